/*
 * Follow state of a user, with helpers that pick a random state for demo data.
 */
package com.zalnezo.data.people

import java.util.Random

enum class UserState {
    FOLLOWING,
    NOT_FOLLOWING,
    NOT_REGISTERED;

    companion object {
        fun demo(): UserState {
            return demo(3)
        }

        fun trainerDemo(): UserState {
            return demo(2)
        }

        /**
         * Picks a state from nextInt(boundary). A bound of 3 can yield any of the three states.
         * The bound of 2 used by trainerDemo yields only FOLLOWING or NOT_FOLLOWING, never
         * NOT_REGISTERED.
         */
        private fun demo(boundary: Int): UserState {
            val random = Random()
            return when (random.nextInt(boundary)) {
                0 -> FOLLOWING
                1 -> NOT_FOLLOWING
                else -> NOT_REGISTERED
            }
        }
    }
}
