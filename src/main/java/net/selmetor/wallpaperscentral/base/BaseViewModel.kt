/*
 * Base ViewModel holding an injected Application and subscriptions disposed in onCleared.
 */
package net.selmetor.wallpaperscentral.base

import android.app.Application

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    @Inject
    protected lateinit var application: Application

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear disposes every added subscription yet leaves the container reusable.
        disposables.clear()
    }
}
