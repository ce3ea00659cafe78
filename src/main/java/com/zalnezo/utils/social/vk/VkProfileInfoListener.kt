/*
 * Handles the account.getProfileInfo response by reading name, screen name, sex and birth date
 * from its JSON. It merges them with the email, id, photos and token collected earlier into a
 * SocialUser tagged "vkontakte" and passes it to the emitter. Request errors and retries that run
 * out go to onError.
 */
package com.zalnezo.utils.social.vk

import com.zalnezo.data.user.model.SocialUser
import com.vk.sdk.VKAccessToken
import com.vk.sdk.api.VKError
import com.vk.sdk.api.VKRequest
import com.vk.sdk.api.VKResponse
import io.reactivex.Emitter

class VkProfileInfoListener(private val email: String?,
                            private val userId: String?,
                            private val bigPhoto: String?,
                            private val smallPhoto: String?,
                            private val token: VKAccessToken,
                            private val subscriber: Emitter<SocialUser>) : VKRequest.VKRequestListener() {

    override fun onComplete(response: VKResponse?) {
        response?.let {
            // Without a "response" object nothing is emitted, and optString returns "" for any
            // missing key.
            it.json.optJSONObject("response")?.let {
                val firstName = it.optString("first_name")
                val lastName = it.optString("last_name")
                val screenName = it.optString("screen_name")
                // Sex 2 maps to "m". Any other value, including a missing one that optInt reads as
                // 0, maps to "f".
                val gender = if (it.optInt("sex") == 2) "m" else "f"
                val birthDate = it.optString("bdate")

                val socialUser = SocialUser(
                    email = email,
                    userId = userId,
                    userName = screenName,
                    firstName = firstName,
                    lastName = lastName,
                    gender = gender,
                    pictureUrl = bigPhoto,
                    birthday = birthDate,
                    coverUrl = smallPhoto,
                    provider = "vkontakte",
                    token = token.accessToken
                )

                // Emits at most one user per response.
                subscriber.onNext(socialUser)
            }
        }
    }

    override fun onError(error: VKError?) {
        subscriber.onError(Throwable(error?.errorMessage))
    }

    override fun attemptFailed(request: VKRequest?, attemptNumber: Int, totalAttempts: Int) {
        when {
            // Same retry rule as in VkManager: re-run while totalAttempts is below 2, otherwise
            // fail with the counts.
            totalAttempts < 2 -> request?.executeWithListener(this)
            else -> subscriber.onError(Throwable("Attempted $attemptNumber with total attempts at $totalAttempts"))
        }
    }
}
