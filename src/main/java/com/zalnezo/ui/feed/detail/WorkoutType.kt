/*
 * Classifies a workout; containsRun is true for SIMPLE_RUN and COMBINED only.
 */
package com.zalnezo.ui.feed.detail

enum class WorkoutType {
	SIMPLE_RUN, SIMPLE_WORKOUT, COMBINED, ILLEGAL;

	fun containsRun() = this.isEitherOf(COMBINED, SIMPLE_RUN)

	fun isEitherOf(vararg of: WorkoutType): Boolean{
		of.forEach{
			if(it == this) return true
		}
		return false
	}
}
