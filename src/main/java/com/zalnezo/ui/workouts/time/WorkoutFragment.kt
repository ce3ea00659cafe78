/*
 * Base class for workout screens that owns a video player and an injected queued audio player for
 * spoken cues. It ties both players to the fragment lifecycle and to the play/pause controls from
 * WorkoutControl. Each setupPlayer call builds a fresh player, releases the old one and watches
 * its playback state, so that onPrepared runs when READY is first reached and picks the audio
 * track language. Voice cues are fetched off the main thread and queued on the audio player, title
 * first and then duration. Two flags, isPaused and isPausedFromOnPause, decide whether onStart and
 * onResume restart playback.
 */
package com.zalnezo.ui.workouts.time

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zalnezo.data.music.QueueAudioPlayer
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.ui.workouts.WorkoutControl
import com.zalnezo.ui.workouts.manager.uidata.AudioFile
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCues
import com.zalnezo.ui.workouts.manager.uidata.WorkoutVideoExercise
import com.zalnezo.utils.exoplayer.MediaPlayer
import com.zalnezo.utils.exoplayer.PlaybackState
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.removeAnimateStatusBarOffset
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import unnamed.Logger

abstract class WorkoutFragment : BaseFragment(), WorkoutControl {

  @Inject lateinit var audioPlayer: QueueAudioPlayer

  /**
   * Replaced on each setupPlayer call and set to null by releasePlayers, so calls made after
   * release skip the video.
   */
  protected var mediaPlayer: MediaPlayer? = null
    private set
  protected var currentCue: ExerciseCues? = null
  /**
   * Starts true, so the first onResume calls play(). onPause then stores whether playback was
   * running, so a session the user paused stays paused after resume.
   */
  private var isPausedFromOnPause: Boolean = true
  private var sectionType: Int? = null
  private var toolbarTitle: String = ""
  protected var videoInitialized = false
  /**
   * Set in onPrepared, read in the playback-state callback; it is not cleared here, so onPrepared
   * only runs on the first READY this fragment sees.
   */
  @Volatile
  private var isPrepared = false
  /**
   * pause() sets it and play() clears it; onStart and onResume only restart the players while it
   * is false.
   */
  private var isPaused = false

  abstract val workoutViewModel: WorkoutViewModel

  protected abstract val playerView: PlayerView?

