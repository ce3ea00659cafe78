/*
 * Holds the display state of one profile, which ProfilePagerAdapter hands to its added pages. The
 * ProfileType here is the data-layer type, not the ui.profile.types one the adapter uses.
 */
package com.zalnezo.ui.profile

import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.ui.base.BaseUiModel

data class ProfileUiModel(
        val name: String?,
        val location: String? = null,
        val profileImageUrl: String? = null,
        val coverImageUrl: String? = null,
        val tracScore: Int = 0,
        val following: Int,
        val followers: Int,
        val isFollowing: Boolean = false,
        val bio: String?,
        private val instagramHandle: String?,
        val profileFallbackResId: Int,
        val isPrivate: Boolean = false,
        val type: ProfileType? = null,
        val withProfilingInfo: Boolean = false
) : BaseUiModel
