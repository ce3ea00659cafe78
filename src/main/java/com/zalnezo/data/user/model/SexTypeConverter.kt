/*
 * Uses the enum name such as MALE, not the code m. Unknown names throw.
 */
package com.zalnezo.data.user.model

class SexTypeConverter {
    fun toSex(value: String?): Sex? {
        return value?.let { Sex.valueOf(it) }
    }

    fun toString(value: Sex?): String? {
        return value?.name
    }
}
