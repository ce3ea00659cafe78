/*
 * Binds a PlaylistInfo into a list row that shows a cover image, the title and a one-line summary.
 */
package com.zalnezo.ui.music.elements

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.databinding.ElementMusicListItemPlaylistBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load

open class PlaylistItem(context: Context?,
                        attributeSet: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementMusicListItemPlaylistBinding, PlaylistInfo>(
    context,
    attributeSet,
    ElementMusicListItemPlaylistBinding::inflate
) {
    override fun ElementMusicListItemPlaylistBinding.onDataReady(data: PlaylistInfo) {
        ivMusicImage.load(imageUrl = data.coverImage)
        tvMusicTitle.text = data.name
        // filterNotNull drops a missing author name, so the summary reads "12 songs | Name", or
        // only "12 songs" when there is no author.
        tvMusicDesc.text = TextUtils.join(" | ", listOf("${data.songsCount} songs", data.author?.name).filterNotNull())
    }
}
