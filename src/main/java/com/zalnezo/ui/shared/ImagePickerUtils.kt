/*
 * Lets a fragment pick an image from the gallery or the camera, optionally crop it, and get back a
 * local file path through an RxJava Flowable. The fragment constructor registers the helper as a
 * lifecycle observer, so onCreate registers three result launchers and onDestroy unregisters them.
 * pickImage and takePicture store the crop flag, swap in a new BehaviorProcessor and launch a
 * picker. The picker callback hands a local file to gotImage and then doCrop, which emits either
 * the crop result or the uncropped path; every failure ends the stream with onError.
 */
package com.zalnezo.ui.shared

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderio.toolkit.kotlin.Utils.extensions.copyInputStreamToFile
import com.zalnezo.shared.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.io.File
import java.lang.ref.SoftReference

class ImagePickerUtils(
    private val context: Context,
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {
    /**
     * Soft reference to the fragment given to the secondary constructor; if it no longer resolves
     * when a result arrives, gotImage turns the result into an error. It stays null with the
     * primary constructor.
     */
    private var lifecycleOwner: SoftReference<Fragment>? = null
    /**
     * Replaced by each pickImage or takePicture call, so only the stream returned by the latest
     * call receives results; as a BehaviorProcessor it replays the last path to a subscriber that
     * arrives late.
     */
    private var imageStatusLiveData: BehaviorProcessor<String> =
        BehaviorProcessor.create()

    private var fileContract: ActivityResultLauncher<String>? = null
    private var cameraContract: ActivityResultLauncher<Uri>? = null
    private var cropContract: ActivityResultLauncher<Intent>? = null
    private var cameraResultFileAndUri: Pair<File, Uri>? = null
    /**
     * Set by each launch and read later by doCrop, once the picker result comes back.
     */
    private var crop = true

    /**
     * Only this constructor adds the observer; with the primary one onCreate never runs, the
     * launchers stay null and the launch calls do nothing.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment.requireActivity().activityResultRegistry) {
        this.lifecycleOwner = SoftReference(fragment)
        fragment.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registered without a LifecycleOwner, so these launchers stay active until the unregister
        // calls in onDestroy.
        cameraContract = registry.register("camera_picker_key", ActivityResultContracts.TakePicture()) {
            // Success is judged by the callback result, then by the prepared camera file.
            // gotImage requires it to exist and be a regular file.
            gotImage(if (it) cameraResultFileAndUri?.first else null)
        }
        fileContract = registry.register("gallery_picker_key", ActivityResultContracts.GetContent()) {
            // A null uri, when nothing was picked, or a uri with no readable stream reaches
            // gotImage as null and becomes an error.
            gotImage(it?.let { uri -> resolveUriToFile(context, uri) })
        }
        cropContract = registry.register("crop_picker_key", ActivityResultContracts.StartActivityForResult()) {
            // UCrop writes to the temp file chosen in doCrop; that content is copied into another
            // temp file, and that file's path is emitted.
            val file = it.data?.let { data -> UCrop.getOutput(data) }?.let { uri ->
                return@let resolveUriToFile(context, uri)
            }
            if (file != null) {
                imageStatusLiveData.onNext(file.absolutePath)
            } else {
                imageStatusLiveData.onError(Throwable("error getting image data"))
            }
        }
        // Prepares a camera target up front; takePicture replaces it before each launch.
        cameraResultFileAndUri = defaultUri()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner?.clear()
        lifecycleOwner = null
        fileContract?.unregister()
        cameraContract?.unregister()
        cropContract?.unregister()
        cameraResultFileAndUri = null
    }

    fun pickImage(crop: Boolean): Flowable<String> {
        this.crop = crop
        imageStatusLiveData = BehaviorProcessor.create()

        fileContract?.launch("image/*")

        return imageStatusLiveData.hide()
    }

    fun takePicture(crop: Boolean): Flowable<String> {
        this.crop = crop
        imageStatusLiveData = BehaviorProcessor.create()

        // A fresh temp file for each capture. The camera app writes to its content uri under the
        // "com.zalnezo.provider" authority.
        val file = defaultUri()
        cameraResultFileAndUri = file
        cameraContract?.launch(file.second)

        return imageStatusLiveData.hide()
    }

    private fun gotImage(file: File?) {
        val fragment = lifecycleOwner?.get()
        if (file != null && file.exists() && file.isFile && fragment != null) {
            doCrop(fragment, file)
        } else {
            imageStatusLiveData.onError(Throwable("error getting image data"))
        }
    }

    private fun doCrop(fragment: Fragment, file: File) {
        if (crop) {
            // Crops into a separate temp file, leaving the source file unchanged, and caps the
            // output at 1000 by 1000 pixels.
            val crop = UCrop.of(Uri.fromFile(file), Uri.fromFile(getTempFile()))
                .withAspectRatio(16f, 9f)
                .withMaxResultSize(1000, 1000)
                .withAspectRatio(1f,1f)

            val options = UCrop.Options().apply {
                setToolbarColor(ContextCompat.getColor(context, R.color.light_grey))
                setStatusBarColor(ContextCompat.getColor(context, R.color.light_grey))
                setHideBottomControls(true)
                setAllowedGestures(
                    UCropActivity.ALL, // When 'scale'-tab active
                    UCropActivity.ALL, // When 'rotate'-tab active
                    UCropActivity.ALL
                )
            }

            // The cropped result comes back through the cropContract callback registered in
            // onCreate.
            cropContract?.launch(crop.withOptions(options).getIntent(fragment.requireContext()))
        } else {
            imageStatusLiveData.onNext(file.absolutePath)
        }
    }

    /**
     * Pairs a new temp file with the FileProvider content uri that the camera app can write to.
     */
    private fun defaultUri(): Pair<File, Uri> {
        val tempFile = getTempFile()
        return Pair(tempFile, FileProvider.getUriForFile(context, "com.zalnezo.provider", tempFile))
    }

    private fun getTempFile(): File {
        // A null suffix makes createTempFile use ".tmp"; the file goes into the default temp
        // directory.
        return File.createTempFile("picked_", null)
    }

    /**
     * Copies the content behind the uri into a new temp file, so later steps always work with a
     * local File; returns null when the resolver gives no stream.
     */
    private fun resolveUriToFile(context: Context, uri: Uri): File? {
        var file: File? = null
        context.contentResolver.openInputStream(uri)?.let {
            file = getTempFile()
            file?.copyInputStreamToFile(it)
        }
        return file
    }
}
