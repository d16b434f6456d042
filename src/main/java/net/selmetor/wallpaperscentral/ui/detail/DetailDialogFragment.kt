/*
 * Shows a wallpaper's details as a full-screen dialog with a card, and runs the favorite, share,
 * report, preview and download actions from it. onCreate hands the navigation argument to the view
 * model, and observeData binds the view model's LiveData to the views. The download button stays
 * disabled until isDownloadReady emits true. A click then goes one of two ways: live wallpapers go
 * through account checks, while others may pass through a rewarded ad before the download-target
 * dialog opens. That dialog's answer comes back through the fragment result listener, which either
 * saves the image or hands the bitmap to the activity's bridge.
 */
package net.selmetor.wallpaperscentral.ui.detail

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.bridge.ChangeWallpaperBridge
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.component.intent.LinkHandler
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.component.lock.ChangeWallpaperHandler
import net.selmetor.wallpaperscentral.component.ui.DialogDismissHandler
import net.selmetor.wallpaperscentral.component.ui.ToastFactory
import net.selmetor.wallpaperscentral.databinding.FragmentDetailDialogBinding
import net.selmetor.wallpaperscentral.entities.socialnetwork.SocialNetwork
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.detail.download.DetailDownloadDialogFragment
import net.selmetor.wallpaperscentral.ui.detail.download.DetailDownloadType
import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler

@AndroidEntryPoint
class DetailDialogFragment : Hilt_DetailDialogFragment() {

    @Inject
    lateinit var authManager: FirebaseAuthManager

    @Inject
    lateinit var changeWallpaperHandler: ChangeWallpaperHandler

    @Inject
    lateinit var dialogDismissHandler: DialogDismissHandler

    @Inject
    lateinit var linkHandler: LinkHandler

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var reportProblemHandler: ReportProblemHandler

    @Inject
    lateinit var toastFactory: ToastFactory

    override val layoutViewRes: Int = R.layout.fragment_detail_dialog

    override val viewModelClass: Class<DetailDialogViewModel>
        get() = DetailDialogViewModel::class.java

