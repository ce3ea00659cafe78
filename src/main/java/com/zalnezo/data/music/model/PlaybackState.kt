/*
 * The three playback states a player can be in, NONE included.
 */
package com.zalnezo.data.music.model

enum class  PlaybackState{
    PLAYING, PAUSED, NONE
}
