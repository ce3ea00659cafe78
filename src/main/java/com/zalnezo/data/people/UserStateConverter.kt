/*
 * Converts a UserState to and from its enum name, passing null through in both directions.
 */
package com.zalnezo.data.people

class UserStateConverter {
    fun toUserState(value: String?): UserState? {
        // A non-null string that matches no constant name makes valueOf throw
        // IllegalArgumentException.
        return if (value == null) {
            null
        } else UserState.valueOf(value)
    }

    fun toString(value: UserState?): String? {
        return value?.name
    }
}
