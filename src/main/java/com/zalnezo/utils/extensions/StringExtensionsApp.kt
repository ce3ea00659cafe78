/*
 * Maps a gender code to an avatar drawable; null and any other code get the no-gender avatar.
 */
package com.zalnezo.utils.extensions

import com.zalnezo.R

val String?.profileResource: Int
    get() = when (this) {
        "f" -> { //Female
            R.drawable.ic_profile_avatar_female
        }
        "m" -> { //Male
            R.drawable.ic_profile_avatar_male
        }
        else -> { //Other
            R.drawable.ic_profile_avatar_no_gender
        }
    }
