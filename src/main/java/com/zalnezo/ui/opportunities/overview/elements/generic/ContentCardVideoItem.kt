/*
 * Shows one video block of a content card as a list item, with a play button, a tap-to-pause mask,
 * a progress bar and a fullscreen toggle. The bound data carries the playback state and position,
 * and the item keeps it in step with a media player that it builds on first use and reuses. Clicks
 * are passed to the listener, which the item registers with on attach; media events that arrive in
 * onNext then start or pause this item's playback. While the player is playing, a runnable on the
 * view handler refreshes progress every 100 ms; pausing or detaching stops that loop, and release
 * frees the player.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.ui.AspectRatioFrameLayout

import com.zalnezo.R
import com.zalnezo.data.contentcards.overview.ContentVideoBlockData
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.databinding.ElementContentCardVideoBinding
import com.zalnezo.ui.opportunities.overview.generic.ContentCardMediaEvent
import com.zalnezo.ui.opportunities.overview.generic.ContentCardMediaEventInterface
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.exoplayer.MediaPlayer
import com.zalnezo.utils.extensions.animateProgress
import com.zalnezo.utils.extensions.hide
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.show

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Logger

class ContentCardVideoItem @JvmOverloads constructor(context: Context?, attributeSet: AttributeSet? = null) : BoundConstraintListItem<ElementContentCardVideoBinding, ContentVideoBlockData>(context, attributeSet, ElementContentCardVideoBinding::inflate), ContentCardMediaEventInterface<ContentCardMediaEvent> {

    /**
     * Null until initMediaPlayer first builds it, and null again after release, so every use goes
     * through safe calls.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Posted on the view handler to repeat updatePlayerProgress while the video plays.
     */
    private val playerRunnable: Runnable

    init {
        setFullScreenMode(false)

        binding.setSeekbar()
        // Only asks the listener to play; playback itself starts when a matching PLAYING event
        // reaches onNext.
        binding.ivPlay.setOnClickListener { _ ->
            mData?.let { itemData ->
                if (itemData.playbackState != PlaybackState.PLAYING)
                    (mListener as ContentCardVideoBlockListener?)?.play(itemData)
            }
        }
        // Pauses locally as well as through the listener, so the saved position and the controls
        // change at once.
        binding.vClickMask.setOnClickListener { _ ->
            mData?.let { itemData ->
                if (itemData.playbackState == PlaybackState.PLAYING) {
                    (mListener as ContentCardVideoBlockListener?)?.pause(itemData)
                    pauseVideoPlayback()
                }
            }
        }
        binding.ivFullscreen.setOnClickListener { (mListener as ContentCardVideoBlockListener?)?.fullScreen(this@ContentCardVideoItem) }

        playerRunnable = Runnable {
            updatePlayerProgress()
        }
    }

    /**
     * Full screen fills the parent and fits the whole video; otherwise the height wraps and the
     * video is zoomed to fill a 16:9 frame.
     */
    fun setFullScreenMode(fullScreen: Boolean) {
        binding?.let { binding ->
            when (fullScreen) {
                true -> {
                    rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    binding.ivFullscreen.setImageResource(R.drawable.ic_fullscreen_exit_black_24dp)
                }

                else -> {
                    rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    binding.ivFullscreen.setImageResource(R.drawable.ic_fullscreen_black_24dp)
                }
            }
            setVideoDimension(fullScreen)
            requestLayout()
        }
    }

    private fun setVideoDimension(fullScreen: Boolean) {
        val set = ConstraintSet()
        set.clone(binding.rootLayout)
        // "0:0" drops the ratio so the view takes the full-screen bounds; "16:9" fixes the inline
        // height from the width.
        set.setDimensionRatio(R.id.videoView, if (fullScreen) "0:0" else "16:9")
        set.applyTo(binding.rootLayout)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (mListener as ContentCardVideoBlockListener?)?.register(this)
        // Restarts the progress loop if the player is still playing after a re-attach.
        updatePlayerProgress()
    }

    override fun onDetachedFromWindow() {
        // Drops any pending progress update so the loop does not keep running while the view is
        // detached.
        handler?.removeCallbacks(playerRunnable)
        super.onDetachedFromWindow()
    }

    override fun ElementContentCardVideoBinding.onDataReady(data: ContentVideoBlockData) {
        when {
            // Keeps an already running player as is; any other case reloads the file at the saved
            // position and shows it paused.
            data.playbackState == PlaybackState.PLAYING && mediaPlayer?.isPlaying() == true -> playState()
            else -> {
                initMediaPlayer(data.fileUrl, data.currentPosition)
                pauseState()
            }
        }
    }

    /**
     * Ends with max 100 and progress 0, so progress values act as percentages.
     */
    private fun ElementContentCardVideoBinding.setSeekbar() {
        pbVideo.max = 0
        pbVideo.max = 100
        pbVideo.progress = 100
        pbVideo.progress = 0
    }

    private fun initMediaPlayer(fileUrl: String, position: Long) {
        if (mediaPlayer == null) {
            val builder = MediaPlayer.Builder(context)
                .setRepeat(false)
            mediaPlayer = builder
                .setVideoView(binding.videoView)
                .build()
        }

        // The previous subscription is disposed so that each call leaves only one observer on the
        // player.
        disposable?.dispose()
        disposable = mediaPlayer?.playbackStateSubject
            ?.distinctUntilChanged()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { playbackState ->
                when (playbackState) {
                    // At the end of the video the item pauses and shows a replay icon. The
                    // position is reset after the pause has saved it, so the next start seeks to
                    // 0.
                    com.zalnezo.utils.exoplayer.PlaybackState.FINISHED -> {
                        pauseVideoPlayback()
                        binding.ivPlay.setImageResource(R.drawable.ic_video_replay)
                        mData?.currentPosition = 0
                    }

                    else -> Unit
                }
            }

        mediaPlayer?.playback?.stream(fileUrl)
        mediaPlayer?.exoPlayer?.seekTo(position)
        // Loading always leaves the player paused; only startVideoPlayback plays.
        mediaPlayer?.pause()
    }


    override fun onClick(view: View?) = Unit

    fun playState() {
        binding?.let { binding ->
            mData?.playbackState = PlaybackState.PLAYING
            binding.ivPlay.show(false)
            binding.vDarkOverlay.hide(true)

            updatePlayerProgress()
        }
    }

    fun pauseState() {
        binding?.let { binding ->
            handler?.removeCallbacks(playerRunnable)
            mData?.playbackState = PlaybackState.PAUSED
            binding.ivPlay.setImageResource(R.drawable.ic_btn_play_white)
            binding.ivPlay.show()
            binding.vDarkOverlay.makeVisible(true)
        }
    }

    fun startVideoPlayback() {
        // Resumes from the position saved by the last pause or progress tick, or from 0 if there
        // is no data.
        mediaPlayer?.exoPlayer?.seekTo(mData?.currentPosition ?: 0)

        mediaPlayer?.play()

        playState()
    }

    fun pauseVideoPlayback() {
        // The position is saved before pausing so that a later start resumes there.
        mData?.currentPosition = mediaPlayer?.exoPlayer?.currentPosition ?: 0
        mediaPlayer?.pause()

        pauseState()
    }

    private fun updatePlayerProgress() {
        Logger.tag("ContentCard").v(null, "Setting progress: ${mediaPlayer?.isPlaying()} - Handler:${handler != null}")

        mediaPlayer?.let { player ->
            player.exoPlayer?.let { exoPlayer ->
                mData?.currentPosition = exoPlayer.currentPosition
                // Position over duration, scaled to the bar maximum: 30000 ms of 120000 ms with
                // max 100 gives 0.25 × 100 = 25.
                val progress = ((exoPlayer.currentPosition.toFloat() / (exoPlayer.duration.toFloat())) * binding.pbVideo.max).toInt()
                binding.pbVideo.animateProgress(progress)
            }
        }

        when (mediaPlayer?.isPlaying()) {
            true -> {
                // Removing before posting keeps at most one pending update, so repeated calls do
                // not stack loops.
                handler?.removeCallbacks(playerRunnable)
                handler?.postDelayed(playerRunnable, 100)
            }
            else -> Unit
        }
    }


    override fun onNext(event: ContentCardMediaEvent?) = when {
        // An event without data, with no bound data, for another item's id, or for any state other
        // than PLAYING pauses this item.
        event?.data == null || mData == null || event?.data?.id != mData?.id || event?.playbackState != PlaybackState.PLAYING -> pauseVideoPlayback()
        else -> {
            // Reloads the file at this item's saved position before playing, since the player may
            // still hold another load.
            initMediaPlayer(event!!.data!!.fileUrl, mData?.currentPosition ?: 0)
            startVideoPlayback()
        }
    }

    override fun release() {
        mData?.playbackState = PlaybackState.NONE
        mediaPlayer?.pause()
        mediaPlayer?.releasePlayer()
        // Clearing the reference makes the next initMediaPlayer build a fresh player.
        mediaPlayer = null
        disposable?.dispose()
    }

    /**
     * The playback-state subscription made in initMediaPlayer; it is disposed when it is replaced
     * and on release.
     */
    private var disposable: Disposable? = null
}
