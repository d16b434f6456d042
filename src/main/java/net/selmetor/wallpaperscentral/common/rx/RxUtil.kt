package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * This enables `disposables += disposable`. Adding after dispose() disposes the new item at once.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
