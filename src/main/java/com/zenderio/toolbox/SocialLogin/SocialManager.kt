/*
 * Base for social sign-in managers. It defines login as an Observable of SocialUser, gives no-op
 * defaults for the lifecycle callbacks, and downloads images through the view's Retrofit instance.
 * The nested Builder collects a view and one or more ManagerType values and picks a concrete
 * manager. ManagerType maps each of its values to a manager class.
 */
package com.zenderio.toolbox.SocialLogin

import android.view.MenuItem
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.convertToJpgStream
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 *
 * Base class to perform social login
 */
abstract class SocialManager protected constructor(val view: SocialView) : LifecycleCallbackAdapter {


    /**
     * Created on the first download from the view's Retrofit, so socialRetrofit must be ready
     * before any image is fetched.
     */
    private val imageService: ImageService by lazy {
        view.socialRetrofit.create(ImageService::class.java) ?: throw RuntimeException("Retrofit initialization failed!")
    }

    abstract fun login(): Observable<SocialUser>

    /**
     * Returning false leaves menu and back handling to the host.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

    }

    override fun onBackPressed(code: Int): Boolean {
        return false
    }


    /**
     * Downloads each distinct non-null URL and emits once with every image converted by
     * convertToJpgStream. toSet keeps first-seen order, so for (a, null, b, a) it fetches a then
     * b, and the list holds their bytes in that order. zip waits until every request has emitted,
     * and a failing request reaches the subscriber as onError.
     */
    protected fun downloadImages(vararg urlList: String?): Observable<List<ByteArray>> {
        return Observable.create { emitter ->

            val downloadedImages: MutableList<ByteArray> = mutableListOf()

            val imageSources = urlList.toSet().mapNotNull { it }.map {imageService.downloadImage(it)}

            // A call whose URLs are all null reports an error here.
            if (imageSources.isEmpty()) {
                emitter.onError(Throwable("Urls cannot be empty or null"))
            }

            Observable.zip(imageSources, { images ->

                images.forEach { image ->
                    if (image is ResponseBody) {
                        downloadedImages += image.byteStream().convertToJpgStream()
                    }
                }

                emitter.onNext(downloadedImages)

            }).doOnError({
                emitter.onError(it)
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({ }, { })
        }
    }

    companion object {

        class Builder() {

            private var view: SocialView? = null

            private var type: MutableList<ManagerType> = mutableListOf()

            fun setType(type: ManagerType): Builder {
                this.type += type
                return this
            }

            fun setSocialView(view: SocialView): Builder {
                this.view =  view
                return this;
            }


            /**
             * Requires a view and at least one type. Repeated types collapse, and a single type
             * goes to getManager. Two or more distinct types, for example FACEBOOK then TWITTER,
             * give distinct [FACEBOOK, TWITTER], which contains both and so yields a
             * SocialManagerWrapper.
             */
            fun build(): SocialManager {

                if (view == null) {
                    throw RuntimeException("View cannot be null, Please initialize the view")
                }

                if (type.isEmpty()) {
                    throw RuntimeException("Manager type is not specified object creation failed")
                }

                // Repeats are dropped, so a duplicated type such as FACEBOOK twice still gives
                // a single manager of that type.
                val distinctTypes = type.distinct()
                if (distinctTypes.size == 1) {
                    return distinctTypes[0].getManager(view!!)
                }

                if (distinctTypes.size > 1 && (type.contains(ManagerType.ALL) || (type.contains(ManagerType.FACEBOOK) && type.contains(ManagerType.TWITTER)))) {
                    return SocialManagerWrapper(view!!)
                }

                return FacebookManager(view!!)
            }
        }
    }


    enum class ManagerType {
        FACEBOOK, TWITTER, ALL;

        /**
         * The caller chooses T and the result is cast unchecked, so a T that does not match the
         * enum value fails only where the result is used as T.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T: SocialManager> getManager(view: SocialView): T {
            return when(this) {
                FACEBOOK -> FacebookManager(view)
                TWITTER -> TwitterManager(view)
                ALL -> SocialManagerWrapper(view)
            } as T
        }
    }
}
