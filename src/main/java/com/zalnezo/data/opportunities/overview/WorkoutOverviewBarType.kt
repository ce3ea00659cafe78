/*
 * Picks a bar shape for a row from its index and the total row count.
 */
package com.zalnezo.data.opportunities.overview

enum class WorkoutOverviewBarType {
    FIRST,
    LAST,
    ROUND_BOTTOM,
    ROUND_TOP,
    ROUND_ALL,
    EMPTY_ALL;

    companion object {
        /**
         * Branches are checked in order, so index 0 wins over total-1 when total is 1, and total-1
         * wins over 1 when total is 2.
         */
        fun init(index: Int, total: Int): WorkoutOverviewBarType {
            return when (index) {
                0 -> if (total > 1) FIRST else ROUND_ALL
                total -1 -> LAST
                1 -> {
                    if (index + 1 == total - 1) {
                        ROUND_ALL
                    } else {
                        ROUND_TOP
                    }
                }
                else -> {
                    // Example with total 5: indices 0 to 4 give FIRST, ROUND_TOP, ROUND_ALL,
                    // ROUND_BOTTOM, LAST.
                    if (index + 1 == total - 1) {
                        when (index % 2) {
                            0 -> ROUND_ALL
                            else -> ROUND_BOTTOM
                        }
                    } else {
                        when (index % 2) {
                            0 -> ROUND_ALL
                            else -> EMPTY_ALL
                        }
                    }
                }
            }
        }
    }
}
