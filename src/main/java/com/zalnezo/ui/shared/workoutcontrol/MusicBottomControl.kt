/*
 * Shows the current song's cover, title and artist in a compact bar, with buttons that send
 * previous, play/pause and next commands to a SpotifyLocalPlayer. The player arrives through
 * inject; until then musicPlayer is null and the transport buttons do nothing. Each dataReady call
 * rebinds every click listener, so the listeners always act on the latest Song passed in.
 */
package com.zalnezo.ui.shared.workoutcontrol

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.data.music.model.Song
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import com.zalnezo.databinding.ElementMusicControlBinding
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.utils.binding.BoundBaseConstraintHolder
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.startMusicActivity

class MusicBottomControl(context: Context?, attributeSet: AttributeSet?) :
    BoundBaseConstraintHolder<ElementMusicControlBinding>(context, attributeSet, ElementMusicControlBinding::inflate) {



    init {
        binding
    }

    fun setup() {
    }

    fun dataReady(data: Song?) {
        val binding = binding ?: return

        // A null song or missing playlist gives a null cover and empty title and artist text.
        binding.ivMusicImage.load(data?.currentPlaylist?.coverImage)
        binding.tvMusicTitle.text = data?.name ?: ""
        binding.tvMusicDesc.text = data?.artist?.name ?: ""

        // A TextView set to marquee ellipsizing only scrolls while it is selected, so both labels
        // are kept selected.
        binding.tvMusicTitle.isSelected = true
        binding.tvMusicDesc.isSelected = true

        textScroll(playing = data?.playbackState == PlaybackState.PLAYING)

        if (data?.playbackState == PlaybackState.PLAYING) {
            binding.musicControlPause.setImageResource(R.drawable.ic_music_pause)
        } else {
            binding.musicControlPause.setImageResource(R.drawable.ic_music_play)
        }

        // The connection check only applies when the context is a BaseActivity; any other context
        // opens the music screen directly.
        binding.musicBarInfo.setOnClickListener {
            val activity = context as? BaseActivity
            if (activity != null && !activity.connectionCheck()) {
                return@setOnClickListener
            }
            context?.startMusicActivity()
        }

        binding.musicControlPrevious.setOnClickListener {
            musicPlayer?.skipToPrevious()
        }

        // The play/pause choice uses the playbackState captured when this listener was bound, not
        // a fresh query of the player.
        binding.musicControlPause.setOnClickListener {
            if (data?.playbackState == PlaybackState.PLAYING) {
                musicPlayer?.pause()
            } else {
                musicPlayer?.resumeOrPlay()
            }
        }

        binding.musicControlNext.setOnClickListener {
            musicPlayer?.skipToNext()
        }
    }

    fun textScroll(playing: Boolean) {
        binding.tvMusicTitle.setHorizontallyScrolling(playing)
        binding.tvMusicDesc.setHorizontallyScrolling(playing)
    }

    //#######################################################
    // - Dependency injection
    //#######################################################

    private var musicPlayer: SpotifyLocalPlayer? = null

    /**
     * Stores the player for the button listeners and then calls setup.
     */
    fun inject(spotifyLocalPlayer: SpotifyLocalPlayer) {
        musicPlayer = spotifyLocalPlayer
        setup()
    }
}
