/*
 * Holds the Weibo profile fields that Moshi reads from users/show.json and turns them into the
 * app's SocialUser. getSocialUser takes the uid and the access token from the OAuth token, not
 * from the profile, and derives the name parts and the avatar from the profile fields.
 */
package com.zalnezo.utils.social.weibo

import com.zalnezo.data.user.model.SocialUser
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeiboUser(@Json(name="screen_name") val screen_name: String?,
                     @Json(name="gender") val gender: String?,
                     @Json(name="profile_image_url") val profile_image_url: String?,
                     @Json(name="cover_image") val cover_image: String?,
                     @Json(name="avatar_large") val avatar_large: String?,
                     @Json(name="avatar_hd") val avatar_hd: String?,
                     @Json(name="verified_contact_email") val verified_contact_email: String?,
                     @Json(name="name") val name: String?,
                     @Json(name="email") var email: String? = null) {



    fun getSocialUser(token: Oauth2AccessToken) : SocialUser {
        // Splits on single spaces: "Li Wei Ming" gives first "Li" and last "Wei" and drops the
        // rest. A one-word or null name stays whole in firstName with no last name.
        val names = name?.split(" ")
        var firstName: String? = name
        var lastName: String? = null
        if (names != null && names.size > 1){
            firstName  = names?.get(0)
            lastName  = names?.get(1)
        }

        // Takes the first non-empty avatar in the order avatar_hd, then avatar_large, then
        // profile_image_url, which may itself be null.
        val avatar = when {
            !avatar_hd.isNullOrEmpty() -> avatar_hd
            !avatar_large.isNullOrEmpty() -> avatar_large
            else -> profile_image_url
        }

        return SocialUser(email,
            token.uid,
            screen_name,
            firstName,
            lastName,
            gender,
            avatar,
            "",
            cover_image,
            provider = "weibo",
            token = token.token)
    }
}
