/*
 * Maps ExoPlayer's integer playback states onto an enum, adding NOT_INITIALIZED for a missing
 * player or an unknown value.
 */
package com.zalnezo.utils.exoplayer

import androidx.media3.common.Player

enum class PlaybackState {
    READY, BUFFERING, IDLE, FINISHED, NOT_INITIALIZED;

    companion object {
        fun fromState(state: Int): PlaybackState {
            return when (state) {
                Player.STATE_BUFFERING -> BUFFERING
                Player.STATE_READY -> READY
                Player.STATE_ENDED -> FINISHED
                Player.STATE_IDLE -> IDLE
                else -> NOT_INITIALIZED
            }
        }
    }

    /**
     * Only READY and BUFFERING count as active.
     */
    fun isNotActive() = this == FINISHED || this == IDLE || this == NOT_INITIALIZED

}
