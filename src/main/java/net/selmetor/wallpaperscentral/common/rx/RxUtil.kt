/*
 * Rx helpers: a += operator for CompositeDisposable, scheduler transformers for each Rx type, and
 * a zip combiner that builds a Pair. The transformers are applied with compose on a stream.
 */
package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Lets you write disposables += d. A CompositeDisposable that is already disposed disposes the
 * added item at once.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * The default schedulers of Rx's subscribe helpers: work on the io scheduler, results on the main thread.
 */
object RxUtil {
    /**
     * subscribeOn moves the source to io wherever it sits in the chain. observeOn makes only the
     * operators after compose run on the main thread.
     */
    fun <T> applyMaybeSchedulers() = MaybeTransformer<T, T> { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    fun <T> applySingleSchedulers() = SingleTransformer<T, T> { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    fun applyCompletableSchedulers() = CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    fun <T> applyObservableSchedulers() = ObservableTransformer<T, T> { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    fun <T> applyFlowableSchedulers() = FlowableTransformer<T, T> { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * A zip combiner. For example, Single.zip(a, b, zipToPair()) emits Pair(a, b).
     */
    fun <A, B> zipToPair() = BiFunction<A, B, Pair<A, B>> { a, b -> a to b }
}
