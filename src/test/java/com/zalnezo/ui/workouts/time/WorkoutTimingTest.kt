package com.zalnezo.ui.workouts.time

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The exercise clock of timed workouts (PauseCountDownTimer, on the looper's clock): pause, resume, skips. */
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
}
