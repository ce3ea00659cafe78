/*
 * Fills the title, description and provider texts of a playlist header from
 * MusicOverviewHeaderData. The inOverview flag picks both the description style and one shared
 * text color.
 */
package com.zalnezo.ui.music.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zalnezo.R
import com.zalnezo.databinding.ElementMusicPlaylistHeaderBinding
import com.zalnezo.shared.R.color
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.textAppearance

class MusicOverviewHeaderItem(context: Context?,
                              attributeSet: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementMusicPlaylistHeaderBinding, MusicOverviewHeaderData>(
    context,
    attributeSet,
    ElementMusicPlaylistHeaderBinding::inflate
) {
    override fun ElementMusicPlaylistHeaderBinding.onDataReady(data: MusicOverviewHeaderData) {
        tvMusicTitle.text = data.title
        tvMusicDesc.text = data.description
        // A missing author leaves the provider text empty instead of keeping the previous text.
        tvMusicProvider.text = data.author?.name ?: ""

        // Both branches set a style on every bind, so a reused view never keeps the style from its
        // last data.
        if (data.inOverview) {
            tvMusicDesc.textAppearance(R.style.Caption1)
        } else {
            tvMusicDesc.textAppearance(R.style.Caption2)
        }

        // All three texts get the same color: purple_brown when inOverview is true and pure_white
        // otherwise.
        val titleColor = ContextCompat.getColor(context, if (data.inOverview) color.purple_brown else color.pure_white)
        tvMusicTitle.setTextColor(titleColor)
        tvMusicDesc.setTextColor(titleColor)
        tvMusicProvider.setTextColor(titleColor)
    }

    override fun onClick(v: View?) {
        //Intentionally not implemented
    }
}
