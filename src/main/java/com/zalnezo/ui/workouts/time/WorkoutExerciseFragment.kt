/*
 * Runs one exercise screen of a workout, either a timed exercise or a media exercise, fed by the
 * shared view model's sectionVideo stream. videoReady chooses between three paths: a local video
 * file, a streamed video (both of which reach setTimer through onPrepared), or a plain timer with
 * queued audio (which calls setTimer directly). A pausable countdown then drives the timer text
 * and the sliding progress bar, and reports elapsed seconds to the view model. When it ends,
 * onFinished plays an optional go sound before telling the view model the exercise is done.
 * Double-taps on the two side areas shift the countdown and the video by 30 seconds.
 */
package com.zalnezo.ui.workouts.time

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.bumptech.glide.Glide
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.wait
import com.zalnezo.R
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.databinding.FragmentWorkoutExerciseBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.shared.navigation.toolbar.toolbar
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCues
import com.zalnezo.ui.workouts.manager.uidata.WorkoutVideoExercise
import com.zalnezo.utils.animations.startLineAnimation
import com.zalnezo.utils.animations.startSlideUpAnimation
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.addMargin
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.millisToSeconds
import com.zalnezo.utils.extensions.secondsToMillis
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.Logger

@AndroidEntryPoint
class WorkoutExerciseFragment : Hilt_WorkoutExerciseFragment(), AnalyticsView {

    companion object {
    }

