/*
 * Subscribes RxJava sources (Maybe, Single, Completable, Observable, Flowable) and keeps each live
 * subscription in a CompositeDisposable that the caller owns. Each subscribe method wraps optional
 * callbacks in a disposable observer, applies a transformer (by default one from RxUtil), adds the
 * subscription to the given set, and uses doFinally to remove it once the stream ends or is
 * disposed. The schedule and delay helpers build interval or timer observables on the io
 * scheduler, flatMap each tick into a freshly created source, and send the result through
 * subscribeObservable. The UI variants deliver ticks on the Android main thread. Clearing or
 * disposing the caller's CompositeDisposable cancels all pending and repeating work started here.
 */
package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit

/**
 * Has no state of its own; every helper lives in the companion object, so Java callers reach them
 * through Rx.Companion.
 */
class Rx {
    companion object {

        @JvmOverloads
        fun <R> subscribeMaybe(maybe: Maybe<R>,
                               onSuccess: ((R) -> Unit)? = null,
                               onComplete: (() -> Unit)? = null,
                               onError: ((Throwable) -> Unit)? = null,
                               transformer: MaybeTransformer<R, R> = RxUtil.applyMaybeSchedulers(),
                               disposables: CompositeDisposable
        ) {
            // Forwards each signal to its callback when one is given and drops the signal when the
            // callback is null; a Maybe ends with exactly one of success, complete or error.
            val observer = object : DisposableMaybeObserver<R>() {
                override fun onSuccess(value: R) {
                    onSuccess?.invoke(value)
                }

                override fun onComplete() {
                    onComplete?.invoke()
                }

                override fun onError(e: Throwable) {
                    // The stack trace is printed before the callback, so an error is still logged
                    // when onError is null; because the observer handles onError itself, the error
                    // goes no further.
                    e.printStackTrace()
                    onError?.invoke(e)
                }
            }
            // The transformer runs first, then doFinally fires on success, completion, error or
            // dispose. CompositeDisposable.remove also disposes the observer, so finished
            // subscriptions do not pile up in the set.
            maybe.compose(transformer)
                    .doFinally { disposables.remove(observer) }
                    .subscribeWith(observer).also {
                        // subscribeWith returns the observer itself, so the same object is added
                        // here and later removed in doFinally.
                        disposables += it
                    }
        }

        @JvmOverloads
        fun <R> subscribeSingle(single: Single<R>,
                                onSuccess: ((R) -> Unit)? = null,
                                onError: ((Throwable) -> Unit)? = null,
                                transformer: SingleTransformer<R, R> = RxUtil.applySingleSchedulers(),
                                disposables: CompositeDisposable
        ) {
            // A Single ends with exactly one of success or error; there is no completion callback.
            val observer = object : DisposableSingleObserver<R>() {
                override fun onSuccess(value: R) {
                    onSuccess?.invoke(value)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    onError?.invoke(e)
                }
            }
            // Uses the same add-then-remove bookkeeping as subscribeMaybe.
            single.compose(transformer)
                    .doFinally { disposables.remove(observer) }
                    .subscribeWith(observer).also {
                        disposables += it
                    }
        }

        @JvmOverloads
        fun subscribeCompletable(completable: Completable,
                                 onComplete: (() -> Unit)? = null,
                                 onError: ((Throwable) -> Unit)? = null,
                                 transformer: CompletableTransformer = RxUtil.applyCompletableSchedulers(),
                                 disposables: CompositeDisposable
        ) {
            // Holds no value: only completion or error reaches the caller.
            val observer = object : DisposableCompletableObserver() {
                override fun onComplete() {
                    onComplete?.invoke()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    onError?.invoke(e)
                }
            }
            completable.compose(transformer)
                    .doFinally { disposables.remove(observer) }
                    .subscribeWith(observer).also {
                        disposables += it
                    }
        }

        @JvmOverloads
        fun <R> subscribeObservable(observable: Observable<R>,
                                    onNext: ((R) -> Unit)? = null,
                                    onComplete: (() -> Unit)? = null,
                                    onError: ((Throwable) -> Unit)? = null,
                                    transformer: ObservableTransformer<R, R> = RxUtil.applyObservableSchedulers(),
                                    disposables: CompositeDisposable
        ) {
            // onNext can fire many times before one terminal completion or error; after an error
            // no further items arrive.
            val observer = object : DisposableObserver<R>() {
                override fun onNext(value: R) {
                    onNext?.invoke(value)
                }

                override fun onComplete() {
                    onComplete?.invoke()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    onError?.invoke(e)
                }
            }
            observable.compose(transformer)
                    .doFinally { disposables.remove(observer) }
                    .subscribeWith(observer).also {
                        disposables += it
                    }
        }

        @JvmOverloads
        fun <R> subscribeFlowable(flowable: Flowable<R>,
                                  onNext: ((R) -> Unit)? = null,
                                  onComplete: (() -> Unit)? = null,
                                  onError: ((Throwable) -> Unit)? = null,
                                  transformer: FlowableTransformer<R, R> = RxUtil.applyFlowableSchedulers(),
                                  disposables: CompositeDisposable
        ) {
            // DisposableSubscriber requests an unbounded amount on start, so backpressure from the
            // Flowable is not limited here.
            val observer = object : DisposableSubscriber<R>() {
                override fun onNext(value: R) {
                    onNext?.invoke(value)
                }

                override fun onComplete() {
                    onComplete?.invoke()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    onError?.invoke(e)
                }
            }
            flowable.compose(transformer)
                    .doFinally { disposables.remove(observer) }
                    .subscribeWith(observer).also {
                        disposables += it
                    }
        }

        /**
         * Emits 0, 1, 2 and so on from Schedulers.io(): the first tick comes after delay and later
         * ticks every periodMs. For example, delayMs null with periodMs 1000 gives ticks at 1000,
         * 2000 and 3000 ms, while delayMs 0 fires at once and then every 1000 ms. The interval
         * never completes on its own.
         */
        private fun createScheduler(delayMs: Long?, periodMs: Long): Observable<Long> {
            val delay = delayMs ?: periodMs //if delay not set, use the period by default
            return Observable.interval(delay, periodMs, TimeUnit.MILLISECONDS, Schedulers.io())
        }

        /**
         * Emits one 0L after delayMs on Schedulers.io() and then completes.
         */
        private fun createTimer(delayMs: Long): Observable<Long> {
            return Observable.timer(delayMs, TimeUnit.MILLISECONDS, Schedulers.io())
        }

        /**
         * Runs a function in a background thread, useful when the job is not CPU intensive
         */
        @JvmOverloads
        fun schedule(task: () -> Unit, delayMs: Long? = null, periodMs: Long, onError: ((Throwable) -> Unit)? = null, disposables: CompositeDisposable) {
            // The lambda is passed by position as onNext and ignores the tick value. Because the
            // interval never completes, task repeats until the disposables are cleared or an error
            // ends the stream.
            subscribeObservable(createScheduler(delayMs, periodMs),
                    { task() },
                    onError = onError,
                    disposables = disposables
            )
        }


        /**
         * Runs a function in a background thread, useful when the job is not CPU intensive
         */
        fun <R> scheduleMaybe(maybe: () -> Maybe<R>, delayMs: Long? = null, periodMs: Long, onSuccess: ((R) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null, disposables: CompositeDisposable) {
            // flatMapMaybe calls maybe() again on each tick, so every period gets a new Maybe. An
            // empty Maybe emits nothing for that tick, and an error from any one ends the whole
            // schedule. Inner Maybes are merged, so slow ones can overlap across periods.
            val maybeObs = createScheduler(delayMs, periodMs).flatMapMaybe { maybe() }
            // onSuccess is passed by position as onNext, so it runs once for each tick that
            // produces a value.
            subscribeObservable(
                    maybeObs,
                    onSuccess,
                    onError = onError,
                    disposables = disposables
            )
        }

        /**
         * Runs a function in a background thread, useful when the job is not CPU intensive
         */
        fun <R> scheduleSingle(single: () -> Single<R>,
                               delayMs: Long? = null,
                               periodMs: Long,
                               onSuccess: ((R) -> Unit)? = null,
                               onError: ((Throwable) -> Unit)? = null,
                               disposables: CompositeDisposable
        ) {
            // Each tick subscribes a new Single from single(), and its value becomes one onNext;
            // one failing Single ends the schedule.
            val singleObs = createScheduler(delayMs, periodMs).flatMapSingle { single() }
            subscribeObservable(
                    singleObs,
                    onSuccess,
                    onError = onError,
                    disposables = disposables
            )
        }

        /**
         * Runs a function in a background thread, useful when the job is not CPU intensive
         */
        fun scheduleCompletable(completable: () -> Completable,
                                delayMs: Long? = null,
                                periodMs: Long,
                                onComplete: (() -> Unit)? = null,
                                onError: ((Throwable) -> Unit)? = null,
                                disposables: CompositeDisposable
        ) {
            // Each Completable is turned into a Single of Unit so its completion counts as an
            // item. As a result, onComplete runs once per finished tick rather than once overall.
            val obs = createScheduler(delayMs, periodMs).flatMapSingle { completable().toSingleDefault(Unit) }
            subscribeObservable(obs,
                    { onComplete?.invoke() },
                    onError = onError,
                    disposables = disposables
            )
        }


        /**
         * Runs a function in a background thread, useful when the job is not CPU intensive
         */
        fun <R> scheduleObservable(observable: () -> Observable<R>,
                                   delayMs: Long? = null,
                                   periodMs: Long,
                                   onNext: ((R) -> Unit)? = null,
                                   onError: ((Throwable) -> Unit)? = null,
                                   disposables: CompositeDisposable
        ) {
            // flatMap merges the inner Observables, so items from different ticks can interleave
            // when an inner stream outlives one period.
            val obs = createScheduler(delayMs, periodMs).flatMap { observable() }
            subscribeObservable(
                    obs,
                    onNext,
                    onError = onError,
                    disposables = disposables
            )
        }

        /**
         * Runs a function in the main (UI) thread, which is useful when updating views
         */
        fun scheduleUI(task: () -> Unit, delayMs: Long? = null,
                       periodMs: Long,
                       onError: ((Throwable) -> Unit)? = null,
                       disposables: CompositeDisposable
        ) {
            // Ticks are produced on the io scheduler chosen in createScheduler. The observeOn
            // below moves their delivery, and so task, onto the main thread.
            val obs = createScheduler(delayMs, periodMs)
            val observer = object : DisposableObserver<Long>() {
                override fun onNext(t: Long) {
                    task()
                }

                // Unlike the subscribe helpers, this path does not print the stack trace; with
                // onError null the error is dropped silently.
                override fun onError(e: Throwable) {
                    onError?.invoke(e)
                }

                // Left empty because the interval never completes.
                override fun onComplete() {
                }
            }
            obs.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposables.remove(observer) }
                    .subscribeWith(observer)
                    .also { disposables += it }
        }

        /**
         * Runs a task in the main (UI) thread, after the given delay.
         */
        fun delayUI(task: () -> Unit, delayMs: Long, disposables: CompositeDisposable) {
            // Timer without an explicit scheduler runs on RxJava's default computation scheduler
            // and fires once.
            val obs = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
            val observer = object : DisposableObserver<Long>() {
                override fun onNext(t: Long) {
                    task()
                }

                override fun onComplete() {
                }

                // Errors are ignored entirely here.
                override fun onError(e: Throwable) {
                }
            }
            // Removal in doFinally happens after the single tick completes, so nothing is left
            // behind in the set.
            obs.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposables.remove(observer) }
                    .subscribeWith(observer)
                    .also { disposables += it }

        }

