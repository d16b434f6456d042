/*
 * Shows a wallpaper full-screen in a dialog. The navigation argument is handed to the view model
 * once, on creation, and the view model's image LiveData feeds the bound image view. While the
 * dialog is started, its window is put into fullscreen and the activity-wide bridge is told;
 * onStop undoes both. Tapping the image dismisses the dialog.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.bridge.FullscreenBridge
import net.selmetor.wallpaperscentral.component.intent.FullscreenToggle
import net.selmetor.wallpaperscentral.databinding.FragmentPreviewDialogBinding

@AndroidEntryPoint()
class PreviewDialogFragment : Hilt_PreviewDialogFragment<PreviewViewModel, FragmentPreviewDialogBinding>() {

    @Inject
    lateinit var fullscreenToggle: FullscreenToggle

    override val layoutViewRes = R.layout.fragment_preview_dialog

    override val viewModelClass = PreviewViewModel::class.java

    /**
     * Scoped to the host activity, so other screens sharing that activity receive the enabled and
     * disabled events.
     */
    private val fullscreenBridge by activityViewModels<FullscreenBridge>()

    private val args by navArgs<PreviewDialogFragmentArgs>()

    override fun onBindingCreated(binding: FragmentPreviewDialogBinding) {
        binding.image.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists. The LiveData keeps its latest bitmap, so the observer
        // added later in observeData still receives it.
        viewModel.load(args.wallpaper)
    }

    override fun observeData() {
        super.observeData()
        viewModel.image.observe(viewLifecycleOwner, Observer {
            binding.image.setImageBitmap(it)
        })
    }

    override fun onStart() {
        super.onStart()
        fullscreenToggle.enterFullscreen(dialog?.window)
        fullscreenBridge.enabledEvent.call()
    }

    override fun onStop() {
        super.onStop()
        fullscreenToggle.exitFullscreen(dialog?.window)
        fullscreenBridge.disabledEvent.call()
    }
}
