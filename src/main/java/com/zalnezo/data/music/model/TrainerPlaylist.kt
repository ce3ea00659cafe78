/*
 * Holds one trainer playlist that Moshi parses through a generated adapter, and builds a one-line
 * summary from the mutable underscore fields for list display.
 */
package com.zalnezo.data.music.model

import android.text.TextUtils
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.utils.extensions.toTimeString
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainerPlaylist(
    val id: String? = "",
    @TrainerPlaylistTypeAnnotation val type: TrainerPlaylistType? = null,
    val title: String? = null,
    val url: String? = null,
    val coverImageUrl: String? = null,
    val providerUserId: String? = null,
    val providerPlaylistId: String? = null,

    var _authorName: String? = null,
    var _durationSec: Int = 0,
    var _songCount: Int = 0,
    var _playlistState: TrainerPlaylistState = TrainerPlaylistState.NOT_CONNECTED

) : ItemViewType {
    val descriptionText: String? get() {
        var songCountString: String? = null
        if (_songCount > 0) {
            songCountString = "$_songCount songs"
        }

        var timeString: String? = null
        if (_durationSec > 0) {
            timeString = _durationSec.toTimeString()
        }

        // Only positive values survive, so 12 songs and 0 seconds give "12 songs", while both
        // positive join as "12 songs | <time>".
        val list = listOf<String?>(songCountString, timeString).filterNotNull()
        return if (list.isNotEmpty()) {
            TextUtils.join(" | ", list)
        } else {
            // Null rather than an empty string when neither count is positive.
            null
        }
    }
}
