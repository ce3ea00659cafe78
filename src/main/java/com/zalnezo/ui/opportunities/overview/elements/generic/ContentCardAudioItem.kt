/*
 * Plays a content card's audio block inline. A tap asks the listener to play or pause. onNext then
 * receives the media event, and it creates and starts a MediaPlayer only when the event names this
 * card's id with a PLAYING state; any other event pauses the card. playState and pauseState switch
 * between the expanded player with its seekbar and the collapsed title with its duration, and they
 * keep the block data's playbackState in step. While the player runs, updatePlayerProgress reposts
 * itself through the view's handler every 100 ms.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import com.zalnezo.R
import com.zalnezo.data.contentcards.overview.ContentAudioBlockData
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.databinding.ElementContentCardAudioBinding
import com.zalnezo.ui.opportunities.overview.generic.ContentCardMediaEvent
import com.zalnezo.ui.opportunities.overview.generic.ContentCardMediaEventInterface
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.animateProgress
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.extensions.toTimeFormat
import unnamed.Logger

class ContentCardAudioItem : BoundConstraintListItem<ElementContentCardAudioBinding, ContentAudioBlockData>, ContentCardMediaEventInterface<ContentCardMediaEvent> {

    /**
     * Null means nothing is playing; every path that drops the player stops and releases it first.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Kept as one instance so that removeCallbacks cancels exactly the callback that
     * updatePlayerProgress posted.
     */
    private val playerRunnable = Runnable { updatePlayerProgress() }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, ElementContentCardAudioBinding::inflate) {
        binding.setSeekbar()

        // Pausing updates the layout at once, but playing only asks the listener; this card's
        // player is started in onNext.
        binding.musicControlPause.setOnClickListener {
            mData?.let {
                if (it.playbackState == PlaybackState.PLAYING) {
                    (mListener as ContentCardAudioBlockListener?)?.pause(it)
                    pauseState()
                } else {
                    (mListener as ContentCardAudioBlockListener?)?.play(it)
                }
            }
        }
    }

    /**
     * Registers with the listener on each attach, then restarts the progress loop if a player is
     * still running.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (mListener as ContentCardAudioBlockListener?)?.register(this)
        updatePlayerProgress()
    }

    override fun onDetachedFromWindow() {
        // Stops the progress loop so no callback runs on a detached view; the player itself keeps
        // going until pauseState or release.
        handler?.removeCallbacks(playerRunnable)
        super.onDetachedFromWindow()
    }

    override fun ElementContentCardAudioBinding.onDataReady(data: ContentAudioBlockData) {
        tvMusicTitle.text = data.label
        tvMusicDesc.text = data.duration

        // A recycled view can carry PLAYING data with no live player, so the expanded layout is
        // restored only when both hold.
        if (data.playbackState == PlaybackState.PLAYING && mediaPlayer?.isPlaying == true) {
            playState()
        } else {
            pauseState()
        }
    }

    private fun ElementContentCardAudioBinding.setSeekbar() {

        // The listener is detached first, and each setting gets a different value before its final
        // one, so every assignment is a real change and the bar resets to 0 of 100.
        this.seekbar.setOnSeekBarChangeListener(null)
        this.seekbar.max = 0
        this.seekbar.max = 100
        this.seekbar.progress = 100
        this.seekbar.progress = 0
        this.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(bar: SeekBar?) {
                // Halts progress updates while the user drags, so the animation does not fight the
                // thumb.
                handler?.removeCallbacks(playerRunnable)
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                val duration = mediaPlayer?.duration ?: 0
                val progress = bar?.progress ?: 0
                val max = bar?.max ?: 100
                // Maps the bar position to milliseconds: a duration of 200000 ms with progress 25
                // of 100 seeks to 50000 ms, and then the loop resumes.
                mediaPlayer?.seekTo((duration * (progress.toFloat() / max)).toInt())
                updatePlayerProgress()
            }
        })
    }

    private fun initMediaPlayer(url: String) {

        // Any earlier player is stopped and released, so each view holds at most one.
        mediaPlayer?.let {
            it.stop()
            it.release()
        }

        // Initialize
        mediaPlayer = MediaPlayer.create(context, Uri.parse(url))

        mediaPlayer?.setVolume(1f, 1f)
        mediaPlayer?.setOnPreparedListener {}
        mediaPlayer?.setOnCompletionListener { pauseState() }
        // Releases the failed player but clears the field only if it is still the current one.
        // Returning true marks the error as handled, so the completion listener is not called.
        mediaPlayer?.setOnErrorListener { mp, what, extra ->
            Logger.tag("ContentCard").v(null, "MediaPlayerError: $what $extra")
            mp.release()
            if (mediaPlayer === mp) {
                mediaPlayer = null
                pauseState()
            }
            true
        }

        mediaPlayer?.setOnInfoListener { _, what, extra ->
            Logger.tag("ContentCard").v(null, "MediaPlayerInfo: $what $extra")
            true
        }
    }

    /**
     * Marks the data PLAYING and shows the expanded player; it does not start playback itself.
     */
    fun playState() {
        Logger.tag("ContentCard").v(null, "PlayState: ${mData?.label}")
        mData?.playbackState = PlaybackState.PLAYING

        binding?.apply {
            musicControlPause.setImageResource(R.drawable.ic_btn_pause_dark)
            playerControl.show()
            tvMusicDesc.show(false)
            tvMusicTitle.isSingleLine = false
        }
        updatePlayerProgress()
    }

    fun pauseState() {

        Logger.tag("ContentCard").v(null, "PauseState: ${mData?.label}")

        // The player is released on every pause, so playing again builds a new player that starts
        // from the beginning.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        handler?.removeCallbacks(playerRunnable)

        mData?.playbackState = PlaybackState.PAUSED
        binding?.apply {
            musicControlPause.setImageResource(R.drawable.ic_btn_play_dark)
            playerControl.show(false)
            tvMusicDesc.show()
            tvMusicTitle.isSingleLine = true
        }
    }

    private fun updatePlayerProgress() {

        Logger.tag("ContentCard").v(null, "Setting progress: ${mediaPlayer?.isPlaying} - Handler:${handler != null}")

        mediaPlayer?.let {
            // The played fraction is scaled to the bar's max: 50000 of 200000 ms gives 25 of 100.
            binding.seekbar.animateProgress(((it.currentPosition / it.duration.toFloat()) * binding.seekbar.max).toInt())

            // Adding 0.5 before truncating rounds to the nearest second: 61400 ms shows 61 s, and
            // 138600 ms remaining shows 139 s.
            binding.tvTimeElapsed.text = (it.currentPosition / 1000f + 0.5f).toLong().toTimeFormat().apply {
                allWithPadding = true
            }.timeString

            binding.tvTimeRemaining.text = ((it.duration.toFloat() - it.currentPosition) / 1000f + 0.5f).toLong().toTimeFormat().apply {
                allWithPadding = true
            }.timeString
        }

        // The callback reschedules itself only while the player is playing, so the loop ends on
        // its own after a pause or completion.
        if (mediaPlayer?.isPlaying == true) {
            handler?.removeCallbacks(playerRunnable)
            handler?.postDelayed(playerRunnable, 100)
        }
    }

    override fun onNext(event: ContentCardMediaEvent?) {
        // Any event that is not a PLAYING event for this card's id pauses the card.
        if (event?.data != null && mData != null && event.data.id == mData?.id && event.playbackState == PlaybackState.PLAYING) {
            initMediaPlayer(event.data.fileUrl)
            // MediaPlayer.create returns null when the source cannot be prepared, and the card
            // then falls back to the paused state.
            if (mediaPlayer == null) {
                pauseState()
                return
            }
            mediaPlayer?.start()
            playState()
        } else {
            pauseState()
        }
    }

    /**
     * Frees the player without touching the data or the layout, unlike pauseState.
     */
    override fun release() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onClick(v: View?) {

    }
}
