/*
 * A typed message bus over a subject. post pushes a value to current subscribers, and subscribeOn
 * delivers it on the given scheduler. Subclasses can swap in another subject.
 */
package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

open class RxMessage<T : Any> {

    /**
     * A PublishSubject drops values that are posted while nobody is subscribed.
     */
    protected open val publishSubject: Subject<T> = PublishSubject.create<T>()

    fun post(value: T) {
        publishSubject.onNext(value)
    }

    fun subscribe(consumer: (T) -> Unit) = publishSubject.subscribe(consumer)!!

    fun subscribeOn(scheduler: Scheduler, consumer: (T) -> Unit) =
            publishSubject.observeOn(scheduler).subscribe(consumer)!!
}
