/*
 * Holds a user's profile and account data as a Moshi-serialisable model and answers whether each
 * onboarding step is finished. The completion checks build on one another: isComplete needs the
 * about-you, goal, interests and preferences checks to pass. Whenever profilingStatus is set, its
 * per-step answer replaces a check's local field test. copyFrom merges another user's fields into
 * this instance, and prepareUpdate adjusts the goal and interest ids before the object is sent.
 * The derived getters format age and location for display and choose avatar drawables by sex.
 */
package com.zalnezo.data.user.model

import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.shared.dob.DateOfBirth
import com.zalnezo.data.shared.dob.DateOfBirthAnnotation
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.before
import com.zalnezo.utils.extensions.calendar
import com.zalnezo.utils.extensions.isTurkishLocale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Locale

/**
 * The newsletter default reads the application context at construction, so a User built without
 * arguments gets true unless the locale check reports Turkish.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: String = "",
    var email: String?,
    var password: String?,
    var firstName: String? = null,
    var lastName: String? = null,
    var name: String?,
    @SexTypeAnnotation var sex: Sex?,
    @DateOfBirthAnnotation @Json(name = "dob") var dateOfBirth: DateOfBirth?,
    var weight: Double?,
    var height: Double?,
    var country: String?,
    var location: String? = null,
    var goalId: String? = null,
    var goal: Goal? = null,
    var interestsIds: List<String>? = null,
    @Json(name = "private") var isPrivate: Boolean = true,
    var profileImageKey: String? = null,
    var profileImageUrl: String? = null,
    var coverImageKey: String? = null,
    var totalScore: Int? = 0,
    var followingCount: Int = 0,
    var followersCount: Int = 0,
    var settings: Settings?,
    val provider: String? = null, // Social Network (FaceBook or Twitter)
    val providerId: String? = null, // SN id
    var fbAccessToken: String? = null,
    var twitterToken: String? = null, // token received from Twitter
    var twitterTokenSecret: String? = null, // token secret received from Twitter
    var preferences: WorkoutPreferences? = null,
    var newsletter: Boolean? = !getApplicationContext().isTurkishLocale()
) {

    /**
     * These are declared in the body rather than the constructor, so the data class equals,
     * hashCode, copy and toString ignore them.
     */
    var authToken: String? = null
    var interests: List<Interest>? = null

    var profilingStatus: ProfilingStatus? = null

    /**
     * Non-blank strings and non-null objects overwrite this user's values, so a partial update
     * keeps existing data, while sex, date of birth, location, weight and height are always
     * replaced.
     */
    fun copyFrom(other: User) {
        other.name?.also {
            if (it.isNotBlank()) name = other.name
        }
        other.firstName?.also {
            if (it.isNotBlank()) firstName = other.firstName
        }
        other.lastName?.also {
            if (it.isNotBlank()) lastName = other.lastName
        }
        other.email?.also {
            if (it.isNotBlank()) email = other.email
        }
        other.password?.also {
            if (it.isNotBlank()) password = other.password
        }
        // These five fields are assigned even when other holds null, so a merge can clear them.
        sex = other.sex
        dateOfBirth = other.dateOfBirth
        location = other.location
        other.country?.also {
            country = it
        }
        weight = other.weight
        height = other.height
        other.goalId?.also {
            goalId = it
        }
        other.interestsIds?.also {
            interestsIds = it
        }
        other.goal?.also {
            goal = it
        }
        other.interests?.also {
            interests = it
        }
        other.settings?.also {
            settings = it
        }
        other.preferences?.also {
            preferences = it
        }
    }

    fun hasRequiredInformation(): Boolean {
        // A missing or blank name is acceptable only when both first and last names are present;
        // name " " with firstName "A" and lastName null returns false.
        if ((name?.isBlank() != false) &&
            (firstName.isNullOrBlank() || lastName.isNullOrBlank())
        ) return false

        if (country.isNullOrBlank()) return false

        return true
    }

    /**
     * The profile status replaces only the name and country check; sex, weight, height and date of
     * birth must still be non-null.
     */
    fun hasAboutYouInformation(): Boolean =
        (profilingStatus?.isComplete("profile") ?: hasRequiredInformation())
                && sex != null
                && weight != null
                && height != null
                && dateOfBirth != null

    fun isComplete(): Boolean =
        hasAboutYouInformation()
                && hasGoal()
                && hasInterests()
                && hasPreferences()

    fun hasGoal(): Boolean =
        profilingStatus?.isComplete("goal") ?: (goal != null)

    /**
     * Either list alone may satisfy the rule: one id but two Interest objects gives true.
     */
    fun hasInterests(): Boolean =
        profilingStatus?.isComplete("interests") ?: (
                (interestsIds?.size ?: 0) >= 2 ||
                        (interests?.size ?: 0) >= 2
                )

    /**
     * The status covers only the duration check; interval and time of day are always required.
     */
    fun hasPreferences(): Boolean =
        (profilingStatus?.isComplete("preferences") ?: (preferences?.workoutDuration != null)) &&
                preferences?.workoutInterval != null &&
                preferences?.workoutTimeOfDay != null

    /**
     * Zero or negative values count as missing, unlike the plain null checks in
     * hasAboutYouInformation.
     */
    val hasWeight: Boolean
        get() = weight?.let { it > 0 } ?: false

    val hasHeight: Boolean
        get() = height?.let { it > 0 } ?: false

    val age: Int?
        get() {
            val cal = dateOfBirth?.calendar() ?: return null
            val today = Calendar.getInstance()
            var age = today.get(Calendar.YEAR) - cal.get(Calendar.YEAR)

            // The plain year difference is reduced by one when before returns true for today
            // against the birth calendar.
            if (today.before(cal, true)) age--

            return age
        }

    /**
     * Only non-null parts are joined; age 30, no location and country "DE" give "30, Germany"
     * under an English default locale.
     */
    val additional: String
        get() = listOfNotNull(
            age?.toString(),
            location,
            country?.let { Locale("", it).displayCountry }
        ).joinToString(", ")

    val fallbackImageResId: Int
        get() = when (sex) {
            Sex.MALE -> R.drawable.male_avatar
            Sex.FEMALE -> R.drawable.ic_female_avatar
            else -> R.drawable.ic_avatar
        }

    /**
     * Matches fallbackImageResId for male, but uses different drawables for female and unknown
     * sex.
     */
    val smallFallbackImageResId: Int
        get() = when (sex) {
            Sex.MALE -> R.drawable.male_avatar
            Sex.FEMALE -> R.drawable.female_avatar
            else -> R.drawable.avatar
        }

    /**
     * goalId is recomputed from the goal object, or cleared when there is no goal, and
     * interestsIds is dropped.
     */
    fun prepareUpdate() {
        interestsIds = null
        goal?.let {
            goalId = it.id
        } ?: run {
            goalId = null
        }
    }

    companion object {
        const val keyCountry = "keyCountry"
        const val keyFeedFilterGroup = "keyFeedFilterGroup"
        const val keyPreferredRunType = "keyPreferredRunType"
        const val keyFirstUse = "keyFirstUse"
        const val keyProfileInfoBannerLastShownTime = "keyProfileBannerLastShownTime"
        const val keyAnalyticsOptOut = "keyAnalyticsOptOut"
        const val keySocialProvider = "keySocialProvider"
        const val keyAcceptedTerms = "keyAcceptedTerms"
        const val keyWeight = "keyWeight"
        const val keyRunCreateLocationPermissionAsk = "keyRunCreateLocationPermissionAsk"
    }
}
