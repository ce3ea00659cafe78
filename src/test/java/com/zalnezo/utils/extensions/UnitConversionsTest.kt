/*
 * Tests the unit and format helpers used for run figures: distance, pace, weight, time splits,
 * file sizes and calendar ordering. Some helpers take the unit as their receiver, while others
 * such as toUnitDistance read the shared userUnitPreference. The tests that change that preference
 * leave it to the @After hook to set it back to SI.
 */
package com.zalnezo.utils.extensions

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Locale

class UnitConversionsTest {

    /**
     * Metres in one international mile; it serves as the imperial unit, so the imperial results
     * hold to 1e-9.
     */
    private val mile = 1609.344

    @After
    fun resetPreference() {
        // userUnitPreference outlives each test, so it is reset even when an assert fails partway
        // through; otherwise a leftover IMPERIAL would change later distance results.
        userUnitPreference = RunUnit.SI
    }

    @Test
    fun `distances in metres follow the user's unit`() {
        assertEquals(5.0, RunUnit.SI.distanceToUnit(5000.0), 1e-9)
        assertEquals(1.0, RunUnit.IMPERIAL.distanceToUnit(mile), 1e-9)
        assertEquals(5000.0, RunUnit.SI.distanceInUnit(5.0), 1e-9)
        assertEquals(mile, RunUnit.IMPERIAL.distanceInUnit(1.0), 1e-9)

        userUnitPreference = RunUnit.IMPERIAL
        // These calls carry no unit of their own and convert by the preference set just above
        // them.
        assertEquals(2.0, (2 * mile).toUnitDistance(), 1e-9)
        // 5000 / 1609.344 = 3.1069 miles, which rounds to two decimals as 3.11.
        assertEquals(3.11, 5000.0.toUnitDistanceRounded(), 1e-9)
        userUnitPreference = RunUnit.SI
        assertEquals(5.0, 5000.0.toUnitDistance(), 1e-9)
    }

    @Test
    fun `a full unit and the split markers are counted in the user's unit`() {
        // A full unit counts only once it is reached: 999.9 m is not a kilometre yet, and 1000 m
        // is still short of a mile.
        assertFalse(RunUnit.SI.isPerUnitDistance(999.9))
        assertTrue(RunUnit.SI.isPerUnitDistance(1000.0))
        assertFalse(RunUnit.IMPERIAL.isPerUnitDistance(1000.0))
        assertTrue(RunUnit.IMPERIAL.isPerUnitDistance(mile))

        // Markers only after the first 800 m, and within 50 m past each full unit.
        assertFalse(RunUnit.SI.isAdditionalDistanceUnit(40.0))
        assertTrue(RunUnit.SI.isAdditionalDistanceUnit(1040.0))
        assertFalse(RunUnit.SI.isAdditionalDistanceUnit(1060.0))
        assertTrue(RunUnit.SI.isAdditionalDistanceUnit(2000.0))
        // 1040 m is about 0.65 mi, so in miles no full unit has passed yet; mile + 30 sits 30 m
        // past the first mile, inside the window.
        assertFalse(RunUnit.IMPERIAL.isAdditionalDistanceUnit(1040.0))
        assertTrue(RunUnit.IMPERIAL.isAdditionalDistanceUnit(mile + 30))

        // These asserts put the tolerance above 5 m and below 15 m past a full kilometre; 5 m
        // alone, with no full kilometre behind it, does not count.
        assertTrue(RunUnit.SI.isExactKmOrMile(1005.0))
        assertFalse(RunUnit.SI.isExactKmOrMile(1015.0))
        assertFalse(RunUnit.SI.isExactKmOrMile(5.0))
    }

    @Test
    fun `pace and weight convert to the imperial units`() {
        assertEquals(300.0, RunUnit.SI.paceToUnit(300.0), 1e-9)
        // 300 s per km is about 483 s per mile.
        assertEquals(300.0 * 1.609344, RunUnit.IMPERIAL.paceToUnit(300.0), 1e-9)
        // 2.5 m/s is 400 s per km.
        assertEquals(400.0, 2.5.speedInMsToUnitPace(), 1e-9)
        assertEquals(1.609344, 1.0.milesToKm(), 1e-9)
        assertEquals(1.0, 1.609344.kmToMiles(), 1e-9)
        // 100 kg is 220.462 lb; SI returns the weight unchanged.
        assertEquals(220.462, RunUnit.IMPERIAL.weight(100.0), 1e-9)
        assertEquals(100.0, RunUnit.SI.weight(100.0), 1e-9)
    }

    @Test
    fun `seconds split into hours, minutes and seconds`() {
        // 3725 s is 1 h (3600 s), 2 min (120 s) and 5 s.
        val format = 3725L.toTimeFormat()
        assertEquals(listOf(1L, 2L, 5L), listOf(format.hour, format.minutes, format.seconds))
        val short = 45L.toTimeFormat()
        assertEquals(listOf(0L, 0L, 45L), listOf(short.hour, short.minutes, short.seconds))
        // Here the hours are folded into the minutes: 3725 s gives 62 min 5 s.
        val minutesOnly = 3725L.toMinuteTimeFormat()
        assertEquals(listOf(0L, 62L, 5L), listOf(minutesOnly.hour, minutesOnly.minutes, minutesOnly.seconds))
        assertEquals("01:02:05", 3725L.toJustTime())
        // 61 gives 2, so a partial minute rounds up, not to the nearest; 0 stays 0.
        assertEquals(2, roundMinutesOnly(61))
        assertEquals(0, roundMinutesOnly(0))
    }

    @Test
    fun `file sizes step by 1024`() {
        val default = Locale.getDefault()
        // The US locale fixes the decimal point in "1.5 MB"; finally restores the JVM default for
        // the other tests.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("0B", 0.toFileSizeString())
            // 2048 / 1024 = 2 kB, and 3·512·1024 = 1,572,864 bytes = 1.5·1024², so 1.5 MB; zero
            // prints as "0B", with no space.
            assertEquals("2 kB", 2048.toFileSizeString())
            assertEquals("1.5 MB", (3 * 512 * 1024).toFileSizeString())
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun `an earlier month is before a later one whatever the day, ignoring the year`() {
        // The March calendar has the later year, so it comes first only because the true flag
        // drops the year from the comparison.
        val midMarch = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 15) }
        assertTrue(midMarch.before(Calendar.getInstance().apply { set(1990, Calendar.APRIL, 2) }, true))
    }
}
