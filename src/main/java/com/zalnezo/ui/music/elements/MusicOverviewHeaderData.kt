/*
 * Holds the text that MusicOverviewHeaderItem shows and can be built from a PlaylistInfo or a
 * Playlist. Both secondary constructors copy the name, author and description, and turn a null
 * name into an empty string.
 */
package com.zalnezo.ui.music.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.music.model.Author
import com.zalnezo.data.music.model.Playlist
import com.zalnezo.data.music.model.PlaylistInfo

data class MusicOverviewHeaderData(
    val title: String = "",
    val author: Author? = null,
    val description: String = "",
    val inOverview: Boolean = false,
) : ItemViewType {
    constructor(
        data: PlaylistInfo,
        inOverview: Boolean = false,
    ) : this(
        title = data.name ?: "",
        author = data.author,
        description = data.descriptionText,
        inOverview = inOverview,
    )

    /**
     * Unlike the PlaylistInfo constructor, this one has no default for inOverview, so callers must
     * pass it.
     */
    constructor(
        data: Playlist,
        inOverview: Boolean,
    ) : this(
        title = data.name ?: "",
        author = data.author,
        description = data.descriptionText,
        inOverview = inOverview,
    )
}
