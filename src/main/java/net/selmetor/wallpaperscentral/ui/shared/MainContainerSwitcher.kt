/*
 * Switches a screen between its progress, empty and data containers, so that at most one is
 * visible for a given MainContainerType. The views are held through WeakReferences, so the
 * switcher does not keep them from being collected.
 */
package net.selmetor.wallpaperscentral.ui.shared

import android.view.View
import java.lang.ref.WeakReference
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding
import net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.*
import timber.log.Timber

class MainContainerSwitcher(
        progressView: ProgressContainerBinding?,
        emptyView: EmptyContainerBinding,
        dataView: View) {

    private val _progressView = WeakReference<ProgressContainerBinding?>(progressView)
    private val _emptyView = WeakReference<EmptyContainerBinding?>(emptyView)
    private val _dataView = WeakReference<View?>(dataView)

    /**
     * A view that is null or already collected is skipped without error. EMPTY, ERROR and
     * EMPTY_EXTRA all show the same empty container, so its content must be bound separately.
     */
    fun set(type: MainContainerType) {

        _progressView.get()?.root?.setVisibleOrGone(type == PROGRESS)

        _emptyView.get()?.root?.setVisibleOrGone(setOf(EMPTY, ERROR, EMPTY_EXTRA).contains(type))

        _dataView.get()?.setVisibleOrGone(type == DATA)

        Timber.d("Displaying $type")
    }
}
