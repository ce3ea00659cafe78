package com.zalnezo.data.music

/**
 * volumeMax restores the volume that volumeLow reduced.
 */
interface IMusicControlProvider {
    /**
     * Lowers the music volume.
     */
    fun volumeLow()

    /**
     * Restores the normal music volume.
     */
    fun volumeMax()
}
