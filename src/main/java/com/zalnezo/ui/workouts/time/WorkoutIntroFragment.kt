/*
 * Runs the intro screen that comes before a workout exercise. It waits for the view model's intro
 * data, then takes one of three paths. If a local video exists or streaming is allowed, it plays
 * the video and finishes when playback ends. For run exercises with no video, it shows the title
 * and time and finishes after 1.5 s. Otherwise it plays text animations timed from the exercise
 * amount. Finishing releases the players, scales the frame back up and reports to the view model.
 * The exercise is stored before any player is set up, and the text animator follows lifecycle and
 * play/pause calls.
 */
package com.zalnezo.ui.workouts.time

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zenderio.toolbox.animation.AnimatorListener
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.databinding.FragmentWorkoutIntroBinding
import com.zalnezo.ui.workouts.manager.uidata.WorkoutIntroExercise
import com.zalnezo.utils.animations.TextCompatAnimator
import com.zalnezo.utils.animations.startLineAnimation
import com.zalnezo.utils.animations.startSlideDownAnimation
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exoplayer.PlaybackState
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.secondsToMillis
import com.zalnezo.utils.extensions.toTimeFormat
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import unnamed.Logger

@AndroidEntryPoint
class WorkoutIntroFragment :
        Hilt_WorkoutIntroFragment()
{
    /**
     * Scoped to the activity, so the intro shares the same view model instance as the hosting
     * workout activity.
     */
    override val workoutViewModel: WorkoutViewModel by activityViewModels()

    /**
     * Every use goes through ?., so callbacks that run with no binding change nothing.
     */
    private val binding: FragmentWorkoutIntroBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentWorkoutIntroBinding.bind(fragment.requireView())
    }
    override val playerView: PlayerView? get() = binding?.videoView

    /**
     * Assigned in onVideoReady before setupPlayer, so onPrepared, and through it playAnimation,
     * can read it; reading it earlier would throw.
     */
    private lateinit var workoutObject: WorkoutIntroExercise
    /**
     * Stops the FINISHED branch from releasing the players and reporting onIntroFinished twice.
     */
    private var finished = false
    /**
     * Holds whichever line animation is currently running; doAfterTimeShow replaces it with the
     * second animation, so later pause and resume calls reach the newer one.
     */
    private var textAnimator: TextCompatAnimator? = null

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_workout_intro, false)

    override fun onBindViewModel() {
        super.onBindViewModel()

        workoutActivity?.changeProgressVisible(false)

        // The work runs on the io scheduler but results arrive on the main thread, because
        // onVideoReady changes views.
        disposables.add(
            workoutViewModel.introVideo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onVideoReady,
                    { throwable -> Logger.e(throwable, "WORKOUT Intro Video Error") }
                )
        )
    }

    private fun onVideoReady(workout: WorkoutIntroExercise) {
        workoutObject = workout
        enqueueAudio(workout.audioFiles)

        val videoFile = workout.videoFile
        // A local file is preferred; the preview URL is used only when no file exists and
        // streaming is allowed.
        if (videoFile?.exists() == true || workoutViewModel.shouldStreamWorkout()) {
            if (videoFile?.exists() == true) {
                setupPlayer(videoFile, workout.isLooping)
            } else {
                setupPlayer(workout.exercise.previewVideoUrl, workout.isLooping)
            }

            // distinctUntilChanged drops repeated states, so only a change into FINISHED reaches
            // the check.
            mediaPlayer?.playbackStateSubject
                ?.distinctUntilChanged()
                ?.bind({ state ->
                    if (state == PlaybackState.FINISHED && !finished) {
                        releasePlayers()
                        finished = true //For avoiding double call
                        startEndAnimation()
                        workoutViewModel.onIntroFinished(workout)
                    }
                })
            // Returning here keeps the video path from also running the run or text-animation
            // setup below.
            return
        }

        if (workout.exercise.kind.isRun()) {
            binding?.introTitle?.setText(workout.title)
            binding?.introSubTitle?.setText(workout.subtitle)
            binding?.introSubTitle?.alpha = 1f
            // Shows an empty string when amount is null or the formatter returns null.
            binding?.introTime?.setText(
                workout.amount?.let { amount ->
                    amount.toLong().toTimeFormat()?.toString()?.uppercase()
                } ?: ""
            )
            // On success the end animation plays and the intro finishes; on error the intro still
            // finishes but the frame animation is skipped.
            Completable.timer(1500, TimeUnit.MILLISECONDS)
                .bind({
                    startEndAnimation()
                    releasePlayers()
                    workoutViewModel.onIntroFinished(workout)
                }) {
                    releasePlayers()
                    workoutViewModel.onIntroFinished(workout)
                }
        } else {
            // Amount is in seconds here; with a null amount no animation is started.
            workout.amount?.let {
                playAnimation(it.secondsToMillis())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        textAnimator?.onResume()
    }

    override fun onPause() {
        super.onPause()
        textAnimator?.onPause()
    }

    override fun onPrepared(player: ExoPlayer) {
        super.onPrepared(player)
        // videoInitialized keeps the text sequence from starting more than once if the player is
        // prepared again.
        if (!videoInitialized) {
            videoInitialized = true
            playAnimation(player.duration)
        }
    }

    /**
     * The "get ready" text fills the duration left after the final animation, the text animation
     * and the 2 s delay. For example, a 10000 ms duration on API 23+ gives 10000 − 900 − 800 −
     * 2000 = 6300 ms.
     */
    private fun playAnimation(duration: Long) {
        val finalAnimationDuration: Long = 900
        val rawTextAnimationDuration =
            if (Util.SDK_INT >= Build.VERSION_CODES.M) 800L
            else 700L

        val finalVideoDuration =
            duration - finalAnimationDuration - rawTextAnimationDuration - 2.seconds.inWholeMilliseconds

        binding?.introTitle?.setText(workoutObject.title)
        binding?.introSubTitle?.setText(workoutObject.subtitle)
        binding?.introSubTitle?.alpha = 1f
        // The subtitle fades out over 200 ms, starting at the same 2 s mark as the slide-down.
        binding?.introSubTitle?.animate()
            ?.alpha(0f)
            ?.setDuration(200)
            ?.setStartDelay(2.seconds.inWholeMilliseconds)
            ?.start()
        // With showDuration, the time is shown first and the "get ready" text waits for the
        // slide-down to end. Without it, the text starts at once. A null amount starts neither.
        workoutObject.amount?.let { amount ->
            if (workoutObject.showDuration) {
                binding?.introTime?.setText(amount.toLong().toTimeFormat().toString().uppercase())
            } else {
                doAfterTimeShow(finalVideoDuration, rawTextAnimationDuration)
            }
        }

        binding?.introContainer?.let {
            it.startSlideDownAnimation(
                start = {
                    startBottomAnimation()
                },
                end = {
                    binding?.introContainer?.makeGone()
                    if (workoutObject.showDuration) {
                        doAfterTimeShow(finalVideoDuration, rawTextAnimationDuration)
                    }
                },
                startDelay = 2.seconds.inWholeMilliseconds
            )
        }
    }

    /**
     * Chains two line animations. "Get ready" runs for finalVideoDuration, then its end callback
     * switches the title to the "go" string for rawTextAnimationDuration.
     */
    private fun doAfterTimeShow(finalVideoDuration: Long, rawTextAnimationDuration: Long) {
        binding?.getReadyTitle?.makeVisible()
        textAnimator = binding?.getReadyTitle?.startLineAnimation(end = {
            binding?.introTitle?.setText(
                getString(com.zalnezo.shared.R.string.workout_exercise_intro_go)
            )
            binding?.introSubTitle?.setText("")
            textAnimator = binding?.introTitle?.startLineAnimation(
                showTime = rawTextAnimationDuration
            )
        }, showTime = finalVideoDuration)
    }

    /**
     * The frame is first set to 1.3 scale and made visible, then shrinks to normal size over 300
     * ms. The bottom box animates at the start, and the dim view appears at the end.
     */
    private fun startBottomAnimation() {
        binding?.frame?.apply {
            scaleX = 1.3f
            scaleY = 1.3f
            makeVisible()
        }
        binding?.frame?.animate()?.apply {
            scaleY(1f)
            scaleX(1f)
            setDuration(300)
            setListener(
                AnimatorListener()
                    .onAnimationStart {
                        workoutActivity?.animateBottomBox()
                    }
                    .onAnimationEnd {
                        binding?.dimView?.makeVisible()
                    }
                    .build()
            )
            start()
        }
    }

    /**
     * Reverses startBottomAnimation by scaling the frame back to 1.3 and resetting the bottom box.
     * The frame is not hidden.
     */
    private fun startEndAnimation() {
        binding?.frame?.animate()?.apply {
            scaleX(1.3f)
            scaleY(1.3f)
            setDuration(300)
            setListener(
                AnimatorListener()
                    .onAnimationStart {
                        workoutActivity?.resetBottomBox()
                    }
                    .build()
            )
            start()
        }
    }

    /**
     * Forwards play and pause to the text animator so the countdown text stays in step with the
     * video.
     */
    override fun play() {
        super.play()
        textAnimator?.onResume()
    }

    override fun pause() {
        super.pause()
        textAnimator?.onPause()
    }
}
