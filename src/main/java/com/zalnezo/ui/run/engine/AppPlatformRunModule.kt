/*
 * Runs the platform side of a run session. It keeps running and auto-paused flags, posts and
 * refreshes an ongoing notification, and speaks run stats and cues through Voice. onStart stores
 * the exercise and workout ids and the sound-block flag; later, these decide where a notification
 * tap leads and whether pause and continue sounds are queued. Each onExerciseUpdate rebuilds the
 * notification from the exercise summary. For guided runs it then plays a cue fetched from
 * RunRepository, plus run stats when requested; other kinds announce stats at distance milestones.
 * Played distances and cue ids are remembered so nothing repeats.
 */
package com.zalnezo.ui.run.engine

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.colorBitmapFromColor
import com.zenderio.toolkit.kotlin.Utils.extensions.roundInteger
import com.zalnezo.data.music.QueueAudioPlayer
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import com.zalnezo.data.run.RunRepository
import com.zalnezo.data.voice.RunInformation
import com.zalnezo.data.voice.Voice
import com.zalnezo.data.voice.WorkoutState
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.CueTriggerType
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.shared.R
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.utils.extensions.isEachKmOrMile
import com.zalnezo.utils.extensions.safeDispose
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.extensions.toUnitDistance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.Logger

class AppPlatformRunModule @Inject constructor(
    private val spotifyPlayer: SpotifyLocalPlayer,
    private val voice: Voice,
    private val runRepository: RunRepository,
    private val playContinuePlayer: QueueAudioPlayer,
    private val appContext: Context
) : IPlatformRunModule {

    /**
     * Request flag for a one-off spoken run summary. handleRunPlayback clears it on every call, so
     * a request is used up by the next update that reaches it.
     */
    private var runInfoPlayTrigger: Boolean = false

    fun getRunInfoPlayTrigger(): Boolean = runInfoPlayTrigger

    override fun setRunInfoPlayTrigger(runInfoPlayTrigger: Boolean) {
        this.runInfoPlayTrigger = runInfoPlayTrigger
    }

    /**
     * Together with isAutoPaused this picks the large icon in notify: the active icon shows only
     * while running and not auto-paused.
     */
    var isRunning = false
    var isAutoPaused = false

    /**
     * notify posts under this id and removeNotification cancels it, so each rebuild replaces the
     * same notification instead of adding another.
     */
    override val notificationId: Int = 1001
    override val channelId: String = "puma_trac_run_channel"
    private var completedExerciseId: String? = null
    private var completedWorkoutId: String? = null
    private var cuesDisposable: Disposable? = null
    /**
     * Changed only when onStart's intent carries the extra. It suppresses pause and continue
     * sounds in resume and pause, but not in the auto-pause handlers.
     */
    private var blockSound: Boolean = false

    /**
     * Rounded distances already announced. Nothing here ever clears it, so each milestone is
     * spoken at most once per instance.
     */
    private val listOfPlayed = ArrayList<Int>()

    /**
     * Ids of cues already played, checked both while scanning and before playing.
     */
    private val listOfPlayedCues = ArrayList<Int>()

    private var notificationContent: String = ""

    private val mediumGrey by lazy {
        ContextCompat.getColor(appContext, R.color.medium_grey)
    }
    private val purpleBrown by lazy {
        ContextCompat.getColor(appContext, R.color.purple_brown)
    }
    /**
     * On API 24 and 25 the decoded bitmap is tinted with mediumGrey; other versions use it as
     * decoded. It is decoded lazily on the first notify, and a null decode leaves the large icon
     * unset.
     */
    private val largeNotificationBitmapActive by lazy {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_run_large)
        } else {
            BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_run_large)?.colorBitmapFromColor(mediumGrey)
        }
    }
    private val largeNotificationBitmapIdle by lazy {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_warmup_large)
        } else {
            BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_warmup_large)?.colorBitmapFromColor(mediumGrey)
        }
    }

    override fun onStart(
        intent: Intent?,
        context: Context,
        completedExerciseId: String?,
        completedWorkoutId: String?
    ) {
        this.completedExerciseId = completedExerciseId
        this.completedWorkoutId = completedWorkoutId
        // An intent without the extra keeps the previous blockSound value.
        if (intent != null && intent.hasExtra("keyBlockSound"))
            blockSound = intent.getBooleanExtra("keyBlockSound", false)
    }

    override fun resume(intent: Intent?) {
        isRunning = true
        isAutoPaused = false
        // Music resumes even when the continue sound is blocked.
        spotifyPlayer.resumeOrPlay()
        if (intent != null && intent.hasExtra("keyBlockContinueSound")) {
            // The extra is removed so a later resume with the same intent plays the sound. In this
            // branch voice.resume is skipped as well.
            intent.removeExtra("keyBlockContinueSound")
        } else {
            if (!blockSound)
                pauseContinueSound(WorkoutState.CONTINUE)
            voice.resume()
        }
    }

    private fun buildNotificationIntent(
        context: Context,
        completedExerciseId: String?,
        completedWorkoutId: String?
    ): Intent {
        // The workout id is also used as the action, so intents for different workouts stay
        // distinct when matched against the fixed PendingIntent request code in notify. Blank or
        // null ids open MainActivity.
        return if (completedWorkoutId?.isNotBlank() == true) WorkoutActivity.intent(
            context,
            completedWorkoutId
        ).apply { action = completedWorkoutId }
        else
            Intent(context, MainActivity::class.java)
    }

    override fun pause(silent: Boolean) {
        isRunning = false
        isAutoPaused = false
        // A silent pause only flips the flags; the voice and sounds are left alone.
        if (!silent) {
            if (!blockSound)
                pauseContinueSound(WorkoutState.PAUSE)
            voice.pause()
        }
    }

    override fun destroy() {
        // The cue lookup is disposed first so a pending result is not delivered after voice is
        // released.
        cuesDisposable?.safeDispose()
        removeNotification()
        spotifyPlayer.logout()
        voice.release()
        removeNotification()
    }

    override fun onExerciseUpdate(completedExercise: CompletedExercise) {
        notificationContent = completedExercise.summary

        // The notification is refreshed on every update, before any speech.
        buildNotification(appContext)

        // Guided runs speak stats only on request but check cues on every update. Every other
        // kind, including a null exercise or kind, goes through the milestone logic each time.
        when (completedExercise.exercise?.kind) {
            ExerciseType.GUIDED_RUN -> {
                if (runInfoPlayTrigger)
                    handleRunPlayback(completedExercise)
                playCueByTrigger(completedExercise)
            }
            else -> {
                handleRunPlayback(completedExercise)
            }
        }
    }

    override fun onAutoPausePaused() {
        isAutoPaused = true
        // Unlike pause, this ignores blockSound and always queues the state sound.
        pauseContinueSound(WorkoutState.PAUSE)
        voice.pause()
    }

    override fun onAutoPauseContinued() {
        isAutoPaused = false
        pauseContinueSound(WorkoutState.CONTINUE)
        voice.resume()
    }

    override fun supportsIntentActions(intent: Intent?): Boolean {
        // Not interested
        return false
    }

    override fun handleIntentAction(intent: Intent?) {
        // No implementation here
    }

    /**
     * Also posts the notification, because notify calls manager.notify.
     */
    override fun buildNotification(context: Context): Notification {
        return notify(context)
    }

    protected fun notify(context: Context): Notification {
        val manager = NotificationManagerCompat.from(context)

        val intent = buildNotificationIntent(context, completedExerciseId, completedWorkoutId).apply {
            // Assigning replaces any flags the intent already had.
            flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }

        val stackBuilder = TaskStackBuilder.create(context)
        // Adds the parent stack declared for the target activity, so Back leads up from it.
        stackBuilder.addNextIntentWithParentStack(intent)
        // FLAG_UPDATE_CURRENT with a fixed request code updates the existing PendingIntent on each
        // rebuild. FLAG_IMMUTABLE is required on API 31 and higher.
        val pendingIntent = stackBuilder.getPendingIntent(100, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.getString(R.string.notification_run_title))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOnlyAlertOnce(true)
            .setSound(null)
            .setColor(purpleBrown)
            .setColorized(true)

        // Large icon reflects whether the run is currently active
        if (isRunning && !isAutoPaused) largeNotificationBitmapActive?.let { builder.setLargeIcon(it) }
        else largeNotificationBitmapIdle?.let { builder.setLargeIcon(it) }

        builder.setContentText(notificationContent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. registerNotificationChannel checks whether the
            // channel exists, so calling it on every rebuild is harmless.
            registerNotificationChannel(context)
        }

        val notification = builder.build()
        manager.notify(notificationId, notification)
        return notification
    }

    private fun removeNotification() {
        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(notificationId)
    }

    override fun notificationRunChannelName(context: Context): String =
        context.getString(R.string.notification_run_channel_name)

    private fun handleRunPlayback(exercise: CompletedExercise) {
        val unitDistance = exercise.staticDistance.toUnitDistance()
        val roundedDistance = unitDistance.roundInteger()
        // Example: if unitDistance is 2.0 and roundInteger gives 2, then once 2 is recorded, later
        // updates that round to 2 skip the milestone. Whether a point counts as a milestone comes
        // from isEachKmOrMile.
        val sayKmUpdate = exercise.staticDistance.isEachKmOrMile() && !listOfPlayed.contains(roundedDistance)
        // A request made while voice is still speaking is dropped, because the flag is cleared
        // below either way.
        val sayRequestPlay = runInfoPlayTrigger && voice.isFinished()
        val sayIt = sayKmUpdate || sayRequestPlay

        runInfoPlayTrigger = false
        if (sayIt) {
            val duration = exercise.duration.toTimeFormat()
            // A null meanPace passes a null pace into RunInformation.
            val pace = exercise.meanPace?.toDouble()?.toTimeFormat()
            voice.say(
                RunInformation(unitDistance, duration, pace),
                {},
                {},
                false
            )
            // A requested summary records its rounded distance too, so it can suppress the
            // milestone that rounds to the same value.
            listOfPlayed.add(roundedDistance)
        }
    }

    private fun playCueByTrigger(exercise: CompletedExercise) {
        // Cues need both the exercise kind and an id. Any earlier lookup is disposed, so only the
        // latest update's fetch can play a cue.
        if (exercise.exercise?.kind != null && exercise.exerciseId != null) {
            cuesDisposable?.safeDispose()
            // Fetched on the io scheduler and handled on the main thread.
            cuesDisposable = runRepository.getCuesForExercise(exercise.exerciseId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cuesList ->
                    cuesDisposable?.safeDispose()
                    // Progress is captured from the exercise that started the fetch, not from any
                    // later update.
                    val runDistance = exercise.staticDistance
                    val runTime = exercise.duration
                    var cue: Cue? = null

                    // First not yet played cue, by trigger value, whose trigger window contains the current progress
                    for (currentCue in cuesList?.sortedBy { it.triggerValue }.orEmpty()) {

                        // A cue with no trigger value is treated as triggering at 0.
                        val currentValue = currentCue.triggerValue ?: 0.0

                        if (listOfPlayedCues.contains(currentCue.cueId)) {
                            Logger.tag("CUES_PLAY").v("cue played: ${currentCue.cueId} => ${currentCue.triggerType}-${currentCue.triggerValue}")
                        } else {
                            // Any type other than DISTANCE is matched against time. Example: a
                            // distance cue at 1000 matches runDistance from 1000 to 1200, and a
                            // time cue at 60 matches runTime from 60 to 80.
                            val isCueMatched = if (CueTriggerType.fromValue(currentCue.triggerType) == CueTriggerType.DISTANCE) {
                                (currentValue..currentValue + 200).contains(runDistance)
                            } else {
                                (currentValue..currentValue + 20).contains(runTime)
                            }

                            // Cues are scanned in ascending trigger order, so the earliest
                            // unplayed match wins and at most one cue plays per update.
                            if (isCueMatched) {
                                cue = currentCue
                                break
                            }
                        }
                    }

                    if (cue != null && !listOfPlayedCues.contains(cue.cueId)) {
                        Logger.tag("CUES_PLAY").v("matched cue: ${cue.cueId} => ${cue.triggerType}-${cue.triggerValue}")
                        voice.playCue(
                            cue,
                            false,
                            {},
                            {})
                        // The id is recorded right after playCue, so each cue plays once per
                        // instance.
                        listOfPlayedCues.add(cue.cueId)
                    }
                }, {
                    // On failure the lookup is dropped without retry, and this update plays no
                    // cue.
                    cuesDisposable?.safeDispose()
                })
        }
    }

    private fun pauseContinueSound(state: WorkoutState) {

        // A null or blank sound URL queues nothing.
        val continueMusicUrl =
            voice.getStateSound(state)
                ?.takeIf { it.isNotBlank() } ?: return

        playContinuePlayer.addToPlayingQueue(arrayOf(continueMusicUrl))
    }
}
