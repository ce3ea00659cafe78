/*
 * Feed post showing a shared workout image with its author, likes and comments; Moshi parses it,
 * it can be passed as a Parcelable, and its counters are mutable so they can be updated in place.
 */
package com.zalnezo.data.feed

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class Feed(
    val id: String,
    val completedWorkoutId: String?,
    val imageUrl: String,
    val location: String?,
    var likesCount: Int,
    var liked: Boolean,
    val createdAt: Date?,
    val user: FeedUser,
    var commentsCount: Int = 0,
    var groupId: String? = null
) : ItemViewType, Parcelable {
    /**
     * Declared outside the constructor, so equals, copy and parceling ignore it.
     */
    var isChanged: Boolean = false

    companion object {
        fun basicFeed(feedId: String) = Feed(feedId, feedId, "", null, 0, false, null, FeedUser.basicFeedUser())

    }

}
