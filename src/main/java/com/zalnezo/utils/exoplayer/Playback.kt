package com.zalnezo.utils.exoplayer

import java.io.File

/**
 * What a MediaPlayer plays next: streamed URLs, files, assets or raw resources, one after another.
 */
interface Playback {
    fun stream(vararg urls: String): Playback

    fun load(vararg files: File): Playback

    fun load(vararg assets: String): Playback

    fun load(vararg rawList: Int): Playback
}
