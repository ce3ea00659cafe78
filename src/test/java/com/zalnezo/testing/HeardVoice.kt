package com.zalnezo.testing

import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioTrack
import java.io.ByteArrayOutputStream
import kotlin.text.Charsets.ISO_8859_1

/**
 * What reaches the audio output (ShadowAudioTrack) from its creation on, read back as the voice coach's clips of
 * [voice] (its asset folder): each placeholder clip is a tone of its own pitch, so the samples name the clip.
 */
class HeardVoice(private val voice: String = "en_f") {
    private val pcm = ByteArrayOutputStream()

    init { ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(pcm) { pcm.write(data) } } }

    fun clear() = synchronized(pcm) { pcm.reset() }

    /** The clips heard so far, in order, by their name after the voice's prefix ("distance", "5", "point"...). */
    fun clips(): List<String> {
        // The player hands 16-bit little-endian samples on; the clips hold 8-bit unsigned ones (their high byte).
        val heard = synchronized(pcm) { pcm.toByteArray() }.let { b -> String(ByteArray(b.size / 2) { (b[2 * it + 1] + 128).toByte() }, ISO_8859_1) }
        val assets = RuntimeEnvironment.getApplication().assets
        val known = assets.list("audio/$voice")!!.associate { file ->
            String(assets.open("audio/$voice/$file").use { it.readBytes() }, 44, 1600, ISO_8859_1) to
                file.removePrefix("${voice}_").removeSuffix(".mp3")
        }
        val names = mutableListOf<String>()
        var at = 0
        while (at + 1600 <= heard.length) {
            val name = known[heard.substring(at, at + 1600)]
            if (name != null) { names += name; at += 1600 } else at++
        }
        return names
    }
}
