/*
 * Holds one block of a content card as a Moshi-readable model that Android can also pass in a
 * Parcel. Every property is mutable and has a default, so a block can be created empty and filled
 * in afterwards.
 */
package com.zalnezo.data.contentcards.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter works from the primary constructor, ranking included. The secondary
 * constructor forwards the first twelve values in the same order and passes null for ranking, so
 * callers who leave it out get a block with no leaderboard entries.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BaseContentBlock(
    var id: String = "",
    var order: Int? = null,
    @ContentCardBlockTypeAnnotation
    var type: ContentCardBlockType? = null,
    var title: String? = null,
    var label: String? = null,
    var text: String? = null,
    var fileUrl: String? = null,
    var fileFilename: String? = null,
    var previewFileUrl: String? = null,
    var previewFileFileName: String? = null,
    var fileDuration: Double? = null,
    // Not written to the parcel; comes back as null
    @IgnoredOnParcel var cardId: String? = null,
    var ranking: List<ContentBlockLeaderboardItem>? = null,
) : Parcelable {

    // Same block without a ranking
    constructor(
        id: String = "",
        order: Int? = null,
        type: ContentCardBlockType? = null,
        title: String? = null,
        label: String? = null,
        text: String? = null,
        fileUrl: String? = null,
        fileFilename: String? = null,
        previewFileUrl: String? = null,
        previewFileFileName: String? = null,
        fileDuration: Double? = null,
        cardId: String? = null,
    ) : this(
        id,
        order,
        type,
        title,
        label,
        text,
        fileUrl,
        fileFilename,
        previewFileUrl,
        previewFileFileName,
        fileDuration,
        cardId,
        null,
    )
}
