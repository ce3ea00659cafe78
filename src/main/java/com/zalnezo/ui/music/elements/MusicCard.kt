/*
 * Shows one playlist as a card with a cover image and a nested header block. onDataReady clears
 * the old bitmap before the new cover loads, so a reused card does not briefly show the previous
 * playlist's image. It then passes the playlist to the nested MusicOverviewHeaderItem with
 * inOverview set to false.
 */
package com.zalnezo.ui.music.elements

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.databinding.ElementMusicCardBinding
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.load

class MusicCard(context: Context?,
                attributeSet: AttributeSet? = null
) : BoundConstraintListItem<ElementMusicCardBinding, PlaylistInfo>(
    context,
    attributeSet,
    ElementMusicCardBinding::inflate,
    false
) {
    override fun ElementMusicCardBinding.onDataReady(data: PlaylistInfo) {
        ivMusicImage.setImageBitmap(null)
        ivMusicImage.load(
            imageUrl = data.coverImage,
            placeholder = progressBar,
        )
        musicData.onDataReady(
            MusicOverviewHeaderData(
                data = data,
                inOverview = false
            )
        )
    }

    //Set up recycler view correctly
    init {
        // The card is 90% of the screen width, so a 1080 px wide screen gives a 972 px card.
        rootView.layoutParams = RecyclerView.LayoutParams(
            (screenWidthPixels * 0.9f).toInt(),
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    val ivMusicImage: AppCompatImageView
        get() = binding.ivMusicImage

    val musicData: MusicOverviewHeaderItem
        get() = binding.musicData
}
