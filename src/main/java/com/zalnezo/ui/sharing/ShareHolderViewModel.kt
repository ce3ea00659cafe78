/*
 * Shares a bitmap in one of three ways. It can send it by an intent to a single app after writing
 * it to MediaStore, open the VK share dialog in the fragment's child fragment manager, or upload
 * it through ShareRemoteDataSource. The upload needs completedWorkoutId or groupId to be set
 * before shareOnPumatrac is called. The upload subscription is kept in disposables until onDestroy
 * clears it.
 */
package com.zalnezo.ui.sharing

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.sharing.ShareRemoteDataSource
import com.vk.sdk.api.photo.VKImageParameters
import com.vk.sdk.api.photo.VKUploadImage
import com.vk.sdk.dialogs.VKShareDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import unnamed.Logger
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShareHolderViewModel @Inject constructor(private val shareRemoteDataSource: ShareRemoteDataSource) : ViewModel() {

    /**
     * Holds the upload subscriptions. The ViewModel does not override onCleared, so they are
     * disposed only when onDestroy is called.
     */
    private val disposables = CompositeDisposable()

    /**
     * Checked before groupId, so when both are set the workout share is the one used.
     */
    var completedWorkoutId: String? = null
    var groupId: String? = null

    /**
     * Inserts the bitmap into the MediaStore image collection and turns the returned content
     * string into a Uri. The external app reads that stored copy, not the in-memory bitmap.
     */
    private fun getImageUri(inImage: Bitmap, fragment: ShareHolderFragment): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(fragment.context?.contentResolver, inImage, "InstagramShare", null)
        return Uri.parse(path!!)
    }

    /**
     * Because setPackage limits the intent to one package, no chooser is shown.
     */
    fun shareInstagram(bitmap: Bitmap, fragment: ShareHolderFragment) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, getImageUri(bitmap, fragment))
        intent.setPackage("com.instagram.android")
        fragment.startActivity(intent)
    }

    /**
     * Wraps the bitmap as a JPEG upload image. Showing the dialog through childFragmentManager
     * ties it to the fragment's lifecycle.
     */
    fun shareVk(bitmap: Bitmap, fragment: ShareHolderFragment) {
        VKShareDialogBuilder()
                .setAttachmentImages(arrayOf(VKUploadImage(bitmap, VKImageParameters.jpgImage(1f))))
                .show(fragment.childFragmentManager, "VK SHARE")
    }

    fun shareOnPumatrac(bitmap: Bitmap, onSubscribe: () -> Unit, shareFinished: () -> Unit, shareError: (Throwable) -> Unit) {
        // When neither id is valid, shareFinished runs at once, and onSubscribe and the remote
        // call are skipped.
        val shareReportCompletable = when {
            completedWorkoutId.valid() -> shareRemoteDataSource.shareCompletedWorkout(completedWorkoutId!!, bitmap)
            groupId.valid() -> shareRemoteDataSource.shareGroupItem(groupId!!, bitmap)
            else -> return shareFinished()
        }
        // The remote call runs on the io scheduler. Because of observeOn, shareFinished and
        // shareError are delivered on the main thread.
        val disposable = shareReportCompletable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onSubscribe() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            shareFinished()
                        },
                        {
                            // The caller is told about the error before it is logged.
                            shareError(it)
                            Logger.e(it, "Error sharing view")
                            it.printStackTrace()
                        }
                )
        // Added so that onDestroy can cancel an upload that is still running.
        disposables.add(disposable)
    }

    /**
     * clear() disposes current subscriptions and keeps the container usable, so later shares still
     * work.
     */
    fun onDestroy() {
        disposables.clear()
    }
}
