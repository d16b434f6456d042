/*
 * A message bus on a BehaviorSubject, so each new subscriber first receives the latest posted
 * value.
 */
package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.subjects.BehaviorSubject

open class RxPersistentMessage<T : Any> : RxMessage<T>() {

    override val publishSubject = BehaviorSubject.create<T>()
}
