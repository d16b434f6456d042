/*
 * Downloads a live wallpaper's video and then asks the system to apply it, showing progress in a
 * dialog. On first creation, begin() passes the URL from the navigation argument to
 * LiveDownloadViewModel, or shows the error panel when there is none. The view model drives the
 * screen through phase and progress LiveData. When it emits requestWallpaperChangeIntentEvent, the
 * dialog launches StartWallpaperServiceContract, and the Boolean result either reports success
 * back to the view model or closes the dialog. Of the three panels (progress, complete, failed),
 * each display helper leaves exactly one visible.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseDialogFragment
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.common.ktx.switchToIndeterminate
import net.selmetor.wallpaperscentral.databinding.FragmentProgressDialogBinding
import timber.log.Timber

@AndroidEntryPoint
class LiveDownloadDialogFragment :
    Hilt_LiveDownloadDialogFragment() {

    private val args: LiveDownloadDialogFragmentArgs by navArgs()
    override val viewModelClass = LiveDownloadViewModel::class.java
    override val layoutViewRes: Int = R.layout.fragment_progress_dialog

    private val startWallpaperServiceContract = StartWallpaperServiceContract()
    lateinit var wallpaperServiceLauncher: ActivityResultLauncher<Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("#LD create")

        // Registration happens on every onCreate, recreations included, because the Activity
        // Result API requires launchers to be registered before the fragment is started. Doing it
        // here also keeps the callback connected after a configuration change.
        wallpaperServiceLauncher =
            registerForActivityResult(startWallpaperServiceContract) { wasActiveLiveWallpaper ->
                if (wasActiveLiveWallpaper) {
                    Timber.d("#LiveService applied")
                    viewModel.onWallpaperChangedSuccessfully()
                } else {
                    dismiss()
                }
            }

        // A fragment recreated on a retained view model, e.g. after rotation, keeps its download.
        if (viewModel.phase.value == null) begin()
    }

    override fun onBindingCreated(binding: FragmentProgressDialogBinding) {
        Timber.d("#LD createDialogBinding")
        super.onBindingCreated(binding)
        // The complete and failed panels share a layout, so only their texts are set here. All
        // three cancel buttons just dismiss the dialog.
        binding.failed.text.text = getString(R.string.change_live_wallpaper_error)
        binding.uploadComplete.text.text = getString(R.string.change_live_wallpaper_completed)
        binding.progressPanel.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.uploadComplete.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.failed.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun observeData() {
        super.observeData()
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // re-added for a new one. LiveData then redelivers the latest phase and progress, which
        // restores the right panel after recreation.
        viewModel.phase.observe(viewLifecycleOwner) {
            observePhase(it)
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            observeProgress(it)
        }
        viewModel.requestWallpaperChangeIntentEvent.observe(viewLifecycleOwner) {
            startWallpaperService()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observePhase(phase: LiveDownloadPhase) {
        Timber.d("#LD phase ${phase}")
        // DOWNLOADING and DEACTIVATING use a determinate bar fed by observeProgress. ACTIVATING
        // switches to an indeterminate bar because no percentage is reported. Any other phase
        // leaves the panels as they are.
        when (phase) {
            LiveDownloadPhase.DOWNLOADING -> {
                displayProgress()
                binding.progressPanel.title.text =
                    getString(R.string.change_live_wallpaper_downloading)
                binding.progressPanel.progressBar.isIndeterminate = false
            }

            LiveDownloadPhase.DEACTIVATING -> {
                displayProgress()
                binding.progressPanel.title.text =
                    getString(R.string.change_live_wallpaper_deactivating)
                binding.progressPanel.progressBar.isIndeterminate = false
            }

            LiveDownloadPhase.ACTIVATING -> {
                displayProgress()
                binding.progressPanel.title.text =
                    getString(R.string.change_live_wallpaper_activating)
                binding.progressPanel.progressBar.switchToIndeterminate()
            }

            LiveDownloadPhase.COMPLETED -> {
                displayComplete()
            }

            LiveDownloadPhase.ERROR -> {
                displayError()
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Outside touches are ignored so a stray tap cannot close the dialog in the middle of a
        // download.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun begin() {
        // A wallpaper without videoLiveUrl starts no download and goes straight to the failed
        // panel.
        args.wallpaper.videoLiveUrl?.let { url ->
            viewModel.downloadVideo(url)
        } ?: run {
            displayError()
        }

    }

    private fun displayProgress() {
        binding.progressPanel.root.setVisible()
        binding.uploadComplete.root.setGone()
        binding.failed.root.setGone()
    }

    private fun displayComplete() {
        binding.progressPanel.root.setGone()
        binding.uploadComplete.root.setVisible()
        binding.failed.root.setGone()
    }

    private fun displayError() {
        binding.progressPanel.root.setGone()
        binding.uploadComplete.root.setGone()
        binding.failed.root.setVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun observeProgress(percentage: Int) {
        binding.progressPanel.progressBar.progress = percentage
        binding.progressPanel.progressText.text = "$percentage %"
    }

    private fun startWallpaperService() {
        // The result comes back to the callback registered in onCreate.
        wallpaperServiceLauncher.launch(true)
    }
}
