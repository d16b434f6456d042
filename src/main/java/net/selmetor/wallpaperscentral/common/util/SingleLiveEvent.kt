/*
 * LiveData that delivers each value to at most one observer. setValue raises a shared pending
 * flag, and every observer is wrapped so that it forwards a change only after atomically clearing
 * that flag. Data and Empty expose call methods that go through the overridden setValue, and Empty
 * always sends null.
 */
package net.selmetor.wallpaperscentral.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

sealed class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T?) {
                // The first wrapper to clear the flag wins, so with several observers only one
                // receives the value, and a later re-observe that replays the current value finds
                // the flag already cleared.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }

            // Equality follows the wrapped observer, so removing the caller's original observer
            // matches this wrapper.
            override fun equals(other: Any?): Boolean {
                return observer == other
            }

            override fun hashCode(): Int {
                return observer.hashCode()
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    class Data<T : Any> : SingleLiveEvent<T>() {
        fun call(value: T) {
            super.setValue(value)
        }
    }

    class Empty : SingleLiveEvent<Any?>() {
        fun call() {
            super.setValue(null)
        }
    }
}
