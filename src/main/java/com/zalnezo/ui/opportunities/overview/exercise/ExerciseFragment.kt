/*
 * Shows one exercise. onCreate reads it from the arguments written by instance. onViewCreated sets
 * the toolbar title, loads and blurs the preview image and, when a video URL exists, builds a
 * MediaPlayer that streams into the video view and swaps out the placeholder once playback is
 * READY. The player is held in mediaPlayer across lifecycle callbacks: start and resume call play,
 * pause and stop call pauseAndRelease, and destroying the view or going back calls releasePlayer.
 */
package com.zalnezo.ui.opportunities.overview.exercise

import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.databinding.FragmentExerciseBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.exoplayer.MediaPlayer
import com.zalnezo.utils.exoplayer.PlaybackState
import com.zalnezo.utils.extensions.hide
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.blurry.Blurry

@AndroidEntryPoint
/**
 * Shows an exercise with its title, a blurred preview image and, when available,
 * its video.
 */
class ExerciseFragment : Hilt_ExerciseFragment() {

    //region Properties

    private lateinit var exercise: Exercise

    //endregion

    //region Class Properties

    /**
     * View binding backed by [FragmentViewBindingProperty].
     */
    private val binding by viewBindings(FragmentExerciseBinding::bind)

    /**
     * Provides an exoplayer to start the media playback.
     */
    private var mediaPlayer: MediaPlayer? = null

    //endregion

    //region View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments, or a "keyExercise" value that is null or not an Exercise, both end in
        // NewInstanceException. The return skips the final throw only once exercise has been set.
        arguments?.let {
            exercise = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("keyExercise", Exercise::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("keyExercise") as? Exercise
            } ?: throw NewInstanceException()
            return
        }

        throw NewInstanceException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when there is no container, in which case the fragment has no view.
        return container?.inflate(R.layout.fragment_exercise, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also {
            // Without a video there is nothing to wait for, so the progress bar is removed
            // straight away.
            if (exercise.videoUrl.isNullOrBlank()) {
                it.progressBar.makeGone(true)
            }

            it.customToolbar.also { toolbar ->
                toolbar.onToolbarActionClick = ::handleAction
                toolbar.title = exercise.title
            }

            // Blurs the preview image once it has been loaded
            it.placeholder.load(
                imageUrl = exercise.imageUrl,
                finished = { _ ->
                    val drawable = it.placeholder.drawable as? BitmapDrawable
                    if (drawable != null) {
                        val bitmap = drawable.bitmap
                        bitmap?.also {
                            // Blurry draws a blurred copy of the loaded bitmap back into the same
                            // placeholder view, with radius 6, sampling 1 and animate(200).
                            Blurry.with(context)
                                .radius(6)
                                .sampling(1)
                                .animate(200)
                                .from(bitmap)
                                .into(binding!!.placeholder)
                        }
                    }
                }
            )

            val videoUrl = exercise.videoUrl
            // If the fragment is no longer attached, video setup is skipped, although the toolbar
            // and image work above has already run.
            val context = context ?: return


            if (!videoUrl.isNullOrEmpty()) {

                // A player left from an earlier view is released before the reference is replaced.
                mediaPlayer?.releasePlayer()

                mediaPlayer = MediaPlayer
                    .Builder(context)
                    .setVideoView(it.videoView)
                    .build()

                    .apply {

                        // distinctUntilChanged passes each state once per change, so repeated
                        // READY reports do not rerun the visibility switch.
                        playbackStateSubject

                            .distinctUntilChanged()

                            .bind({ state ->
                                when (state) {
                                    PlaybackState.READY -> {
                                        it.videoView.makeVisible()
                                        disableLoading()
                                    }

                                    else -> Unit
                                }
                            })
                        // The !! relies on the non-empty check of videoUrl above, because exercise
                        // is only assigned in onCreate.
                        playback.stream(exercise.videoUrl!!)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // play runs in both onStart and onResume, so a fresh start calls it twice. Nothing happens
        // when no player was built because the exercise has no video.
        if (mediaPlayer != null) {
            mediaPlayer?.play()
        }
    }

    override fun onStart() {
        super.onStart()
        if (mediaPlayer != null) {
            mediaPlayer?.play()
        }
    }

    override fun onPause() {
        // Pausing also releases the player, and on return onStart and onResume call play on that
        // same instance.
        mediaPlayer?.pauseAndRelease()
        super.onPause()
    }

    override fun onStop() {
        mediaPlayer?.pauseAndRelease()
        super.onStop()
    }

    override fun onDestroyView() {
        mediaPlayer?.releasePlayer()
        super.onDestroyView()
    }

    private fun disableLoading() {
        binding?.placeholder?.hide()
        binding?.progressBar?.makeGone()
    }

    /**
     * Releases the player, shows the placeholder again and closes the hosting activity.
     */
    override fun onBackPressed(data: Int): Boolean {
        // Stops the video and switches back to the placeholder before the activity closes.
        mediaPlayer?.releasePlayer()
        binding?.videoView?.makeGone()
        binding?.placeholder?.makeVisible()

        activity?.let {
            // callingActivity is non-null only when the activity was started for a result, so the
            // result code is set just in that case, while finish runs either way.
            it.callingActivity?.let { _ ->
                it.setResult(153)
            }

            it.finish()
        }
        return true
    }

    /**
     * Listens for action click event triggered by the toolbar action view.
     */
    fun handleAction(action: ToolbarAction) {
        when (action) {
            // onBackPressed does not read the argument passed to it.
            ToolbarAction.CLOSE -> onBackPressed(0)
            else -> Unit
        }
    }

    //endregion

    //region Companion

    companion object {

        fun instance(exercise: Exercise): ExerciseFragment {
            return ExerciseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("keyExercise", exercise)
                }
            }
        }
    }

    //endregion
}
