package com.zalnezo.ui.workouts.time

import android.os.Looper
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.ui.test.TestVoiceActivity
import com.zalnezo.utils.extensions.workoutVideoDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * The exercise clock of timed workouts (PauseCountDownTimer, on the looper's clock): pause, resume, skips; and the end
 * of a cue's sound, on which the player keeps the cue as played.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutTimingTest {

    private class Clock(duration: Long) : PauseCountDownTimer(duration, 10) {
        var finished = 0
        override fun onFinish() { finished++ }
        override fun onTick(millisUntilFinished: Long) {}
    }

    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A started clock of [duration] ms after [ms] of it have passed. */
    private fun running(duration: Long, ms: Long) = (Clock(duration).start() as Clock).also { pass(ms) }

    @Test
    fun pausedTimeDoesNotCountAndResumingContinuesWhereItStood() {
        val clock = running(60_000, 20_000)
        clock.pause()
        val left = clock.remainingTime
        assertTrue("$left", left in 39_900..40_000)
        pass(120_000)
        assertEquals(left, clock.remainingTime)
        assertEquals(0, clock.finished)
        clock.start()
        pass(left - 100)
        assertEquals(0, clock.finished)
        pass(200)
        assertEquals(1, clock.finished)
    }

    @Test
    fun startingARunningClockAgainKeepsOneClock() {
        val clock = running(10_000, 5_000)
        clock.start()
        pass(5_100)
        assertEquals(1, clock.finished)
    }

    @Test
    fun skipsStayWithinTheExercise() {
        val clock = running(30_000, 10_000)
        clock.rewindTime(30_000)
        assertTrue(clock.remainingTime == 30_000L)
        clock.forwardTime(40_000)
        pass(50)
        assertEquals(1, clock.finished)
    }

    @Test
    fun skipsWhilePausedWaitForTheResume() {
        val clock = running(60_000, 10_000)
        clock.pause()
        clock.forwardTime(30_000)
        clock.rewindTime(10_000)
        pass(120_000)
        assertEquals(0, clock.finished)
        clock.start()
        pass(clock.remainingTime + 100)
        assertEquals(1, clock.finished)
    }

    /**
     * A cue's sound that plays alone reports its end (the audio queue once handed the end to the request after it,
     * and a lone sound had none). Played here by the voice coach, from the cue's downloaded file.
     */
    @Test
    fun aCueSoundPlayedAloneReportsItsEnd() {
        val voice = Robolectric.buildActivity(TestVoiceActivity::class.java).setup().get().voice
        val cue = Cue("cue-1", 0, "https://media.example/halfway.wav")
        val samples = 800 // 0.1 s of 8-bit silence at 8 kHz
        val wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + samples)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(samples).put(ByteArray(samples) { 0x80.toByte() })
        File(workoutVideoDirectory.apply { mkdirs() }, cue.audioFileName).writeBytes(wav.array())
        var ended = 0
        voice.playCue(cue, false, null) { ended++ }
        repeat(300) { if (ended == 0) { pass(50); Thread.sleep(20) } }
        assertEquals(1, ended)
    }
}
