/*
 * Binds a trainer playlist to a list row built on an inflated layout binding: title, curator
 * subtitle, description, cover image and a follow toggle button. onDataReady fills the views each
 * time data arrives, then hands the playlist's state to setButtonState. setButtonState styles the
 * button and installs a click handler. The handler changes the state stored on the item's current
 * data (mData), restyles the button through setButtonState again, and then reports follow or
 * unFollow to mListener.
 */
package com.zalnezo.ui.profile.pages.trainer.music

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.R
import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.music.model.TrainerPlaylistState
import com.zalnezo.data.music.model.TrainerPlaylistType
import com.zalnezo.databinding.ElementProfilePlaylistItemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.load

class UserPlaylistItem(context: Context?, attrs: AttributeSet? = null) :
    BoundConstraintListItem<ElementProfilePlaylistItemBinding, TrainerPlaylist>(
        context, attrs, ElementProfilePlaylistItemBinding::inflate
    ) {

    /**
     * Each optional text field follows the same rule: a non-null value is written to its view with
     * makeVisible, and a null value calls makeGone on that view instead.
     */
    override fun ElementProfilePlaylistItemBinding.onDataReady(data: TrainerPlaylist) {
        data.title?.let { title ->
            tvTitle.makeVisible()
            tvTitle.text = title
        } ?: tvTitle.makeGone()

        data._authorName?.let { authorName ->
            tvSubTitle.makeVisible()
            // The author name is inserted into the shared curator format string rather than shown
            // raw.
            tvSubTitle.text = context?.getString(SharedR.string.music_by_curator, authorName)
        } ?: tvSubTitle.makeGone()

        data.descriptionText?.let { description ->
            tvAdditionalBottom.makeVisible()
            tvAdditionalBottom.text = description
        } ?: tvAdditionalBottom.makeGone()

        //load image
        imageView.setPadding(0 .px, 0 .px, 0 .px, 0 .px)
        // Padding is reset first so that a row which earlier showed the padded fallback icon
        // begins unpadded for a new cover.
        imageView.load(data.coverImageUrl) {
            // When the callback reports false, the image gets 16px padding and a fallback picture.
            if (!it) {
                imageView.setPadding(16 .px, 16 .px, 16 .px, 16 .px)
                // Spotify playlists show the Spotify icon. Other types load the same URL again,
                // this time passing the generic music drawable.
                if (data.type == TrainerPlaylistType.SPOTIFY)
                    imageView.setImageResource(R.drawable.icn_spotify)
                else {
                    imageView.load(data.coverImageUrl, R.drawable.ic_btn_music_icon)
                }
            }
        }

        setButtonState(this, data._playlistState)
    }

    /**
     * Every state reassigns visibility, colours, text and the click handler together, so a restyle
     * never leaves a mix of old and new looks. NOT_CONNECTED only hides the button and keeps
     * whatever handler it had.
     */
    private fun setButtonState(binding: ElementProfilePlaylistItemBinding, state: TrainerPlaylistState){
        when(state){
            TrainerPlaylistState.NOT_CONNECTED -> binding.btFollowing.makeGone()
            TrainerPlaylistState.FOLLOWING -> {
                binding.btFollowing.makeVisible()
                binding.btFollowing.setTextColor(ContextCompat.getColor(context, SharedR.color.light_grey))
                binding.btFollowing.setBackgroundResource(R.drawable.btn_outline_background)
                binding.btFollowing.setText(SharedR.string.profile_button_social_following)
                // Example: in FOLLOWING, a tap sets the state to NOT_FOLLOWING, restyles the
                // button with the follow text and a handler for the reverse action, and then calls
                // unFollow.
                binding.btFollowing.setOnClickListener {
                    mData?.let{playlist->
                        playlist._playlistState = TrainerPlaylistState.NOT_FOLLOWING
                        setButtonState(binding, playlist._playlistState)
                        (mListener as UserPlaylistClickListener?)?.unFollow(playlist)
                    }
                }
            }
            TrainerPlaylistState.NOT_FOLLOWING -> {
                binding.btFollowing.makeVisible()
                binding.btFollowing.setTextColor(ContextCompat.getColor(context, SharedR.color.purple_brown))
                binding.btFollowing.setBackgroundResource(R.drawable.btn_background_light_grey)
                binding.btFollowing.setText(SharedR.string.profile_button_social_follow)
                // This mirrors the FOLLOWING branch: the state becomes FOLLOWING, the button is
                // restyled, and follow is reported.
                binding.btFollowing.setOnClickListener {
                    mData?.let{playlist->
                        playlist._playlistState = TrainerPlaylistState.FOLLOWING
                        setButtonState(binding, playlist._playlistState)
                        (mListener as UserPlaylistClickListener?)?.follow(playlist)
                    }
                }
            }
        }
    }
}
