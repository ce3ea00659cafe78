/*
 * Shares a bitmap to Facebook, Twitter, Instagram, VK, Weibo or the app's own backend, all hosted
 * by one ShareHolderFragment. The third-party shares build content from the bitmap and open a
 * dialog, composer or intent through that fragment. Twitter and Instagram first write the image
 * into the device media store to get a Uri. Weibo and backend shares run as Rx streams held in one
 * CompositeDisposable, which onDestroy clears.
 */
package com.zalnezo.ui.sharing

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.zenderio.toolbox.SocialLogin.FacebookManager
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.sharing.ShareRemoteDataSource
import com.zalnezo.data.user.UserRepository
import com.zalnezo.utils.social.weibo.WeiboManager
import com.sina.weibo.sdk.api.ImageObject
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import com.vk.sdk.api.photo.VKImageParameters
import com.vk.sdk.api.photo.VKUploadImage
import com.vk.sdk.dialogs.VKShareDialogBuilder
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import unnamed.Logger

class ShareManager @Inject constructor(private val fragment: ShareHolderFragment, private val weibioView: ShareWeiboMechanism, userRepository: UserRepository, private val shareRemoteDataSource: ShareRemoteDataSource) {

    private val facebookManager: FacebookManager by lazy { FacebookManager(fragment) }
    /**
     * Created on the first Weibo share, from the injected Weibo view.
     */
    private val weiboManager: WeiboManager by lazy { WeiboManager(weibioView) }
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Set by the caller before shareOnPumatrac; a valid workout id takes precedence over groupId.
     */
    var completedWorkoutId: String? = null
    var groupId: String? = null


    fun shareFacebook(bitmap: Bitmap) {
        val sharePhoto: SharePhoto = SharePhoto.Builder()
                .setBitmap(bitmap)
                .setUserGenerated(true)
                .build()

        val sharePhotoContent: SharePhotoContent = SharePhotoContent.Builder()
                .addPhoto(sharePhoto)
                .build()

        ShareDialog.show(fragment, sharePhotoContent)
    }

    fun shareTwitter(bitmap: Bitmap) {
        // The image is a media-store Uri, so the bitmap is saved to the gallery before the
        // composer opens.
        val tweet = TweetComposer.Builder(fragment.context)
                .image(getImageUri(bitmap))
        tweet.show()
    }

    fun shareInstagram(bitmap: Bitmap) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        val uri = getImageUri(bitmap)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // Restricts the send intent to the Instagram package, so no app chooser is shown.
        share.setPackage("com.instagram.android")
        fragment.startActivity(share)
    }

    fun shareVk(bitmap: Bitmap) {
        // Uploads the bitmap as a JPEG at quality 100.
        val image = VKUploadImage(bitmap, VKImageParameters.jpgImage(100f))
        VKShareDialogBuilder().setAttachmentImages(arrayOf(image)).show(fragment!!.childFragmentManager, "VK SHARE")
    }

    fun shareWeibo(bitmap: Bitmap) {
        val imageObject = ImageObject()
        imageObject.setImageObject(bitmap)
        // The image is placed on the manager's media builder here, so the following publish sends
        // it.
        weiboManager.mediaBuilder.setImage(imageObject).build()
        disposables.add(weiboManager.publish().subscribe({
            Logger.d("Success")
        }, {
            it.printStackTrace()
        }))
    }

    fun shareOnPumatrac(bitmap: Bitmap, onSubscribe: () -> Unit, shareFinished: () -> Unit, shareError: (Throwable) -> Unit) {
        // Example: with completedWorkoutId valid and groupId also set, only the workout is shared;
        // with neither valid, shareFinished runs at once, onSubscribe never runs and no request is
        // made.
        val shareObservable: Completable = when {
            completedWorkoutId.valid() -> shareRemoteDataSource.shareCompletedWorkout(completedWorkoutId!!, bitmap)
            groupId.valid() -> shareRemoteDataSource.shareGroupItem(groupId!!, bitmap)
            else -> {
                shareFinished()
                return
            }
        }

        // The request runs on the IO scheduler, while the callbacks after observeOn run on the
        // main thread.
        disposables.add(shareObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onSubscribe()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    shareFinished()
                }, {
                    // The caller is told first, then the error is logged.
                    shareError(it)
                    Logger.e(it, "Error sharing view")
                    it.printStackTrace()
                }))
    }

    private fun getImageUri(inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Saves the bitmap into the shared image store under the title "InstagramShare" and parses
        // the returned location string.
        val path = MediaStore.Images.Media.insertImage(fragment.context?.contentResolver, inImage, "InstagramShare", null)
        return Uri.parse(path)
    }

    fun onDestroy() {
        // Disposes in-flight Weibo and backend subscriptions, so their callbacks no longer fire.
        disposables.clear()
    }

}
