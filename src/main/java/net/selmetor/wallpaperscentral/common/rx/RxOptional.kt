/*
 * Factories for a Single or an Observable that emits exactly one Optional.None, to stand for no
 * result.
 */
package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.Observable
import io.reactivex.Single

import net.selmetor.wallpaperscentral.common.util.Optional

fun <T : Any> EMPTY_SINGLE(): Single<Optional<T>> = Single.just(Optional.None())
fun <T : Any> EMPTY_OBSERVABLE(): Observable<Optional<T>> = Observable.just(Optional.None())
