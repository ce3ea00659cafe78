/*
 * Lists the kinds of exercise a completed workout can record. Each constant can carry a string
 * resource for its label and a drawable. WORKOUT and OUTDOOR carry neither, so text() gives them
 * an empty string and their imageRes is null. The first three constants also have Moshi @Json
 * names. fromString does case-insensitive name lookup, and the adapter and converter in this
 * package both delegate to it.
 */
package com.zalnezo.data.workouts.completed.models

import android.content.Context
import com.zalnezo.shared.R
import com.squareup.moshi.Json

/**
 * stringRes is private and only reached through text(), while imageRes is exposed directly and may
 * be null.
 */
enum class ExerciseMode(private val stringRes: Int? = null, val imageRes: Int? = null) {
    @Json(name = "workout") WORKOUT(),
    @Json(name = "outdoor") OUTDOOR(),
    @Json(name = "treadmill") TREADMILL(R.string.RUN_MODE_TREADMILL_UPPERCASE, R.drawable.run_mode_treadmill),
    CYCLING_OUTDOOR(R.string.RUN_MODE_CYCLING_OUTDOOR_UPPERCASE, R.drawable.run_mode_cycling_outdoor),
    CYCLING_INDOOR(R.string.RUN_MODE_CYCLING_INDOOR_UPPERCASE, R.drawable.run_mode_cycling_indoor),
    WALKING_OUTDOOR(R.string.RUN_MODE_WALKING_OUTDOOR_UPPERCASE, R.drawable.run_mode_walking_outdoor),
    WALKING_INDOOR(R.string.RUN_MODE_WALKING_INDOOR_UPPERCASE, R.drawable.run_mode_walking_indoor),
    YOGA_BIKRAM(R.string.RUN_MODE_YOGA_BIKRAM_UPPERCASE, R.drawable.run_mode_yoga_bikram),
    YOGA_HOT(R.string.RUN_MODE_YOGA_HOT_UPPERCASE, R.drawable.run_mode_yoga_hot),
    YOGA_POWER(R.string.RUN_MODE_YOGA_POWER_UPPERCASE, R.drawable.run_mode_yoga_power),
    YOGA_VINYASA(R.string.RUN_MODE_YOGA_VINYASA_UPPERCASE, R.drawable.run_mode_yoga_vinyasa),
    BOXING(R.string.RUN_MODE_BOXING_UPPERCASE, R.drawable.run_mode_boxing),
    SWIMMING(R.string.RUN_MODE_SWIMMING_UPPERCASE, R.drawable.run_mode_swimming),
    AEROBICS(R.string.RUN_MODE_AEROBICS_UPPERCASE, R.drawable.run_mode_aerobics),
    PILATES(R.string.RUN_MODE_PILATES_UPPERCASE, R.drawable.run_mode_pilates),
    BARRE(R.string.RUN_MODE_BARRE_UPPERCASE, R.drawable.run_mode_barre),
    ROWING_MACHINE(R.string.RUN_MODE_ROWING_MACHINE_UPPERCASE, R.drawable.run_mode_rowing_machine),
    STAIR_MACHINE(R.string.RUN_MODE_STAIR_MACHINE_UPPERCASE, R.drawable.run_mode_stair_machine),
    WEIGHTLIFTING(R.string.RUN_MODE_WEIGHTLIFTING_UPPERCASE, R.drawable.run_mode_weightlifting),
    FOOTBALL(R.string.RUN_MODE_FOOTBALL_UPPERCASE, R.drawable.run_mode_football),
    AMERICAN_FOOTBALL(R.string.RUN_MODE_AMERICAN_FOOTBALL_UPPERCASE, R.drawable.run_mode_american_football),
    HIKING(R.string.RUN_MODE_HIKING_UPPERCASE, R.drawable.run_mode_hiking),
    MOUNTAIN_BIKING(R.string.RUN_MODE_MOUNTAIN_BIKING_UPPERCASE, R.drawable.run_mode_mountain_biking),
    GOLF(R.string.RUN_MODE_GOLF_UPPERCASE, R.drawable.run_mode_golf),
    HOCKEY(R.string.RUN_MODE_HOCKEY_UPPERCASE, R.drawable.run_mode_hockey),
    KAYAK(R.string.RUN_MODE_KAYAK_UPPERCASE, R.drawable.run_mode_kayak),
    LACROSSE(R.string.RUN_MODE_LACROSSE_UPPERCASE, R.drawable.run_mode_lacrosse),
    ROWING(R.string.RUN_MODE_ROWING_UPPERCASE, R.drawable.run_mode_rowing),
    TENNIS(R.string.RUN_MODE_TENNIS_UPPERCASE, R.drawable.run_mode_tennis),
    BASKETBALL(R.string.RUN_MODE_BASKETBALL_UPPERCASE, R.drawable.run_mode_basketball),
    BASEBALL(R.string.RUN_MODE_BASEBALL_UPPERCASE, R.drawable.run_mode_baseball),
    SOFTBALL(R.string.RUN_MODE_SOFTBALL_UPPERCASE, R.drawable.run_mode_softball),
    CRICKET(R.string.RUN_MODE_CRICKET_UPPERCASE, R.drawable.run_mode_cricket),
    GYMNASTICS(R.string.RUN_MODE_GYMNASTICS_UPPERCASE, R.drawable.run_mode_gymnastics),
    MARTIAL_ARTS(R.string.RUN_MODE_MARTIAL_ARTS_UPPERCASE, R.drawable.run_mode_martial_arts),
    SURFING(R.string.RUN_MODE_SURFING_UPPERCASE, R.drawable.run_mode_surfing),
    SKIING(R.string.RUN_MODE_SKIING_UPPERCASE, R.drawable.run_mode_skiing),
    SNOWBOARDING(R.string.RUN_MODE_SNOWBOARDING_UPPERCASE, R.drawable.run_mode_snowboarding),
    VOLLEYBALL(R.string.RUN_MODE_VOLLEYBALL_UPPERCASE, R.drawable.run_mode_volleyball);

    /**
     * False only for WORKOUT, OUTDOOR and TREADMILL, and true for the other 36 constants.
     */
    val isV1: Boolean
        get() = this != WORKOUT && this != OUTDOOR && this != TREADMILL

    /**
     * Inside let, stringRes is smart-cast to a non-null Int for getString. The null case falls
     * through to "" instead of throwing.
     */
    fun text(context: Context): String = stringRes?.let { context.getString(stringRes) } ?: ""

    companion object {
        /**
         * A null input gives null, and so does any string matching no constant name. Case is
         * ignored but the underscores are not: "Cycling_Outdoor" gives CYCLING_OUTDOOR, while
         * "cycling outdoor" gives null.
         */
        fun fromString(value: String?): ExerciseMode? {
            return if (value != null) {
                // values() builds a fresh array on each call and is scanned in declaration order,
                // returning the first match among the 39 constants.
                values()
                    .firstOrNull { it.name.equals(value, ignoreCase = true) }
            } else null
        }
    }
}
