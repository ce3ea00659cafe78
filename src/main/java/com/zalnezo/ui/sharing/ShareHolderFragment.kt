/*
 * Runs a three-step share flow. The user picks a background image from a gallery list, the camera
 * or the photo library, then a sticker with workout details is laid over it, and finally a bottom
 * sheet offers share targets. The factory methods put keys into the arguments. onActivityCreated
 * reads them back and chooses between the workout setup and the group setup. The result of
 * visibleFragment() decides what the bottom bar buttons and back presses do. The image that gets
 * posted is captured as a bitmap from shareImageHolder, and the picked file in imageFile is
 * deleted whenever the flow is cancelled.
 */
package com.zalnezo.ui.sharing

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.isAppInstalled
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.shared.R as R_shared
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.databinding.FragmentShareHolderBinding
import com.zalnezo.ui.shared.ImagePickerUtils
import com.zalnezo.ui.shared.bottomsheet.ActionItem
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDialog
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDismissProgressType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetShareItem
import com.zalnezo.ui.shared.bottomsheet.BottomSheetTitleType
import com.zalnezo.ui.shared.stickers.ShareStickerGroupShare
import com.zalnezo.ui.shared.stickers.Stickers
import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface
import com.zalnezo.ui.sharing.elements.GalleryData
import com.zalnezo.ui.sharing.elements.StickerData
import com.zalnezo.ui.sharing.gallery.GalleryInterface
import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment
import com.zalnezo.ui.sharing.stickers.ShareStickerFragment
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.isChineseLocale
import com.zalnezo.utils.extensions.isRussianLocale
import com.zalnezo.utils.extensions.loadFile
import com.zalnezo.utils.social.weibo.WeiboManager
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.sina.weibo.sdk.api.ImageObject
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class ShareHolderFragment : Hilt_ShareHolderFragment(), GalleryInterface, BottomSheetInterface {

    /**
     * Nullable because the view can be gone, so every access below uses ?. and silently does
     * nothing when there is no view.
     */
    private val binding: FragmentShareHolderBinding? by viewBindings(FragmentShareHolderBinding::bind)
    private val viewModel: ShareHolderViewModel by viewModels()
    private val navigator: ShareHolderNavigator = ShareHolderNavigator(this)
    private var completedWorkoutId: String? = null
    /**
     * Stays null in the group flow, and that null makes trackShareEvent report FEED_ITEM.
     */
    private var isSimpleRun: Boolean? = null
    /**
     * Holds imageHolder's drawable when the gallery step advances to the sticker step. onItemClick
     * restores it once and then clears it.
     */
    private var currentImage: Drawable? = null
    /**
     * Set by setup and also by onPause. onResume writes the workout id back into the view model
     * only when this is true.
     */
    private var isInit = false
    private var bottomDialog: BottomSheetDialog? = null
    private var isExpanded = false
    private var disableBack = false
    /**
     * Photo returned by the camera or library picker. It is deleted when the flow is cancelled
     * from the gallery step or when the share sheet is dismissed.
     */
    private var imageFile: File? = null

    /**
     * Create holder for a single user's share fragment
     */
    companion object {
        /**
         * These argument keys must match the ones read in onActivityCreated, or that method throws
         * NewInstanceException.
         */
        fun newInstance(completedWorkoutId: String, isSimpleRun: Boolean): ShareHolderFragment {
            val fragment = ShareHolderFragment()
            fragment.arguments = bundleOf(
                "keyCompletedWorkoutId" to completedWorkoutId,
                "keyIsSimpleRun" to isSimpleRun
            )

            return fragment
        }

        /**
         * Only the group key is set, so completedWorkoutId and isSimpleRun stay null for this
         * instance.
         */
        fun groupSharing(groupId: String): ShareHolderFragment {
            val fragment = ShareHolderFragment()
            fragment.arguments = bundleOf(
                "keyGroupShare" to groupId
            )

            return fragment
        }
    }

    @Inject
    lateinit var weiboManager: WeiboManager

    private lateinit var imagePicker: ImagePickerUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here so it exists before any photo action; imagePicker is lateinit, and using it
        // before onCreate would throw.
        imagePicker = ImagePickerUtils(this)

        // Weibo is set up only for a Chinese locale, which matches addDefaults offering Weibo only
        // in that locale.
        if (activity?.isChineseLocale() == true) {
            // Set up callback
            activity?.let {
                weiboManager.setup(it)
            }
        }
    }

    /**
     * Returns null when there is no container to inflate into.
     */
    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_share_holder, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The group key is checked first, so if both keys were present the group flow would win.
        if (arguments?.getString("keyGroupShare").valid()) {
            // Create new instance passed in with group
            val groupId = arguments?.getString("keyGroupShare")!!
            setupGroupShare(groupId)
        } else if (arguments?.containsKey("keyCompletedWorkoutId") == true) {
            // Create instance with id of completed workout
            completedWorkoutId = requireArguments().getString("keyCompletedWorkoutId")
            // The flag is read only when its key is present. Without the containsKey check,
            // getBoolean would return false and the run would be tracked as a workout.
            if (requireArguments().containsKey("keyIsSimpleRun")) isSimpleRun = requireArguments().getBoolean("keyIsSimpleRun")
            setup()
        } else {
            // Arguments with neither key, or no arguments at all, count as a bad instance.
            throw NewInstanceException()
        }
    }

    /**
     * Set up this holder
     */
    private fun setup() {
        isInit = true

        // Set current id of completed workout
        viewModel.completedWorkoutId = completedWorkoutId

        // Set up bottom bar
        binding?.bottomControl?.apply {
            // On the gallery step, the start button abandons the flow: it deletes the picked photo
            // and closes the activity. On other steps it hands off to the activity's back
            // handling.
            setActionStart { if (visibleFragment() is ShareGalleryFragment) {
                imageFile?.delete()
                activity?.finish()
            } else {
                activity?.onBackPressed()
            }
            }
            setActionEnd { handleBottomBar() }
        }
    }

    /**
     * Set up group's share activity
     */
    private fun setupGroupShare(groupId: String) {
        // Set up view model
        viewModel.groupId = groupId

        // Set up sticker view
        binding?.foreground?.removeAllViews()
        // Group sharing shows one fixed sticker straight away. Its end button opens the share
        // options directly, with no gallery-to-sticker step.
        binding?.foreground?.addView(ShareStickerGroupShare(requireContext()))

        // Set up buttons
        binding?.bottomControl?.setActionStartText(R_shared.string.button_cancel)
        binding?.bottomControl?.setActionEndText(R_shared.string.button_post)
        binding?.bottomControl?.setActionStart {
            if (visibleFragment() is ShareGalleryFragment) {
                imageFile?.delete()
                activity?.finish()
            } else {
                activity?.onBackPressed()
            }
        }
        binding?.bottomControl?.setActionEnd {
            trackShareEvent()
            checkAndOpenOptions()
        }
    }

    /**
     * Handle bottom bar's presses
     */
    private fun handleBottomBar() {
        // Get the visible fragment
        val fragment = visibleFragment()

        // On the gallery step the end button moves forward. It relabels the buttons to Back/Post,
        // saves the current drawable for onItemClick, and opens the sticker step for this workout.
        if (fragment is ShareGalleryFragment) {
            // Change fragment
            binding?.bottomControl?.setActionStartText(R_shared.string.button_back)
            binding?.bottomControl?.setActionEndText(R_shared.string.button_post)

            currentImage = binding?.imageHolder?.drawable

            navigator.peekShareSticker(completedWorkoutId)
        } else if (fragment is ShareStickerFragment) {
            // Share image
            trackShareEvent()
            checkAndOpenOptions()
        } else {
            // Any other visible fragment, including none, ends the flow.
            activity?.finish()
        }
    }

    /**
     * Check options
     */
    private fun checkAndOpenOptions() {
        // The options list is built in order: a title row, the app's own share item, at most one
        // locale-specific target, and then the progress/dismiss row.
        val postType = BottomSheetDismissProgressType.SOCIAL_POST_PROGRESS

        val options = mutableListOf<ItemViewType>(BottomSheetTitleType.SHARE)
        options.add(BottomSheetShareItem.getSHARE_PUMATRAC())
        addDefaults(this, options, postType)

        // Open dialog
        openSocialShareOptions(options)
    }

    private fun addDefaults(fragment: ShareHolderFragment, options: MutableList<ItemViewType>, postType: BottomSheetDismissProgressType) {
        // Chinese is checked before Russian, so at most one third-party target is added. Instagram
        // is added only if its package is installed. With no context, no third-party target is
        // added.
        if (fragment.context?.isChineseLocale() == true) {
            // Add weibo
            options.add(BottomSheetShareItem.getSHARE_WEIBO())
        } else if (fragment.context?.isRussianLocale() == true) {
            // Add VK
            options.add(BottomSheetShareItem.getSHARE_VK())
        } else {
            // Add Instagram
            fragment.context?.isAppInstalled("com.instagram.android")?.let { isInstalled ->
                if (isInstalled) options.add(BottomSheetShareItem.getSHARE_INSTAGRAM())
            }
        }

        // The dismiss-progress row always comes last, after the share targets.
        options.add(postType)
    }

    /**
     * Track the post's share
     */
    private fun trackShareEvent(event: String = "pumatrac") {
        // For example, a simple run maps to RUN, a workout (false) maps to WORKOUT, and the group
        // flow (null) maps to FEED_ITEM.
        val category = when {
            isSimpleRun == true -> {
                AnalyticsCategory.RUN
            }
            isSimpleRun == false -> {
                AnalyticsCategory.WORKOUT
            }
            else -> {
                AnalyticsCategory.FEED_ITEM
            }
        }

        analytics.track(
            AnalyticsEvent.SHARE,
            category,
            value = event)
    }

    private fun openSocialShareOptions(options: MutableList<ItemViewType>, isCancelable: Boolean = true) {
        // The first lambda runs when an item is picked. The second lambda runs on the sheet's
        // dismiss row.
        bottomDialog = BottomSheetDialog.showSocialSheet(childFragmentManager, options,  {  data ->
            try {
                run {
                    // Picked data is compared by equality with the same getters used to build the
                    // list. A selection with no data does nothing.
                    data.mData?.let {
                        when (it) {
                            BottomSheetShareItem.getSHARE_INSTAGRAM() -> {
                                getBitmapFromImage()?.let { img ->
                                    viewModel.shareInstagram(img, this)
                                }

                                // Track
                                trackShareEvent(event = "instagram")

                                // The item is marked as shared right after the hand-off, without
                                // waiting for any result.
                                bottomDialog?.changeItem(it.itemId) { dataModel ->
                                    (dataModel as? BottomSheetShareItem)?.shared = true
                                }
                            }
                            BottomSheetShareItem.getSHARE_PUMATRAC() -> {
                                // Posting here is asynchronous. The first callback shows the
                                // item's progress. The second hides progress and marks the item
                                // shared. The third hides progress and shows an error, and closing
                                // that error dismisses the sheet. If no bitmap can be captured,
                                // nothing is posted, but the event is still tracked.
                                getBitmapFromImage()?.let { img -> viewModel.shareOnPumatrac(img, {
                                    bottomDialog?.setShowProgress(true, it.itemId)
                                }, {
                                    bottomDialog?.setShowProgress(false, it.itemId)
                                    bottomDialog?.changeItem(it.itemId) { dataModel ->
                                        (dataModel as? BottomSheetShareItem)?.shared = true
                                    }
                                }, { _ ->
                                    bottomDialog?.setShowProgress(false, it.itemId)

                                    pumaBaseActivity?.showError(ErrorDialogType.generic(), sharedRevealView = binding?.bottomControl, onDialogClose = { _, _ ->
                                        bottomDialog?.dismiss()
                                    })
                                }) }

                                // Track call
                                trackShareEvent()
                            }
                            BottomSheetShareItem.getSHARE_VK() -> {
                                getBitmapFromImage()?.let { img -> viewModel.shareVk(img, this) }

                                // Track
                                trackShareEvent(event = "vkontakte")

                                bottomDialog?.changeItem(it.itemId) { dataModel ->
                                    (dataModel as? BottomSheetShareItem)?.shared = true
                                }
                            }
                            BottomSheetShareItem.getSHARE_WEIBO() -> {
                                getBitmapFromImage()?.let { img -> shareWeibo(img) }

                                // Track
                                trackShareEvent(event = "weibo")

                                bottomDialog?.changeItem(it.itemId) { dataModel ->
                                    (dataModel as? BottomSheetShareItem)?.shared = true
                                }
                            }
                            else -> {
                                // Reached for the title row, the progress row, or any item that
                                // matches no target.
                                Logger.e("Error did not find anything suitable for share")
                            }
                        }
                    }
                }
            } catch (ex: Throwable) {
                // Any throwable from these branches, including bitmap capture, is logged and
                // swallowed, so the sheet stays open.
                Logger.e(ex, "Error creating bitmap ")
            }
        }, {
            // A dismiss action is registered first, so that closing the sheet also deletes the
            // photo and finishes the activity.
            bottomDialog?.setActionDismiss {
                imageFile?.delete()
                pumaBaseActivity?.finish()
            }
            bottomDialog?.dismiss()
        }, isCancelable = isCancelable)
    }

    override fun onResume() {
        super.onResume()

        // In the group flow completedWorkoutId is null, so once onPause has set isInit this writes
        // null back.
        if (isInit) {
            // Re-apply the id of the completed workout
            viewModel.completedWorkoutId = completedWorkoutId
        }
    }

    override fun onPause() {
        isInit = true
        super.onPause()
    }

    /**
     * Get bitmap from current layout
     */
    private fun getBitmapFromImage(): Bitmap? {
        // The drawing cache is only filled while it is enabled. createBitmap copies it so the
        // result stays valid after the cache is turned off again. With no view or no cache, the
        // result is null.
        binding?.shareImageHolder?.isDrawingCacheEnabled = true
        val bitmap = binding?.shareImageHolder?.drawingCache?.let { Bitmap.createBitmap(it) }
        binding?.shareImageHolder?.isDrawingCacheEnabled = false

        return bitmap
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Right after the view model is bound, the gallery step is shown first.
        navigator.peekShareGallery()
    }

    override fun onItemClick(data: GalleryData) {
        // The first click after returning from the sticker step restores the saved drawable
        // instead of loading the clicked item. Later clicks load the clicked item's image path
        // through Glide.
        if (currentImage != null) {
            // Restore the previous image
            binding?.imageHolder?.setImageDrawable(currentImage)

            // Remove drawable
            currentImage = null
        } else {
            // Set regular image
            binding?.imageHolder?.let { Glide.with(this).load(data.getImagePath()).into(it) }
        }
    }

    override fun onStickerClick(stickerData: StickerData) {
        // Only one sticker is shown at a time. If building the new one fails, the foreground stays
        // empty.
        binding?.foreground?.removeAllViews()

        val sticker: Stickers<*> = try {
            stickerData.getStickerFromIndex(requireContext())
        } catch (ex: Throwable) {
            Logger.e(ex, "Error determining sticker ")
            ex.printStackTrace()

            return
        }

        binding?.foreground?.addView(sticker)

        // A simple run adapts the sticker to its first run exercise. Combined or guided-run
        // workouts need both the workout and a run exercise. Any other workout uses only the
        // workout. If a needed part is null, the sticker stays added but is not adapted.
        if (stickerData.completedWorkout.isSimpleRun()) {
            stickerData.completedWorkout.getFirstRunExercise()?.let {
                sticker.adaptToRun(it)
            }
        } else if (stickerData.completedWorkout.isCombined() || stickerData.completedWorkout.isWithGuidedRun()) {
            stickerData.completedWorkout.workout?.let { workout ->
                stickerData.completedWorkout.getFirstRunExercise()?.let {
                    sticker.adaptToCombinedWorkout(it, workout)
                }
            }
        } else {
            stickerData.completedWorkout.workout?.let {
                // Adapt to workout
                sticker.adaptToWorkout(it)
            }
        }
    }

    override fun onCameraClick() {
        // Create dialog for options
        val items = mutableListOf<ItemViewType>(BottomSheetActionType.PHOTO_TAKE_PHOTO, BottomSheetActionType.PHOTO_CHOOSE)
        // A sheet with two actions: take a photo or choose one from the library.
        BottomSheetDialog.show(childFragmentManager, items) {
            handleAddPhotoBottomSheetAction(it.mData as ActionItem?)
        }
    }

    /**
     * Handle any action done with the bottom sheet for adding a photo
     */
    private fun handleAddPhotoBottomSheetAction(data: ActionItem?) {
        // A null item or an unknown item id returns early, before any picker is started or
        // subscribed to.
        bind(when (data?.itemId) {
            R.id.optionTakePhoto -> {
                imagePicker.takePicture(true)
            }
            R.id.optionChooseLibrary -> {
                imagePicker.pickImage(true)
            }
            else -> {
                return
            }
        }, {
            // The picker yields a file path. It is stored so it can be deleted later, and it is
            // then shown in the background image.
            val file = File(it)
            imageFile = file
            binding?.imageHolder?.loadFile(file)
        }, {
            Logger.e(it, "Error with image picker")
        })
    }

    /**
     * Called when the child sheet expands; the bottom bar is hidden so it does not sit over it.
     */
    override fun onExpand() {
        // Set expansion
        isExpanded = true

        // Hide bottom control
        binding?.bottomControl?.hide()
    }

    override fun onCollapse() {
        // Set expansion
        isExpanded = false

        // Show bottom control
        binding?.bottomControl?.show()
    }

    /**
     * A back press is consumed only on the sticker step. That step returns to the gallery, drops
     * the sticker, and restores the Cancel/Next labels. Every other case returns false and leaves
     * the back press to the caller.
     */
    override fun onBackPressed(data: Int): Boolean {
        if (disableBack) return false

        when (visibleFragment()) {
            is ShareStickerFragment -> {
                // Change fragment
                navigator.peekShareGallery()

                // Remove stickers
                binding?.foreground?.removeAllViews()

                // Set up controls
                binding?.bottomControl?.setActionStartText(R_shared.string.button_cancel)
                binding?.bottomControl?.setActionEndText(R_shared.string.button_next)

                return true
            }
        }

        return false
    }

    /**
     * Share an image to weibo
     */
    private fun shareWeibo(bitmap: Bitmap) {
        // The bitmap is wrapped and set on the manager's media builder before publish. The publish
        // result is only logged.
        val imageObject = ImageObject()
        imageObject.setImageObject(bitmap)

        weiboManager.mediaBuilder.setImage(imageObject).build()

        bind(weiboManager.publish(),{
            Logger.d("Success")
        }, {
            it.printStackTrace()
        })
    }

    override fun onDestroy() {
        // The view model's cleanup runs before the fragment's own teardown.
        viewModel.onDestroy()

        super.onDestroy()
    }
}
