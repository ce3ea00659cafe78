package com.zalnezo.ui.workouts.time

import com.zalnezo.data.music.QueueAudioPlayer
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCues
import com.zalnezo.utils.exoplayer.MediaPlayer

/**
 * A workout page that plays an exercise video with its audio cues (the players live in
 * [WorkoutFragment]); it also serves the accessor-style calls of its pages.
 */
abstract class BaseVideoFragment : WorkoutFragment() {

    @JvmName("queueAudioPlayer")
    protected fun getAudioPlayer(): QueueAudioPlayer? = audioPlayer

    @JvmName("currentMediaPlayer")
    protected fun getMediaPlayer(): MediaPlayer? = mediaPlayer

    @JvmName("changeCurrentCue")
    protected fun setCurrentCue(cues: ExerciseCues?) {
        currentCue = cues
    }

    @JvmName("changeVideoInitialized")
    protected fun setVideoInitialized(initialized: Boolean) {
        videoInitialized = initialized
    }
}
