/*
 * Lets a signed-in user pick an image, enter a name, an author and an optional link, and pass them
 * to UploadViewModel, with upload progress shown through ProgressDialogHandler. The login state is
 * checked once when the binding is created and again on each UserBridge update. Each known state
 * switches between the form and an empty container whose icon asks for login, and also resets the
 * form. Picking an image enables the upload button and stores the file in the view model. Upload
 * state events then drive the progress dialog. The switcher lives only as long as the view and is
 * dropped in onDestroyView, where both handlers are also cleaned up.
 */
package net.selmetor.wallpaperscentral.ui.upload

import android.util.Patterns
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.component.ui.ToastFactory
import net.selmetor.wallpaperscentral.databinding.FragmentUploadBinding
import net.selmetor.wallpaperscentral.ui.shared.EmptyListConfiguration
import net.selmetor.wallpaperscentral.ui.shared.MainContainerSwitcher
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import net.selmetor.wallpaperscentral.ui.shared.progress.ProgressDialogFragment
import net.selmetor.wallpaperscentral.ui.shared.progress.ProgressDialogHandler
import net.selmetor.wallpaperscentral.ui.shared.progress.ProgressState

@AndroidEntryPoint
class UploadFragment : Hilt_UploadFragment<FragmentUploadBinding, UploadViewModel>() {

    override val layoutViewRes: Int = R.layout.fragment_upload
    override val viewModelClass: Class<UploadViewModel> = UploadViewModel::class.java

    private val userBridge: UserBridge by activityViewModels()

    // Injected dependencies
    @Inject
    lateinit var progressDialogHandler: ProgressDialogHandler

    @Inject
    lateinit var imagePickHandler: ImagePickHandler

    @Inject
    lateinit var toastFactory: ToastFactory

    @Inject
    lateinit var authManager: FirebaseAuthManager

    /**
     * Created per view in bindEmptyContainer and nulled in onDestroyView, so calls go through ?.
     * and are skipped when no view exists.
     */
    private var mainContainerSwitcher: MainContainerSwitcher? = null

    // Not logged in state configuration
    private val notLoggedInConfiguration = EmptyListConfiguration(
        R.drawable.ic_wpc_account,
        R.string.empty_my_uploads_not_logged_in
    )

    override fun onBindingCreated(binding: FragmentUploadBinding) {
        binding.topTitle.title.text = getString(R.string.upload)

        // Setup empty container
        bindEmptyContainer(binding)

        // Setup listeners
        binding.rules.setOnClickListener {
            safeNavigate(UploadFragmentDirections.actionUploadFragmentToUploadRulesFragment())
        }

        binding.image.setOnClickListener {
            pickImage()
        }

        binding.pickButton.setOnClickListener {
            pickImage()
        }

        binding.uploadButton.setOnClickListener {
            onUploadButtonClicked()
        }
    }

    /**
     * Setup empty container for not logged in state
     */
    private fun bindEmptyContainer(binding: FragmentUploadBinding) {
        // Must be built before observeLoginStateChanged runs below, since that call switches
        // containers through this field and would otherwise skip the switch.
        mainContainerSwitcher = MainContainerSwitcher(
            null,
            binding.emptyContainer,
            binding.dataContainer
        )

        notLoggedInConfiguration.bind(binding.emptyContainer)

        // Check current authentication state
        val isLoggedIn = authManager.isUserLoggedIn()
        // Applies the current state once at bind time, so the right container shows before any
        // UserBridge event arrives; it also resets the form through markAsUnpicked(true).
        observeLoginStateChanged(isLoggedIn)

        // Login button click
        binding.emptyContainer.icon.setOnClickListener {
            // The fragment only raises the request on the activity-scoped bridge; it reacts to the
            // result later through userLoggedInStateChanged.
            userBridge.requestLoginEvent.call()
        }
    }

