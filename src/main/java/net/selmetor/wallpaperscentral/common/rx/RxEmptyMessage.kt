/*
 * A signal bus with no payload. post emits a placeholder object, and subscribers get a no-argument
 * callback.
 */
package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.subjects.PublishSubject

open class RxEmptyMessage {

    private val publishSubject = PublishSubject.create<Any>()

    open fun post() {
        publishSubject.onNext(Any())
    }

    fun subscribe(consumer: () -> Unit) = publishSubject.subscribe { consumer() }!!
}
