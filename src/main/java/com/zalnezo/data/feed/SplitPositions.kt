/*
 * Associates a position with a colour integer.
 */
package com.zalnezo.data.feed

import com.zalnezo.data.run.position.Position

data class SplitPositions(val position: Position, val color: Int)