    private fun markAsPicked() {
        binding.pickButton.setBackgroundResource(R.drawable.select_wall_background_checked)
        binding.uploadButton.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.primary_button_rounded_background)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.upload_wall_text))
        }
    }

    /**
     * Always clears the stored file, the preview and the name; author and link are cleared only
     * when clearFields is true, as on every login-state change.
     */
    private fun markAsUnpicked(clearFields: Boolean) {
        binding.pickButton.setBackgroundResource(R.drawable.select_wall_background)
        binding.uploadButton.apply {
            isEnabled = false
            setBackgroundResource(R.drawable.primary_button_rounded_background_disabled)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_button_disabled_text))
        }

        // Clearing the stored file together with disabling the button keeps the button state and
        // the view model's selection in step.
        viewModel.lastSelectedImage = null
        binding.image.setImageResource(R.drawable.upload_placeholder)
        binding.wallpaperName.text = null
        if (clearFields) {
            binding.wallpaperAuthor.text = null
            binding.wallpaperLink.text = null
        }
    }

    private fun pickImage() {
        imagePickHandler.pickImage(
            { uri, file ->
                markAsPicked()
                viewModel.lastSelectedImage = file
                binding.image.setImageURI(uri)
            },
            { error ->
                toastFactory.create(getString(R.string.pick_error, error), Toast.LENGTH_LONG)
            }
        )
    }

    private fun onUploadButtonClicked() {
        // Does nothing when no user is signed in; the form is then normally hidden behind the
        // empty container.
        val user = authManager.currentUser ?: return

        // Each validator sets an error on its own field and returns null, and the first failure
        // ends the click. For example, with a blank name and a blank author, only the name error
        // shows.
        val wallpaperName = validateWallpaperName() ?: return
        val authorName = validateAuthor() ?: return

        val link = binding.wallpaperLink.text?.toString()

        // If link is not empty, validate its format before proceeding
        val validatedLink = if (!link.isNullOrBlank()) {
            validateAuthorUrl(link) ?: return
        } else {
            null
        }

        viewModel.upload(
            wallpaperName,
            authorName,
            validatedLink,
            user
        )
    }

    private fun validateWallpaperName(): String? {
        // The trimmed text is what gets returned, so "  Sunset " becomes "Sunset", while a field
        // of only spaces fails.
        val wallpaperName = binding.wallpaperName.text?.toString()?.trim()
        if (wallpaperName.isNullOrBlank()) {
            binding.wallpaperName.error = getString(R.string.upload_validation_wallpaper)
            return null
        }
        return wallpaperName
    }

    private fun validateAuthor(): String? {
        val wallpaperAuthor = binding.wallpaperAuthor.text?.toString()?.trim()
        if (wallpaperAuthor.isNullOrBlank()) {
            binding.wallpaperAuthor.error = getString(R.string.upload_validation_author)
            return null
        }
        return wallpaperAuthor
    }

    private fun validateAuthorUrl(link: String): String? {
        val trimmedUrl = link.trim()
        // matches() requires the whole trimmed string to be a URL, so a URL with extra words
        // around it fails.
        return if (!Patterns.WEB_URL.matcher(trimmedUrl).matches()) {
            binding.wallpaperLink.error = getString(R.string.upload_validation_url)
            null
        } else {
            trimmedUrl
        }
    }

    override fun observeData() {
        // Live updates after the initial check at bind time; each one switches the container and
        // resets the form again.
        userBridge.userLoggedInStateChanged.observe(viewLifecycleOwner) {
            observeLoginStateChanged(it)
        }

        viewModel.uploadStateChangedEvent.observe(viewLifecycleOwner, this::observeUploadStateChanged)
    }

    private fun observeLoginStateChanged(isUserLoggedIn: Boolean?) {
        // A null value leaves both the container and the form unchanged.
        if (isUserLoggedIn == null) return

        val containerType = if (isUserLoggedIn) MainContainerType.DATA else MainContainerType.EMPTY
        mainContainerSwitcher?.set(containerType)

        markAsUnpicked(true)
    }

    private fun observeUploadStateChanged(uploadState: ProgressState?) {
        // A null state does nothing.
        when (uploadState) {
            is ProgressState.Started -> {
                // Shows the upload-type dialog; the trailing lambda is how the handler can cancel
                // the running upload in the view model.
                progressDialogHandler.setStarted(ProgressDialogFragment.DialogType.UPLOAD) {
                    viewModel.cancelUpload()
                }
            }
            is ProgressState.Changed -> {
                progressDialogHandler.setProgress(uploadState.progress)
            }
            is ProgressState.Completed -> {
                progressDialogHandler.setComplete()
            }
            is ProgressState.Error -> {
                progressDialogHandler.setFailed()
            }
            null -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the switcher so it holds no views of the destroyed layout; both handlers are
        // cleaned up each time the view goes away.
        mainContainerSwitcher = null
        progressDialogHandler.cleanup()
        imagePickHandler.cleanup()
    }
}