    /**
     * Carries the wallpaper plus the isAddToFavoritesAllowed flag; both stay fixed for this
     * fragment instance.
     */
    private val args: DetailDialogFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so events called on these bridges reach observers outside this
     * dialog.
     */
    private val changeWallpaperBridge: ChangeWallpaperBridge by activityViewModels()
    private val userBridge: UserBridge by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wallpaper = args.wallpaper
        // Runs in onCreate rather than when the binding is built, so rebuilding only the view does
        // not load again; the pro status is read once, at this moment.
        viewModel.load(wallpaper, authManager.isProUser())
    }

    override fun onBindingCreated(binding: FragmentDetailDialogBinding) {
        // The container fills the whole window (see onStart), so a tap anywhere outside the card
        // lands here and closes the dialog.
        binding.container.setOnClickListener { dismiss() }

        // disable download button by default
        binding.downloadButton.apply {
            isEnabled = false
            setBackgroundResource(R.drawable.detail_download_button_background_disabled)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.detail_button_text_disabled))
        }

        // The card registration is released again in onDestroyView through clearAll; the image
        // container also feeds its touches to this same card.
        dialogDismissHandler.register(this@DetailDialogFragment, binding.card)

        // Receives the target chosen in the download dialog opened by openDownloadDialog. DOWNLOAD
        // saves the file, and every other type needs the full bitmap. If the big image has not
        // loaded yet, the choice is silently dropped.
        setFragmentResultListener(DetailDownloadDialogFragment.FRAGMENT_RESULT) { _, bundle ->
            val type: DetailDownloadType = bundle.getSerializable(DetailDownloadDialogFragment.RESULT_DOWNLOAD_TYPE) as DetailDownloadType
            if (type == DetailDownloadType.DOWNLOAD) {
                downloadWallpaper()
            } else {
                viewModel.bigImage.value?.bitmap?.let { bitmap ->
                    // pass the bitmap to the activity via the bridge
                    changeWallpaperBridge.changeEvent.call(Pair(type, bitmap))
                }
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed and
     * start again with the current values when a new view observes.
     */
    override fun observeData() = with(viewModel) {
        // A null thumbnail is ignored, so it never clears an image that is already shown;
        // bindBigImage later draws the full bitmap into the same ImageView.
        thumbImage.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                binding.image.setImageBitmap(bitmap)
            }
        }

        backgroundColor.observe(viewLifecycleOwner) { color ->
            binding.cardBackground.setBackgroundColor(color)
        }

        wallpaper.observe(viewLifecycleOwner) { wallpaper ->
            bindWallpaper(wallpaper)
        }

        // A null size sets null text and clears the field; otherwise the byte count becomes a
        // short, locale-aware string, for example roughly "2.5 MB" for 2,500,000 bytes on newer
        // Android.
        fileSize.observe(viewLifecycleOwner) { fileSize ->
            binding.infoFilesize.text = fileSize?.let {
                Formatter.formatShortFileSize(requireContext(), it)
            }
        }

        bigImage.observe(viewLifecycleOwner) { data ->
            bindBigImage(data?.bitmap)
        }

        // LiveData also hands over the current value when observation starts, so this result is
        // published on the first delivery as well as after each toggle.
        isInFavorites.observe(viewLifecycleOwner) { isInFavorites ->
            bindFavoritesIcon(isInFavorites)

            // publish the wallpaper whose favorite state changed as a fragment result
            setFragmentResult(FRAGMENT_RESULT, bundleOf(
                FRAGMENT_RESULT_FAV_MANIPULATED_ID to args.wallpaper
            ))
        }

        // A null URI is skipped; only a real saved location triggers the notification and the
        // toast.
        downloadFinishedEvent.observe(viewLifecycleOwner) { uri ->
            uri?.let {
                notificationHandler.show(args.wallpaper, uri)
                toastFactory.create(R.string.download_finished)
            }
        }

        // Uses the same three properties as the default in onBindingCreated, so the enabled and
        // disabled looks are switched as a pair.
        isDownloadReady.observe(viewLifecycleOwner) { isDownloadReady ->
            binding.downloadButton.apply {
                if (isDownloadReady) {
                    isEnabled = true
                    setBackgroundResource(R.drawable.detail_download_button_background)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.detail_button_text))
                } else {
                    isEnabled = false
                    setBackgroundResource(R.drawable.detail_download_button_background_disabled)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.detail_button_text_disabled))
                }
            }
        }
    }

    private fun bindWallpaper(wallpaper: Wallpaper) {
        binding.apply {
            title.text = wallpaper.title
            author.text = wallpaper.author
            infoDownloads.text = getString(R.string.n_downloads, wallpaper.downloads)
            // Takes the first category whose name is not blank: with names [" ", "Nature"] it
            // shows "Nature", and with no usable name the text becomes null.
            infoCategory.text = wallpaper.categories
                .firstOrNull { !it.name.isNullOrBlank() }
                ?.name

            bindSocialNetworkLinks(wallpaper)
            bindReportButton(wallpaper)

            // onTouchEvent reports true only when onSingleTapUp fires, that is on the release of a
            // plain tap, so drags on the image do not open the preview.
            val singleTapGestureDetector = GestureDetector(requireContext(), object: GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                    return true
                }
            })

            // show Play button over image if wallpaper is live
            playIcon.setVisibleOrGone(wallpaper.isLive)

            // listen clicks over the image
            // touches are also forwarded to the dismiss handler registered on the card
            imageContainer.setOnTouchListener { _, motionEvent ->
                if (singleTapGestureDetector.onTouchEvent(motionEvent)) {
                    goToPreview(wallpaper)
                }
                dialogDismissHandler.deliverTouchToRegisteredView(binding.card, motionEvent)
                // Returning true consumes every event, so this listener keeps receiving the whole
                // gesture, including the later move and up events.
                true
            }

            shareIcon.setOnClickListener {
                linkHandler.shareOurWallpaperLink(wallpaper.link)
            }

            downloadButton.setOnClickListener { view ->
                if (view.isEnabled)
                    // Serves as a guard so a click arriving while the button is disabled does
                    // nothing.
                    onDownloadButtonClicked()
            }

            heart.heartClickArea.setOnClickListener {
                // only perform action if adding to favorites is allowed
                if (args.isAddToFavoritesAllowed)
                    // When toggling is not allowed, the heart is dimmed in bindFavoritesIcon and
                    // taps on it are ignored.
                    viewModel.toggleFavorites(wallpaper)
            }
        }
    }

    private fun bindFavoritesIcon(isInFavorites: Boolean) {
        val resId = if (isInFavorites) R.drawable.ic_heart_full else R.drawable.ic_heart_empty
        binding.heart.apply {
            heart.setImageResource(resId)

            // The alpha is never set back to 1 because the flag cannot change during this
            // fragment's life.
            if (!args.isAddToFavoritesAllowed) {
                heart.alpha = 0.5f
            }
        }
    }

    private fun bindBigImage(bigImage: Bitmap?) {
        bigImage?.let {
            binding.image.setImageBitmap(bigImage)
            // Shows the pixel size of the loaded bitmap, for example "1080 x 1920".
            binding.infoDimensions.text = "${bigImage.width} x ${bigImage.height}"
        }
    }

    private fun bindSocialNetworkLinks(wallpaper: Wallpaper) {
        // choose which link should be visible (instagram, telegram, others)
        val targetTextView = when (wallpaper.socialNetwork) {
            SocialNetwork.INSTAGRAM -> {
                binding.infoTelegram.setGone()
                binding.infoInstagram.setVisible()
                binding.infoInstagram
            }
            else -> {
                binding.infoInstagram.setGone()
                binding.infoTelegram.setVisible()
                binding.infoTelegram
            }
        }

        targetTextView.setOnClickListener {
            linkHandler.smartOpenLink(wallpaper.socialNetworkPreviewLink, wallpaper.socialNetwork)
        }
    }

    private fun bindReportButton(wallpaper: Wallpaper) {
        binding.infoReport.setOnClickListener {
            reportProblemHandler.reportWallpaper(wallpaper)
        }
    }

    private fun goToPreview(wallpaper: Wallpaper) {
        // Live wallpapers open the live preview, and all others open the static preview dialog;
        // both receive the same wallpaper.
        val action = if (wallpaper.isLive)
            DetailDialogFragmentDirections.actionDetailDialogFragmentToLivePreviewFragment(wallpaper)
        else
            DetailDialogFragmentDirections.actionDetailDialogFragmentToPreviewDialogFragment(wallpaper)

        safeNavigate(action)
    }

    /**
     * When the download button is clicked, logic varies:
     * - If ad is not ready, skip ad and download
     * - Else, ask for confirmation and show ad
     *
     * Bonus: logic changes if the wallpaper is a "Live" one
     */
    private fun onDownloadButtonClicked() = with(viewModel) {
        if (args.wallpaper.isLive) {
            onDownloadLiveWallpaperTriggered()
        } else {
            // let returns Unit, which is non-null, so the elvis branch runs only when no rewarded
            // ad is loaded; in that case the download dialog opens straight away.
            rewardedAd.value?.let(::showRewardedAdConfirmationDialog) ?: openDownloadDialog()
        }
    }

    /**
     * Cancel simply closes the alert; the ad stays unused and the download dialog does not open.
     */
    private fun showRewardedAdConfirmationDialog(ad: RewardedAd) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.download)
            .setMessage(R.string.ad_confirmation_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                showRewardedAd(ad)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                // do nothing
            }
            .create()
            .show()
    }

    /**
     * Show the rewarded ad
     */
    private fun showRewardedAd(ad: RewardedAd) {
        // The callback is set before show, so onAdConsumed runs as soon as the ad appears, whether
        // or not the reward is earned later.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                viewModel.onAdConsumed()
            }
        }
        // This lambda runs only when the user earns the reward; closing the ad early leaves the
        // download dialog closed.
        ad.show(requireActivity()) {
            viewModel.onAdRewardEarned()
            openDownloadDialog()
        }
    }

    /**
     * Pro users go straight to the live download dialog. Users who are not pro and not logged in
     * get a login request through the activity bridge, and logged-in users who are not pro are
     * sent to the remove-ads screen.
     */
    private fun onDownloadLiveWallpaperTriggered() {
        if (authManager.isProUser()) {
            safeNavigate(
                DetailDialogFragmentDirections
                    .actionDetailDialogFragmentToLiveDownloadDialogFragment(args.wallpaper)
            )
        } else {
            if (!authManager.isUserLoggedIn()) {
                userBridge.requestLoginEvent.call()
            } else {
                safeNavigate(
                    DetailDialogFragmentDirections
                        .actionDetailDialogFragmentToRemoveAdsFragment()
                )
            }
        }
    }

    private fun openDownloadDialog() {
        // for SDK >= 24, allow the user to choose the target of the wallpaper
        // otherwise just download
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The chosen target comes back through the fragment result listener set up in
            // onBindingCreated.
            safeNavigate(DetailDialogFragmentDirections.actionDetailDialogFragmentToDetailDownloadDialogFragment())
        } else {
            downloadWallpaper()
        }
        // Runs after both branches, whether or not a rewarded ad was just watched, and passes the
        // current pro status each time.
        viewModel.incrementAdCount(authManager.isProUser())
    }

    private fun downloadWallpaper() {
        // Nothing happens unless both the loaded wallpaper and its fullImage are non-null.
        viewModel.wallpaper.value?.let { wallpaper ->
            wallpaper.fullImage?.let {
                // From Android 10 (Q) the image is written through MediaStore, which needs no
                // storage permission, and later releases no longer grant these.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModel.download()
                    // A non-local return out of downloadWallpaper, allowed because let is inline;
                    // it keeps the permission request from running on Q and later.
                    return
                }
                // Below Q, read and write storage access is requested together. The composite
                // listener shows the explanation dialog if any permission is denied, and the
                // second listener downloads only when every permission was granted.
                Dexter.withContext(requireContext())
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                    .withListener(

                        CompositeMultiplePermissionsListener(
                        DialogOnAnyDeniedMultiplePermissionsListener.Builder
                            .withContext(requireContext())
                            .withTitle(R.string.permissions_title)
                            .withMessage(R.string.permissions_message)
                            .withButtonText(android.R.string.ok)
                            .withIcon(R.mipmap.ic_launcher)
                            .build(),
                        object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                report?.let {
                                    if (it.areAllPermissionsGranted()) {
                                        viewModel.download()
                                    }
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                // Continues without a custom rationale, so the system prompt is
                                // shown again and the result still arrives in
                                // onPermissionsChecked.
                                token?.continuePermissionRequest()
                            }
                        })
                    )
                    .withErrorListener {
                        // Errors from the permission request itself show the same permissions
                        // message as a long toast, and no download starts.
                        toastFactory.create(R.string.permissions_message, Toast.LENGTH_LONG)
                    }
                    .check()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A full-size, transparent window lets the layout draw its own card, and it makes the
        // container catch outside taps.
        dialog?.window?.let { window ->
            window.setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        // Runs before super so the registrations tied to this binding's card are dropped while the
        // view still exists.
        dialogDismissHandler.clearAll()
        super.onDestroyView()
    }

    companion object {
        /**
         * The key a listener registers under to learn of favorite changes; the bundle entry under
         * the second key holds the whole wallpaper argument.
         */
        const val FRAGMENT_RESULT = "result_fav_manipulated"
        const val FRAGMENT_RESULT_FAV_MANIPULATED_ID = "fav_manipulated"
    }
}
