/*
 * Wraps a QueueAudioPlayer with the enqueue and playback-control calls used by voice announcements
 * and workout cues. Lists of names are filtered and queued as one batch, and single files are
 * queued alone. Cues are either streamed from their URL or played from a local workout file. When
 * a single file or local cue cannot be played, onFinished is invoked immediately, so callers still
 * receive their completion callback.
 */
package com.zalnezo.data.voice

import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.music.QueueAudioPlayer
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.utils.extensions.workoutFile
import unnamed.Logger

abstract class VoicePlayer(private val queueAudioPlayer: QueueAudioPlayer) {

    /**
     * Shares the instance monitor with playCue, so list enqueueing and cue enqueueing on the same
     * player never run at the same time.
     */
    @Synchronized
    internal fun play(
        listToPlay: List<String>,
        interrupt: Boolean = true,
        onPrepared: (() -> Unit)?,
        onFinished: (() -> Unit)?
    ) {
        queueAudioPlayer.addToPlayingQueue(
            listToPlay.filter { it.valid() }.toTypedArray(),
            {
                onPrepared?.invoke()
            },
            {
                onFinished?.invoke()
            },
            interrupt
        )
    }

    /**
     * Not synchronized, and leaves interrupt to the queue's default. An invalid name completes at
     * once without touching the queue.
     */
    internal fun play(soundFile: String, onFinished: (() -> Unit)? = null) {
        if (!soundFile.valid()) {
            onFinished?.invoke()
            return
        }

        queueAudioPlayer.addToPlayingQueue(
            arrayOf<String?>(soundFile),
            onComplete = { onFinished?.invoke() }
        )
    }

    @Synchronized
    fun playCue(cue: Cue, stream: Boolean, onPrepared: (() -> Unit)?, onFinished: (() -> Unit)?) {
        if (stream) {
            queueAudioPlayer.addStreamToPlayingQueue(
                arrayOf<String?>(cue.audioUrl),
                onPrepared,
                onFinished,
                false
            )
        } else {
            // workoutFile may yield null, and a file that does not exist on disk is treated the
            // same as null.
            val file = cue.audioFileName.let {
                it.workoutFile()
            }.let { if (it?.exists() == true) it else null }
            val message = "playing cue, ${cue.triggerValue} exists: ${file != null}"
            Logger.tag("CUES_PLAY").v(null, message)
            file?.let {
                queueAudioPlayer.addToPlayingQueue(
                    arrayOf<java.io.File?>(it),
                    onPrepared,
                    onFinished,
                    false
                )
            }
            // A missing file skips the queue but still reports completion.
            if (file == null) onFinished?.invoke()
        }
    }

    fun pause() {
        queueAudioPlayer.pause()
    }

    fun resume() {
        queueAudioPlayer.play()
    }

    fun release() {
        this.queueAudioPlayer.releasePlayer()
    }

    fun isFinished(): Boolean {
        return queueAudioPlayer.isFinished()
    }
}