    /**
     * Pending delayed finish. It is set only while the go sound may still be playing, and it is
     * cleared by exerciseFinished, so a null value means the finish has already been handled.
     */
    private var exerciseFinishedRunnable: Runnable? = null
    private var exerciseType: ExerciseType? = null
    /**
     * Stays false until setTimer runs, so pause and play calls that arrive before the timer exists
     * do nothing.
     */
    private var initialized: Boolean = false
    /**
     * Holds the exercise amount in seconds after videoReady, and the countdown length in
     * milliseconds after setTimer converts it.
     */
    private var timeSet: Long = 0
    private var workout: WorkoutVideoExercise? = null

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentWorkoutExerciseBinding.bind(fragment.requireView())
    }

    override val workoutViewModel: WorkoutViewModel by activityViewModels()

    /**
     * Lazy, so the timer captures timeSet at its first access, which normally is resumeTimer after
     * setTimer has stored milliseconds.
     */
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer(timeSet)
    }
    private val handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later uses the typed lookup. Older versions cast, giving null when the
        // argument is missing or not an ExerciseType.
        exerciseType = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("exerciseType", ExerciseType::class.java)
            } else {
                arguments.getSerializable("exerciseType") as? ExerciseType
            }
        }
    }

    /**
     * Ticks every 10 ms by default, which keeps the progress bar animation smooth.
     */
    private inner class CountDownTimer(millisInFuture: Long, countDownInterval: Long = 10) : PauseCountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            val workout = workout ?: return
            if (workout.exercise.countdown) {
                binding?.timerText?.text = 0L.toTimeFormat().timeString
            }
            onFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            val workout = workout ?: return

            // Shifts the displayed value up by one second before formatting, so the display runs
            // one second ahead of millisUntilFinished.
            val timeMS = millisUntilFinished + 1L.secondsToMillis()

            if (workout.exercise.countdown) {
                binding?.timerText?.text = timeMS.millisToSeconds().toTimeFormat().timeString
            }

            // Fraction of the countdown elapsed. For example, duration 60000 with 45000 remaining
            // gives 0.25.
            val percent = (duration - millisUntilFinished).toFloat() / duration

            animateProgress(percent)
            updateProgress(workout.exercise, (duration.millisToSeconds() - millisUntilFinished.millisToSeconds()).toDouble())
        }
    }

    /**
     * Posts to the first child of the activity content root, so the view model update runs later
     * on the UI thread. If the root is not a ViewGroup, nothing is posted.
     */
    @Synchronized
    private fun updateProgress(exercise: Exercise, progress: Double) {
        workoutActivity?.findViewById<View>(android.R.id.content)
            ?.let { rootView ->
                if (rootView !is ViewGroup) return@let null
                return@let rootView.getChildAt(0)
            }?.post {
                workoutViewModel.updateProgress(exercise, progress)
            }
    }

    override val analyticsSection: AnalyticsSection?
        get() = super<AnalyticsView>.analyticsSection

    /**
     * Any type other than MEDIA, including null, is tracked as the time screen.
     */
    override val analyticsScreen: AnalyticsScreen
        get() = if (exerciseType == ExerciseType.MEDIA) AnalyticsScreen.EXERCISE_MEDIA else AnalyticsScreen.EXERCISE_TIME

    override val playerView: PlayerView?
        get() = binding?.videoView

    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_workout_exercise, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pumaBaseActivity?.customToolbar?.height?.let {
            binding?.infoContainer?.addMargin(top = it)
        }

        // A touch is consumed only when the exercise is seekable and the detector handles it.
        // Otherwise the listener returns false and the event passes on to the views below.
        val simpleGestureListenerRewind = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                rewindVideo()
                return super.onDoubleTap(e)
            }
        })
        binding?.rewindVideoClickView?.setOnTouchListener { _, event ->
            workout?.exercise?.seekable == true && simpleGestureListenerRewind.onTouchEvent(event)
        }

        val simpleGestureListenerForward = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                forwardVideo()
                return super.onDoubleTap(e)
            }
        })
        binding?.forwardVideoClickView?.setOnTouchListener { _, event ->
            workout?.exercise?.seekable == true && simpleGestureListenerForward.onTouchEvent(event)
        }

        // Starts the bar fully off-screen to the left, matching a progress of 0 in
        // animateProgress.
        binding?.progressView?.translationX = -screenWidthPixels.toFloat()

        // Each emitted exercise goes through videoReady on the main thread. The subscription is
        // held in disposables.
        disposables.add(workoutViewModel
            .sectionVideo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::videoReady) { e ->
                Logger.e(e, "WORKOUT Section Video Error")
            })
    }

    override fun onResume() {
        super.onResume()
        workoutActivity?.changeProgressVisible(true)
    }

    /**
     * Entry point for a new exercise. Video setup, or the timer fallback, must happen here before
     * any countdown exists.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun videoReady(workout: WorkoutVideoExercise) {
        this.workout = workout

        if (exerciseType == ExerciseType.MEDIA) {
            binding?.workoutTitle?.text = workout.exercise.title
            binding?.workoutTitle?.makeVisible()
            binding?.workoutTitle?.startLineAnimation()
        }

        if (workout.imageFile?.valid == true) {
            binding?.exerciseImage?.let { image ->
                Glide.with(this)
                    .load(workout.imageFile?.resource)
                    .into(image)
            }
        }

        val videoFile = workout.videoFile

        timeSet = workout.exercise.amount?.toLong() ?: 0

        // Either play the media from a local file or stream.
        if (videoFile?.exists() == true || workoutViewModel.shouldStreamWorkout()) {
            if (videoFile?.exists() == true) {
                // A local file takes priority over streaming. The video loops unless loopVideo is
                // explicitly false, so null also loops.
                setupPlayer(videoFile, workout.exercise.loopVideo != false)
            } else {
                setupPlayer(workout.exercise.videoUrl, workout.exercise.loopVideo != false)
            }
        } else {
            // Without video, a missing amount returns early. No timer is started, and the
            // timer-text and skip-info steps below are skipped.
            val duration = workout.exercise.amount ?: return
            setTimer(duration.toLong())
            binding?.videoView?.makeGone()
            enqueueAudio(workout.audioFiles)
        }

        if (!workout.exercise.countdown) {
            binding?.timerText?.makeGone()
        }

        // Shows the skip hint after a 2 s delay, and only if the fragment is still added with its
        // view ready when the delay ends.
        if (workout.exercise.seekable == true && workoutViewModel.shouldShowSkipForwardInfo()) {
            wait(2000) {
                if (!isAdded || !isViewReady) return@wait
                animateSkipInfoText()
                // 5000 − 10 × 300 = 2000 ms, the time the hint backgrounds stay after the arrows
                // finish blinking.
                val showDuration = 5000L - 10 * 300L
                animateVideoForward(showDuration, 10)
                animateVideoRewind(showDuration, 10)
            }
        }
    }

    /**
     * The cue is always set. Audio is queued only when voice is on: by URL for streamed workouts
     * (skipped if blank), otherwise from a file that exists. Either way, completion is reported
     * back to the view model.
     */
    override fun onAudioReady(cues: ExerciseCues) {

        setCurrentCue(cues)

        if (workoutViewModel.playVoice()) {
            if (workout?.stream == true) {
                if (cues.cue.cuesAudioUrl.isNotBlank()) {
                    getAudioPlayer()?.addStreamToPlayingQueue(
                        arrayOf(cues.cue.cuesAudioUrl),
                        onComplete = {
                            workoutViewModel.onCueFinishedPlayback(cues)
                        })
                }
            } else if (cues.cue.file?.exists() == true){
                getAudioPlayer()?.addToPlayingQueue(arrayOf(cues.cue.file),
                    onComplete = {
                        workoutViewModel.onCueFinishedPlayback(cues)
                    })
            }
        }
    }

    /**
     * Returns before touching the title if the fragment is detached. The toolbar subtitle is
     * cleared.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        if (!isAdded) return
        binding?.workoutTitle?.text = workout?.exercise?.title ?: ""
        toolbar?.let { toolbar ->
            toolbar.customToolbar?.setSubTitle(null)
        }
    }

    /**
     * With voice on, the finish waits for whichever comes first: the go sound completing or a 1000
     * ms fallback. exerciseFinished clears the runnable, so whichever path runs second finds it
     * null and does nothing. With voice off, the fragment finishes at once.
     */
    private fun onFinished() {
        val workout = workout ?: return

        if (workoutViewModel.playVoice()) {
            exerciseFinishedRunnable = Runnable {
                exerciseFinished()
            }
            getAudioPlayer()?.addToPlayingQueue(intArrayOf(SharedR.raw.go_sound), onComplete = {
                exerciseFinishedRunnable?.let {
                    exerciseFinishedRunnable?.let {
                        exerciseFinished()
                    }
                }
            })
            exerciseFinishedRunnable?.let {
                handler.postDelayed(it, 1000)
            }
        } else {
            // This path calls stop() instead of releasePlayers(), and it does not go through
            // exerciseFinished.
            stop()
            workoutViewModel.onExerciseFinished(workout)
        }

        // Cancelled in both branches, so no further ticks arrive after the finish.
        countDownTimer.cancel()
    }

    @Synchronized
    private fun exerciseFinished() {
        exerciseFinishedRunnable?.let { handler.removeCallbacks(it) }
        exerciseFinishedRunnable = null
        // Players are released before the view model is told, so the next exercise starts without
        // this fragment's playback.
        releasePlayers()
        workout?.let { workoutViewModel.onExerciseFinished(it) }
    }

    /**
     * Called once the video player is ready. The video becomes visible, and the countdown starts
     * with the video's length unless the exercise gives its own amount.
     */
    override fun onPrepared(player: ExoPlayer) {
        super.onPrepared(player)

        binding?.videoView?.makeVisible()

        setVideoInitialized(true)

        setTimer(player.duration)

        // Media exercises do not get the starting go sound. After that, the exercise's audio cues
        // are fetched.
        if (workoutViewModel.playVoice() && exerciseType != ExerciseType.MEDIA) {
            getAudioPlayer()?.addToPlayingQueue(intArrayOf(SharedR.raw.go_sound))
        }

        workout?.let { fetchAudio(it) }
    }

    /**
     * Call once per exercise. A second call would treat the millisecond value in timeSet as
     * seconds and convert it again.
     */
    private fun setTimer(length: Long) {
        val workout = this.workout ?: return
        // A positive amount wins over the given length. For example, amount 45 becomes 45000 ms
        // even if the video lasts 20000 ms.
        timeSet = if (timeSet > 0) timeSet.secondsToMillis() else length
        workoutViewModel.updateDuration(timeSet = timeSet, workout = workout)
        binding?.workoutTitle?.text = workout.exercise.title
        binding?.timerText?.startSlideUpAnimation()
        // Marks the timer as usable, which unlocks pauseTimer and resumeTimer.
        initialized = true
        resumeTimer()
    }

    /**
     * Maps progress 0..1 to a translation of −width..0. With a width of 1080, progress 0.25 gives
     * −810.
     */
    private fun animateProgress(progress: Float) {
        binding?.progressView?.translationX = (screenWidthPixels * progress) - screenWidthPixels
    }

    override fun pause() {
        super.pause()
        pauseTimer()
    }

    override fun play() {
        super.play()
        resumeTimer()
    }

    /**
     * Stops ticks before the fragment goes away. The tick handlers read workout and binding.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun pauseTimer() {
        if (!initialized) return
        countDownTimer.pause()
    }

    private fun resumeTimer() {
        if (!initialized) return
        binding?.workoutTitle?.text = workout?.exercise?.title ?: ""
        Logger.d("Starting timer")
        countDownTimer.start()
    }

    /**
     * Fades the hint in, keeps it for 4.7 s, fades it out, then hides it. Alpha is reset to 0
     * first so the fade-in starts from invisible.
     */
    private fun animateSkipInfoText() {
        binding?.tvSkipInfo?.alpha = 0f
        binding?.tvSkipInfo
            ?.animate()
            ?.alpha(1f)
            ?.withStartAction {
                binding?.tvSkipInfo?.makeVisible()
            }
            ?.withEndAction {
                binding?.tvSkipInfo
                    ?.animate()
                    ?.alpha(0f)
                    ?.setStartDelay(4700L)
                    ?.withEndAction {
                        binding?.tvSkipInfo?.makeGone()
                    }
                    ?.start()
            }
            ?.start()
    }

    /**
     * Elapsed time is countdown length minus remaining time. The seek wraps it by the video
     * length, so a looping video lands on the matching frame. For example, 120000 − 60000 = 60000,
     * and with a 45000 ms video the seek goes to 15000.
     */
    private fun forwardVideo() {
        countDownTimer.forwardTime(30000L)
        val currentTimeMs = timeSet - countDownTimer.remainingTime
        getMediaPlayer()?.exoPlayer?.apply {
            this.seekTo(currentTimeMs % this.duration)
        }
        animateVideoForward()
    }

    /**
     * Same mapping as forwardVideo, after the countdown is moved back by 30 s.
     */
    private fun rewindVideo() {
        countDownTimer.rewindTime(30000L)
        val currentTimeMs = timeSet - countDownTimer.remainingTime
        getMediaPlayer()?.exoPlayer?.apply {
            this.seekTo(currentTimeMs % this.duration)
        }
        animateVideoRewind()
    }

    /**
     * With the defaults, a double-tap blinks once and hides the background right after. The hint
     * call passes a 2000 ms hold and 10 repeats.
     */
    private fun animateVideoForward(shownDuration: Long = 0, arrowsBlinkCount: Int = 0) {
        binding?.forwardVideoBackground?.makeVisible(true)
        binding?.forwardTimerText?.text = "+30s"

        binding?.forwardSecondArrow?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                // REVERSE with repeats makes the arrow fade in and out alternately. Each run lasts
                // 300 ms.
                repeatCount = arrowsBlinkCount
                repeatMode = ValueAnimator.REVERSE
                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The background fades out only after the blinking ends, and after an
                        // extra shownDuration delay.
                        binding?.forwardVideoBackground
                            ?.animate()
                            ?.setInterpolator(LinearInterpolator())
                            ?.setDuration(100)
                            ?.setStartDelay(shownDuration)
                            ?.alpha(0f)
                            ?.withEndAction {
                                binding?.forwardVideoBackground?.makeGone()
                                // Alpha is restored after hiding, so the next makeVisible shows
                                // the background fully opaque.
                                binding?.forwardVideoBackground?.alpha = 1f
                            }
                            ?.start()
                    }
                })
            }
        }
        binding?.forwardFirstArrow?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                // One more repeat than the other arrow, running opposite to it, so the two arrows
                // alternate and this arrow blinks on after the other has finished.
                repeatCount = arrowsBlinkCount + 1
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    /**
     * Mirrors animateVideoForward for the rewind side, but defaults to 2 repeats, so a double-tap
     * blinks the first arrow three times.
     */
    private fun animateVideoRewind(shownDuration: Long = 0, arrowsBlinkCount: Int = 2) {
        binding?.rewindVideoBackground?.makeVisible(true)
        binding?.rewindTimerText?.text = "-30s"
        binding?.rewindFirstArrow?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = arrowsBlinkCount
                repeatMode = ValueAnimator.REVERSE
                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding?.rewindVideoBackground
                            ?.animate()
                            ?.setInterpolator(LinearInterpolator())
                            ?.setDuration(100)
                            ?.setStartDelay(shownDuration)
                            ?.alpha(0f)
                            ?.withEndAction {
                                binding?.rewindVideoBackground?.makeGone()
                                binding?.rewindVideoBackground?.alpha = 1f
                            }
                            ?.start()
                    }
                })
            }
        }

        binding?.rewindSecondArrow?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = arrowsBlinkCount + 1
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }
}
