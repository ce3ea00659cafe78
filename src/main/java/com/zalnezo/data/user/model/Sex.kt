/*
 * Maps the single-letter gender codes used in JSON to enum constants carrying display string
 * resources. Unknown codes fall back to NOT_SET.
 */
package com.zalnezo.data.user.model

import android.content.Context
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.capitalizedString
import com.squareup.moshi.Json

@Suppress("EnumEntryName")
enum class Sex(
    val stringRes: Int,
    val code: String
) {
    @Json(name = "m") MALE(R.string.gender_m, "m"),
    @Json(name = "f") FEMALE(R.string.gender_f, "f"),
    @Json(name = "d") NON_BINARY(R.string.gender_d, "d"),
    @Json(name = "n") NOT_SET(R.string.gender_n, "n");

    fun string(context: Context) = context.capitalizedString(stringRes)

    companion object {

        // Example: getSex("x") matches no code and returns NOT_SET. Matching is case-sensitive, so
        // "M" also gives NOT_SET.
        fun getSex(sex: String): Sex {
            val genre = values().find { it.code == sex }
            return genre ?: NOT_SET
        }
    }

    // NOT_SET has no default string value
    fun toStringDefault() =
        when (this) {
            MALE -> code
            FEMALE -> code
            NON_BINARY -> code
            NOT_SET -> null
        }
}
