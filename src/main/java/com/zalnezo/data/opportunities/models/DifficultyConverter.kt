/*
 * Maps a nullable Difficulty to its exact enum name and back. Parsing here is case-sensitive,
 * unlike fromString.
 */
package com.zalnezo.data.opportunities.models

class DifficultyConverter {
    fun toDifficulty(value: String?): Difficulty? {
        return value?.let { Difficulty.valueOf(value) }
    }

    fun toString(value: Difficulty?): String? = value?.name
}
