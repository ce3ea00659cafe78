/*
 * Wraps VK SDK login in an RxJava Observable that emits a SocialUser. login opens the VK login
 * screen and parks a callback in onAccessToken. The token arrives later through onActivityResult
 * or the token tracker, and both feed onAccessToken. A valid token makes parseVkUser store it,
 * call users.get, then account.getProfileInfo, whose listener emits the user. The host must
 * forward activity results here, and since onAccessToken is one shared slot, only the latest
 * subscription gets results.
 */
package com.zalnezo.utils.social.vk

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.user.model.SocialUser
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKAccessTokenTracker
import com.vk.sdk.VKCallback
import com.vk.sdk.VKSdk
import com.vk.sdk.api.VKApi
import com.vk.sdk.api.VKError
import com.vk.sdk.api.VKRequest
import com.vk.sdk.api.VKResponse
import com.vk.sdk.api.model.VKApiUser
import com.vk.sdk.api.model.VKList
import io.reactivex.Emitter
import io.reactivex.Observable
import javax.inject.Inject

class VkManager @Inject constructor() : LifecycleCallbackAdapter {

    companion object

    /**
     * Field-injected, so it must be set before a token reaches parseVkUser.
     */
    @Inject
    lateinit var sharedData: SharedData

    // Receives the outcome of the current VK login attempt
    private var onAccessToken: (vkObject: VkObject) -> Unit = { }

    override fun clearResources() {
        // The tracker is started only in login's null-token branch.
        vkAccessTokenTracker.stopTracking()
        super.clearResources()
    }

    override fun onBackPressed(code: Int): Boolean {
        return super.onBackPressed(code)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * defer postpones VKSdk.login until subscription, so each subscription starts its own login.
     */
    fun login(activity: Activity) = Observable.defer {
        return@defer Observable.create<SocialUser> {
            subscriber ->
            VKSdk.login(activity)
            // Overwrites any earlier subscriber's callback.
            onAccessToken = onToken@{
                // Results that arrive after the subscriber disposed are dropped.
                if (subscriber.isDisposed) return@onToken
                if (it.error == null) {
                    // This case is reached when VkCallback.onResult gets null. It reports an
                    // error, then starts the tracker so later token changes are routed through
                    // onAccessToken.
                    if (it.token == null) {
                        subscriber.onError(Throwable("Access token is invalid"))
                        vkAccessTokenTracker.startTracking()
                        VKSdk.initialize(activity)
                    } else {
                        parseVkUser(subscriber, it.token)
                    }
                } else {
                    subscriber.onError(Throwable(it.error.errorMessage))
                }
            }
        }
    }

    /**
     * The token and owner id are saved before any request, so they stay stored even if the
     * requests below fail.
     */
    private fun parseVkUser(subscriber: Emitter<SocialUser>, token: VKAccessToken) {
        val email: String? = token.email
        val ownerID: String? = token.userId
        sharedData.saveString("VK_OWNER_TOKEN" to token.accessToken)
        sharedData.saveString("VK_OWNER_ID" to ownerID)
        VKApi.users().get().executeWithListener(object : VKRequest.VKRequestListener() {

            override fun onComplete(response: VKResponse?) {
                // A null response emits nothing, neither a value nor an error.
                response?.let {

                    // The owner is the first element of the parsed VKList. A non-list model, an
                    // empty list or a non-VKApiUser element leads to the null-user error.
                    val list = it.parsedModel as? VKList<*>
                    val owner = list?.firstOrNull() as? VKApiUser

                    owner?.let {
                        // A photo becomes null when its URL is null, empty or contains "gif"
                        // anywhere.
                        val smallPhoto = owner.photo_200.takeIf { !it.isNullOrGifUrl() }
                        val bigPhoto = owner.photo_big.takeIf { !it.isNullOrGifUrl() }

                        VKRequest("account.getProfileInfo").executeWithListener(
                            VkProfileInfoListener(email, ownerID, smallPhoto, bigPhoto, token, subscriber)
                        )
                    } ?: subscriber.onError(Throwable("User returned is null"))
                }
            }

            override fun onError(error: VKError?) {
                subscriber.onError(Throwable(error?.errorMessage))
            }

            override fun attemptFailed(request: VKRequest?, attemptNumber: Int, totalAttempts: Int) {
                when {
                    // With totalAttempts of 1 the request is re-run with this same listener. With
                    // 3 and attempt 1 the error reads "Attempted 1 with total attempts at 3".
                    totalAttempts < 2 -> request?.executeWithListener(this)
                    else -> subscriber.onError(Throwable("Attempted $attemptNumber with total attempts at $totalAttempts"))
                }
            }
        })
    }

    private fun String?.isNullOrGifUrl() = isNullOrEmpty() || this.contains("gif")

    /**
     * Only reports while tracking. A cleared token (null) becomes an error object with code 1, and
     * a new token is passed on as a success.
     */
    private val vkAccessTokenTracker = object : VKAccessTokenTracker() {
        override fun onVKAccessTokenChanged(old: VKAccessToken?, new: VKAccessToken?) {
            if (new == null) {
                onAccessToken(VkObject(error = VKError(1)))
            } else {
                onAccessToken(VkObject(token = new))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The host activity must forward its results here, or a login started by login never
        // completes.
        VKSdk.onActivityResult(requestCode, resultCode, data, VkCallback())
    }

    private inner class VkCallback : VKCallback<VKAccessToken> {
        override fun onResult(res: VKAccessToken?) {
            // res may be null, which login treats as an invalid token.
            onAccessToken(VkObject(res))
        }

        override fun onError(error: VKError?) {
            onAccessToken(VkObject(error = error))
        }
    }

    /**
     * Each producer shown fills exactly one of the two fields.
     */
    private data class VkObject(val token: VKAccessToken? = null, val error: VKError? = null)
}
