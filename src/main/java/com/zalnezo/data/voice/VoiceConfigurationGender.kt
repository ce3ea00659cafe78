/*
 * Maps a user's sex to the gender part of a voice configuration and exposes the matching sex code.
 */
package com.zalnezo.data.voice

import com.zalnezo.data.user.model.Sex

enum class VoiceConfigurationGender {
    MALE,
    FEMALE;

    val code: String
        get() = when (this) {
            MALE -> Sex.MALE.code
            FEMALE -> Sex.FEMALE.code
        }

    companion object {
        /**
         * Anything other than MALE, including null, yields FEMALE.
         */
        fun fromUserSex(sex: Sex?): VoiceConfigurationGender {
            if (sex == Sex.MALE) {
                return MALE
            }
            return FEMALE
        }
    }
}
