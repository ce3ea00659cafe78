/*
 * Runs a profile screen that refreshes through its view model, shows or hides a complete-profile
 * banner from each UI model, and lets the user add a profile photo. A photo taken with the camera
 * or picked from the library arrives as a file path. A progress indicator is then shown and the
 * file goes to the view model for upload. Success hides the progress, while failure hides it and
 * shows a generic error dialog. The image picker is built in onCreate, before any photo action can
 * use it.
 */
package com.zalnezo.ui.profile

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.shared.R.string
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.main.MainFragment
import com.zalnezo.ui.profile.pages.ProfilePageType
import com.zalnezo.ui.profile.types.ProfileType
import com.zalnezo.ui.shared.ImagePickerUtils
import com.zalnezo.ui.shared.bottomsheet.ActionItem
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.ui.signup.SignUpType
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

import java.io.File

import unnamed.Logger

class ProfileFragment : BaseProfileFragment(), MainFragment {
    private val viewModel: ProfileViewModel by viewModels()

    private lateinit var imagePicker: ImagePickerUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // takePhoto and chooseFromLibrary read this lateinit property, so it must be assigned here
        // before the view can trigger either one.
        imagePicker = ImagePickerUtils(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Closing only dismisses and hides the banner; confirming also tracks an analytics
            // event and opens sign-up.
            profileInfoMessage.onClose = {
                viewModel.profileInfoBannerDismissed()
                profileInfoMessage.makeGone()
            }
            profileInfoMessage.onConfirm = {
                viewModel.profileInfoBannerDismissed()
                analytics.track(AnalyticsEvent.COMPLETE_PROFILE, AnalyticsCategory.PROFILE)
                startActivity(SignUpActivity.intentFor(requireActivity(), SignUpType.COMPLETE_PROFILE))
                profileInfoMessage.postDelayed({ profileInfoMessage.makeGone() }, 1_000)
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.loadingIndicatorObservable, ::updateLoadingIndicator)
        bind(viewModel.getUiModel(), ::updateUi)
    }

    override fun updateUi(uiModel: ProfileUiModel) {
        super.updateUi(uiModel)
        // Banner visibility follows withProfilingInfo on every UI model emitted by the view model.
        binding?.profileInfoMessage?.show(uiModel.withProfilingInfo)
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun handleAddPhotoBottomSheetAction(actionType: ActionItem?) {
        // A null action or any item id other than the two photo options does nothing.
        when (actionType?.itemId) {
            R.id.optionTakePhoto -> takePhoto()
            R.id.optionChooseLibrary -> chooseFromLibrary()
            else -> {}
        }
    }

    private fun takePhoto() {
        bind(
            imagePicker.takePicture(true),
            { path: String ->
                pumaBaseActivity?.showProgress(string.progress_message_uploading_photo, binding?.tvAddYourPhoto)
                // The uri argument is always null here, so only the file built from the picker's
                // path is sent for upload.
                uploadProfileImage(null, File(path))
            },
            { error: Throwable -> Logger.e(error, "Error with image picker") },
        )
    }

    private fun chooseFromLibrary() {
        bind(
            imagePicker.pickImage(true),
            { path: String ->
                pumaBaseActivity?.showProgress(string.progress_message_uploading_photo, binding?.tvAddYourPhoto)
                uploadProfileImage(null, File(path))
            },
            { error: Throwable -> Logger.e(error, "Error with image picker") },
        )
    }

    private fun uploadProfileImage(uri: Uri?, file: File) {
        bind(
            viewModel.uploadProfileImage(uri, file),
            {
                Logger.d("Successfully updated profile image")
                // Both this success path and handleProfileImageUploadError hide the progress shown
                // before the upload started.
                pumaBaseActivity?.hideProgress()
            },
            ::handleProfileImageUploadError,
        )
    }

    private fun handleProfileImageUploadError(t: Throwable) {
        Logger.e(t, "Was not able to upload profile image")
        pumaBaseActivity?.hideProgress()
        // The error dialog uses the same tvAddYourPhoto view that the progress indicator was shown
        // with.
        pumaBaseActivity?.showError(ErrorDialogType.generic(), binding?.tvAddYourPhoto)
    }

    companion object {
        fun newInstance(
            type: ProfileType,
            page: ProfilePageType,
            revealAnimationSetting: RevealAnimationSetting,
        ): ProfileFragment {
            return ProfileFragment().apply {
                // The page name is added under "keyPage" to the bundle that
                // Revealable.revealArguments builds from the type and reveal settings.
                arguments = Revealable.revealArguments(bundle(type), revealAnimationSetting).apply {
                    putString("keyPage", page.name)
                }
            }
        }
    }
}