  protected val workoutActivity: WorkoutActivity?
    get() = activity as? WorkoutActivity

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // getInt returns 0 for a missing key, so sectionType is never null once arguments exist.
      sectionType = it.getInt("Previous.Section.Type")
    }
  }

  @CallSuper
  protected open fun onPrepared(player: ExoPlayer) {
    isPrepared = true
    selectAudioLanguage(player)
  }

  private fun selectAudioLanguage(player: ExoPlayer) {
    mediaPlayer?.trackSelector?.apply {
      // The track selector is told to prefer the selected voice language, so a matching audio
      // track is chosen.
      parameters = buildUponParameters()
        .setPreferredAudioLanguage(workoutViewModel.selectedVoiceLanguage().code)
        .build()
    }

    // Any exception while listing track languages is swallowed, because this block only logs.
    runCatching {
      val languages = buildList {
        // For example, two groups whose first formats have languages "en" and null log just "en".
        for (i in 0 until player.currentTrackGroups.length) {
          add(player.currentTrackGroups[i].getFormat(0).language)
        }
      }
      Logger.tag("AUDIO_LANGUAGES").v(null, languages.filterNotNull().joinToString(", "))
    }
  }

  protected open fun onAudioReady(cues: ExerciseCues) {}

  protected fun setupPlayer(streamUrl: String?, isLooping: Boolean) {
    prepareMediaPlayer(isLooping)
      ?.playback
      ?.apply {
        // With a null URL, the player is still built and bound but is given nothing to play.
        if (streamUrl != null) stream(streamUrl)
      }
  }

  protected fun setupPlayer(playbackFile: File, isLooping: Boolean) {
    prepareMediaPlayer(isLooping)
      ?.playback
      ?.load(playbackFile)
  }

  private fun prepareMediaPlayer(isLooping: Boolean): MediaPlayer? = context?.let {
    // The previous player is released before it is replaced, so only one player stays alive.
    mediaPlayer?.releasePlayer()
    val player = MediaPlayer.Builder(it)
      .setRepeat(isLooping)
      .setPlayWhenReady(true)
      .apply {
        // Without a player view, the player is built without a video surface.
        playerView?.let { view -> setVideoView(view) }
      }
      .build()
    mediaPlayer = player
    player?.apply {
      // distinctUntilChanged stops repeated READY emissions from reaching the check more than once
      // in a row.
      bind(playbackStateSubject.distinctUntilChanged(), { state ->
        if (state == PlaybackState.READY && !isPrepared) {
          exoPlayer?.let { exo -> onPrepared(exo) }
        }
      })
    }
    mediaPlayer
  }

  protected fun enqueueAudio(audioFile: AudioFile?) {
    // Audio is queued only when the file passes isNotNull and voice playback is enabled.
    audioFile
      ?.takeIf { it.isNotNull() && workoutViewModel.playVoice() }
      ?.run {
        Logger.v("Spoken title exists: ${spokenTitle?.valid}")
        Logger.v("Spoken duration exists: ${spokenDuration?.valid}")
        // Spoken title
        spokenTitle
          ?.apply {
            // A stream is preferred over a local file. If neither flag holds, nothing is queued
            // for this part.
            when {
              canUseStream ->
                this@WorkoutFragment.audioPlayer.addStreamToPlayingQueue(arrayOf(url))
              canUseLocal ->
                this@WorkoutFragment.audioPlayer.addToPlayingQueue(arrayOf(file))
            }
          }
        // Spoken duration
        spokenDuration
          ?.apply {
            when {
              canUseStream ->
                this@WorkoutFragment.audioPlayer.addStreamToPlayingQueue(arrayOf(url))
              canUseLocal ->
                this@WorkoutFragment.audioPlayer.addToPlayingQueue(arrayOf(file))
            }
          }
      }
  }

  override fun onStart() {
    super.onStart()
    if (!isPaused) {
      mediaPlayer?.play()
      audioPlayer.play()
    }
  }

  override fun onPause() {
    mediaPlayer?.pauseAndRelease()
    audioPlayer.pause()
    // This is read before pause() sets isPaused, so it records whether playback was running when
    // the fragment left the foreground.
    isPausedFromOnPause = isPaused.not()
    pause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    setupToolbar()
    if (!isPaused) {
      mediaPlayer?.play()
      audioPlayer.play()
    }
    if (isPausedFromOnPause) {
      isPausedFromOnPause = false
      // play() clears isPaused, so later onStart calls restart the players again.
      play()
    }
  }

  override fun pause() {
    mediaPlayer?.pause()
    audioPlayer.pause()
    isPaused = true
  }

  override fun onStop() {
    mediaPlayer?.pauseAndRelease()
    audioPlayer.pause()
    super.onStop()
  }

  override fun onDestroy() {
    releasePlayers()
    super.onDestroy()
  }

  override fun play() {
    setupToolbar()
    mediaPlayer?.play()
    audioPlayer.play()
    isPaused = false
  }

  fun stop() {
    releasePlayers()
  }

  protected fun releasePlayers() {
    // The audio player is released but its reference stays, unlike mediaPlayer, which is set to
    // null.
    mediaPlayer?.releasePlayer()
    mediaPlayer = null
    audioPlayer.releasePlayer()
  }

  override fun setupToolbar() {
    // This is reapplied from onResume and play so the toolbar returns to its transparent,
    // action-free state.
    getToolbar(this)?.customToolbar?.makeVisible()
    getToolbar(this)?.toolbarStartAction = null
    getToolbar(this)?.toolbarTitle = toolbarTitle
    getToolbar(this)?.toolbarEndAction = null
    getToolbar(this)?.customToolbar?.subTitle = null
    getToolbar(this)?.customToolbar?.colorTheme = CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE
    getToolbar(this)?.customToolbar?.removeAnimateStatusBarOffset()
  }

  protected fun fetchAudio(workout: WorkoutVideoExercise) {
    // A hasAudioTrack value of null counts as no track, so cues are fetched for it. The
    // subscription goes into disposables, and results arrive on the main thread.
    if (workoutViewModel.playVoice() && workout.exercise.hasAudioTrack != true) {
      disposables.add(
        workoutViewModel.getCuesAudio(workout.exercise.id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            this::onAudioReady,
            { Logger.e(it, "Error on audio cues ") }
          )
      )
    }
  }

  companion object
}
