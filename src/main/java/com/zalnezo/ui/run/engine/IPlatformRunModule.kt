/*
 * Defines the contract a run service uses to drive its platform module: lifecycle calls, exercise
 * and auto-pause events, and notification building. The default registerNotificationChannel
 * creates the channel for channelId, named by notificationRunChannelName, only when it does not
 * exist yet.
 */
package com.zalnezo.ui.run.engine

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.zalnezo.data.workouts.completed.models.CompletedExercise

interface IPlatformRunModule {
    fun setRunInfoPlayTrigger(runInfoPlayTrigger: Boolean)

    val notificationId: Int
    val channelId: String

    fun onStart(
        intent: Intent?,
        context: Context,
        completedExerciseId: String?,
        completedWorkoutId: String?
    )

    fun resume(intent: Intent?)
    fun pause(silent: Boolean)
    fun destroy()

    fun onExerciseUpdate(completedExercise: CompletedExercise)
    fun onAutoPausePaused()
    fun onAutoPauseContinued()
    fun buildNotification(context: Context): Notification

    fun supportsIntentActions(intent: Intent?): Boolean
    fun handleIntentAction(intent: Intent?)

    /**
     * NotificationChannel needs API 26, so callers must gate this call, as
     * AppPlatformRunModule.notify does. The existence check makes repeated calls create the
     * channel only once. If the notification service is unavailable, nothing is created.
     */
    fun registerNotificationChannel(
        context: Context
    ) {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (manager?.getNotificationChannel(channelId) == null) {
            val chan = NotificationChannel(
                channelId,
                notificationRunChannelName(context),
                NotificationManager.IMPORTANCE_LOW
            )
            // Clearing the channel sound matches the silent, low-importance notification built for
            // it.
            chan.setSound(null, null)
            manager?.createNotificationChannel(chan)
        }
    }

    fun notificationRunChannelName(context: Context): String
}
