/*
 * Shows a dialog that plays a wallpaper's live video full-screen and closes when the video surface
 * is tapped. Once the binding exists, the fragment gives the video URL and the PlayerView to the
 * view model. It then hides or shows the progress bar from that view model's LiveData. onStart and
 * onStop switch the dialog window into and out of fullscreen and signal an activity-scoped bridge.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseDialogFragment
import net.selmetor.wallpaperscentral.bridge.FullscreenBridge
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.component.intent.FullscreenToggle
import net.selmetor.wallpaperscentral.databinding.FragmentLivePreviewDialogBinding

@AndroidEntryPoint
class LivePreviewFragment :
    Hilt_LivePreviewFragment() {
    @Inject lateinit var fullscreenToggle: FullscreenToggle

    override val layoutViewRes = R.layout.fragment_live_preview_dialog
    override val viewModelClass = LivePreviewViewModel::class.java

    private val args: LivePreviewFragmentArgs by navArgs()
    /**
     * Activity-scoped, so other screens in the same activity receive the enabled and disabled
     * events.
     */
    private val fullscreenBridge: FullscreenBridge by activityViewModels()

    override fun onBindingCreated(binding: FragmentLivePreviewDialogBinding) {
        binding.surface.setOnClickListener { dismiss() }
        // If the wallpaper has no live URL, the player never starts and the progress bar stays
        // visible, because its LiveData starts as true.
        args.wallpaper.videoLiveUrl?.let { url ->
            viewModel.initialize(url, binding.surface)
        }
    }

    override fun observeData() {
        viewModel.progressBarDisplayed.observe(viewLifecycleOwner, Observer { displayed ->
            binding.progressBar.root.setVisibleOrGone(displayed)
        })
    }

    override fun onStart() {
        super.onStart()
        fullscreenToggle.enterFullscreen(dialog?.window)
        // Paired with the exit in onStop, so fullscreen and the bridge events are reversed each
        // time the dialog stops.
        fullscreenBridge.enabledEvent.call()
    }

    override fun onStop() {
        super.onStop()
        fullscreenToggle.exitFullscreen(dialog?.window)
        fullscreenBridge.disabledEvent.call()
    }
}
