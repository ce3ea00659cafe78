/*
 * Request body for creating an account from a social login. The companion builds it from a
 * SocialUser and takes the country from the device's default locale.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonClass

import java.util.Locale

/**
 * Data used to create user with social.
 */
@JsonClass(generateAdapter = true)
data class SocialUserCreator(

    val email: String?,
    val provider: String?,
    val providerId: String?,
    val fbAccessToken: String? = null,
    val twitterToken: String? = null,
    val twitterTokenSecret: String? = null,
    val country: String?,
    val newsletter: Boolean
) {
    companion object {
        /**
         * Fills only email, provider, providerId (taken from userId), country and the newsletter
         * flag, so the three token fields stay null.
         */
        fun fromSocialUser(socialUser: SocialUser, newsletterAccepted: Boolean) =
            SocialUserCreator(
                email = socialUser.email,
                provider = socialUser.provider,
                providerId = socialUser.userId,
                country = Locale.getDefault().country,
                newsletter = newsletterAccepted
            )
    }
}