        /**
         * Runs a task in a background thread, after the given delay.
         */
        fun <R> delaySingle(single: () -> Single<R>, delayMs: Long, onSuccess: ((R) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null, disposables: CompositeDisposable) {
            // One-shot version of scheduleSingle: single() is called once after the io timer
            // fires, and its value is delivered as one onNext through the default observable
            // transformer.
            val singleObs = createTimer(delayMs).flatMapSingle { single() }
            subscribeObservable(
                    singleObs,
                    onSuccess,
                    onError = onError,
                    disposables = disposables
            )
        }

        /**
         * Runs a task in the Main (UI) thread.
         */
        fun postToUI(task: () -> Unit, disposables: CompositeDisposable) {
            // Completes at once, so task runs as onComplete on whatever thread the default
            // completable transformer delivers to.
            val completable = Completable.complete()
            subscribeCompletable(completable, onComplete = task, disposables = disposables)
        }

        /**
         * Runs a task in a background computation thread and passes its result to onComplete on the main thread.
         */
        fun <R> postToComputation(task: () -> R, onComplete: (R) -> Unit, disposables: CompositeDisposable) {
            // fromCallable waits until subscription to run task. An exception thrown by task
            // becomes onError, and since no onError callback is given, it is only printed.
            val single = Single.fromCallable(task)
            // This inline transformer replaces the default: task runs on Schedulers.computation()
            // and its result is observed on the Android main thread.
            subscribeSingle(single, onSuccess = onComplete, transformer = SingleTransformer { single -> single.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()) }, disposables = disposables)
        }
    }

}
