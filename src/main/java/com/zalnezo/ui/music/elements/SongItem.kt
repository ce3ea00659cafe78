/*
 * Renders one song row: it loads the cover, shows the title and an artist/album line, and sets the
 * control icon from the song's playback state.
 */
package com.zalnezo.ui.music.elements

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.data.music.model.Song
import com.zalnezo.databinding.ElementMusicListItemSongBinding
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.show

class SongItem(context: Context, attrs: AttributeSet? = null) :
    BoundConstraintListItem<ElementMusicListItemSongBinding, Song>(
        context, attrs, ElementMusicListItemSongBinding::inflate
    ) {

    init {
        // Only the control icon gets a click listener here, and it passes this item to onClick.
        binding.ivMusicControl.setOnClickListener { onClick(this) }
    }

    override fun ElementMusicListItemSongBinding.onDataReady(data: Song) {
        ivMusicImage.setImageBitmap(null)
        ivMusicImage.load(data.coverImage)

        tvMusicTitle.text = data.name
        // Null parts are dropped before joining: artist "A" and album "B" give "A - B", only album
        // "B" gives "B", and both null give an empty line.
        tvMusicDesc.text =
            TextUtils.join(" - ", arrayOf(data.artist?.name, data.album).filterNotNull())

        // PLAYING shows the pause icon, PAUSED shows the play icon, and NONE hides the control.
        when (data.playbackState) {
            PlaybackState.PLAYING -> {
                ivMusicControl.show()
                ivMusicControl.setImageResource(R.drawable.ic_btn_pause_dark)
            }
            PlaybackState.PAUSED -> {
                ivMusicControl.show()
                ivMusicControl.setImageResource(R.drawable.ic_btn_play_dark)
            }
            PlaybackState.NONE -> {
                ivMusicControl.show(false)
            }
        }
    }
}
