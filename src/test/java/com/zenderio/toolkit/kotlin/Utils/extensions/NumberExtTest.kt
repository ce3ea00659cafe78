/*
 * Checks roundTo and roundInteger: positive halves round up (2.5 gives 3), and -2.5 gives -2, so
 * halves go toward positive infinity rather than away from zero.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberExtTest {

    @Test
    fun roundToKeepsTheGivenDecimalsRoundingHalfUp() {
        assertEquals(3.14, 3.14159.roundTo(2), 0.0)
        assertEquals(12.4, 12.36.roundTo(1), 0.0)
        assertEquals(3.0, 2.5.roundTo(0), 0.0)
        assertEquals(-2.0, (-2.5).roundTo(0), 0.0)
    }

    @Test
    fun roundIntegerRoundsToTheNearestWholeNumber() {
        assertEquals(3, 2.6.roundInteger())
        assertEquals(3, 2.5.roundInteger())
        assertEquals(2, 2.4.roundInteger())
        assertEquals(-2, (-2.5).roundInteger())
    }
}
