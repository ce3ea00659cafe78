/*
 * Plays one video block full screen and hands the item's data back to the caller as an activity
 * result. A caller uses build(data).startWith(activity, requestCode), which puts the block under
 * "KEY_VIDEO_DATA" and starts the activity for a result. onCreate reads that block back and
 * rejects a missing one. It then inflates the layout, puts the video item in full-screen mode,
 * attaches the listener and starts playback by sending a PLAYING event through that listener. On
 * every pause and back press, the item's current data is written into the result under the same
 * key. The system bars follow the orientation in onCreate and again in onConfigurationChanged.
 */
package com.zalnezo.ui.opportunities.overview.generic

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zalnezo.R
import com.zalnezo.data.contentcards.overview.ContentVideoBlockData
import com.zalnezo.data.music.model.PlaybackState
import com.zalnezo.databinding.ActivityContentVideoPlayerBinding
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardVideoBlockListener
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardVideoItem
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Used to show the content related to a card in full screen.
 */
@AndroidEntryPoint
class ContentCardVideoPlayerActivity : Hilt_ContentCardVideoPlayerActivity() {

    /**
     * Nullable binding read from the activity's root view, so every use goes through safe calls
     * and does nothing when it is absent.
     */
    private val binding: ActivityContentVideoPlayerBinding? by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityContentVideoPlayerBinding.bind(findRootView(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed overload is used; older versions read an untyped Parcelable and
        // cast with as?, so an extra of the wrong type becomes null instead of throwing.
        val contentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("KEY_VIDEO_DATA", ContentVideoBlockData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("KEY_VIDEO_DATA") as? ContentVideoBlockData
        }

        // A missing or wrong-typed extra throws out of onCreate before any layout is set.
        if (contentData == null) {
            throw IllegalArgumentException("Please provide a serializable URI to be played by this activity.")
        }

        // The binding is taken from the root view, so the layout must be set before the binding is
        // first used below.
        setContentView(R.layout.activity_content_video_player)

        handleImmersiveMode(resources.configuration)

        binding?.videoItem?.setFullScreenMode(true)
        // The listener is attached before playback starts, because play below routes through it to
        // the item's onNext.
        binding?.videoItem?.mListener = videoItemBlockListener
        binding?.videoItem?.mData = contentData
        // Example: this sends ContentCardMediaEvent(contentData, PLAYING) to the video item.
        videoItemBlockListener.play(contentData)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleImmersiveMode(newConfig)
    }

    private fun handleImmersiveMode(config: Configuration) {
        val window: Window = this.window

        // In landscape, both status and navigation bars are hidden with sticky immersive mode; any
        // other orientation assigns only LAYOUT_STABLE, which clears the earlier flags because the
        // whole value is replaced.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                    .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * The result is stored before super runs, so it is already in place when the activity
     * finishes.
     */
    override fun onBackPressed() {
        finishVideoPlayer()
        super.onBackPressed()
    }

    /**
     * Returns RESULT_OK with the item's current mData, or null if there is no binding; each call
     * replaces the previous result.
     */
    private fun finishVideoPlayer() {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(
                    "KEY_VIDEO_DATA",
                    binding?.videoItem?.mData
                )
            }
        )
    }

    /**
     * startWith does nothing for a null activity; the request code is passed both as the result
     * request code and as an extra.
     */
    class Builder(private val videoData: ContentVideoBlockData?) {

        fun startWith(activity: Activity?, requestCode: Int) {
            if (activity == null) return

            activity.startActivityForResult(
                Intent(activity, ContentCardVideoPlayerActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "KEY_VIDEO_DATA" to videoData,
                            "KEY_REQUEST_CODE" to requestCode
                        )
                    )
                },
                requestCode
            )
        }
    }

    /**
     * The player is released on stop, after onPause has already saved the result and paused
     * playback.
     */
    override fun onStop() {
        binding?.videoItem?.release()
        super.onStop()
    }

    override fun onPause() {
        // The result is saved before playback is paused, so leaving by any route still returns the
        // data.
        finishVideoPlayer()
        binding?.videoItem?.pauseVideoPlayback()
        super.onPause()
    }

    /**
     * Only play and fullScreen act here: play pushes a PLAYING event to the item, and fullScreen
     * leaves through onBackPressed, which also stores the result.
     */
    private val videoItemBlockListener = object: ContentCardVideoBlockListener {
        override fun play(item: ContentVideoBlockData) {
            binding?.videoItem?.onNext(
                ContentCardMediaEvent(
                    item,
                    PlaybackState.PLAYING
                )
            )
        }

        override fun pause(item: ContentVideoBlockData) {
            // No op.
        }

        override fun fullScreen(item: ContentCardVideoItem) {
            // Used to exit full screen.
            onBackPressed()
        }

        override fun register(item: ContentCardVideoItem) {
            // No op.
        }

        override fun onListItemClick(item: ContentCardVideoItem) {
            // No op.
        }

    }

    companion object {

        fun build(data: ContentVideoBlockData?): Builder = Builder(data)
    }

}
