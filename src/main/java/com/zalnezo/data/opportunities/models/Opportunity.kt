/*
 * Holds one opportunity, such as a workout, event or challenge, as a mutable model that Moshi
 * reads from JSON and PaperParcel moves between Android components. analyticsScreen and
 * analyticsCategory map the type to tracking values. from copies another opportunity's shared
 * fields plus its type-specific fields onto this instance. getValidLabel and
 * getAllValidLabelsAndTags build the upper-case badge texts from label, containsRun and isNew.
 */
package com.zalnezo.data.opportunities.models

import android.os.Parcelable
import android.text.SpannableString
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.attributedBold
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
@JsonClass(generateAdapter = true)
open class Opportunity() : ItemViewType, PaperParcelable {
    var id: String = ""
    open var title: String? = ""
    open var subtitle: String? = ""
    var description: String? = ""
    var coverImageUrl: String? = ""
    var trainer: Trainer? = null

    /**
     * In JSON this is read and written under the name kind. It defaults to WORKOUT when the key is
     * absent.
     */
    @OpportunityTypeAnnotation
    @Json(name = "kind")
    open var type = OpportunityType.WORKOUT

    var url: String? = null
    var interests: List<Interest>? = null
    var goal: Goal? = null

    @DifficultyAnnotation
    var difficulty: Difficulty = Difficulty.INTERMEDIATE
    var location: String = ""
    var startTime: Date? = null
    var endTime: Date? = null
    var duration: Int = 0
    open var customSubTitle: String? = ""
    open var infoTextTitle: String? = ""

    /**
     * Kotlin's Transient marks the JVM field transient, so Moshi skips it when reading and writing
     * JSON.
     */
    @Transient()
    open var infoTextSubtitle: SpannableString? = SpannableString("")
    open var durationString: String? = ""
    open var bottomActionEndText = ""
    var containsRun: Boolean? = false
    var showLabel: Boolean? = false
    var label: String? = ""
    var isNew: Boolean? = false
    open var progress: List<ChallengeProgress>? = null

    /**
     * All the fields not passed here keep their declared defaults.
     */
    constructor(
        id: String,
        title: String,
        subtitle: String,
        description: String,
        imageUrl: String
    ) : this () {
        this.id = id
        this.title = title
        this.subtitle = subtitle
        this.description = description
        this.coverImageUrl = imageUrl
        this.trainer = null
    }

    /**
     * Each call gets a fresh random UUID string as its id, so two opportunities built from the
     * same texts never share an id.
     */
    constructor(
        title: String,
        subtitle: String,
        description: String,
        imageUrl: String
    ) : this(UUID.randomUUID().toString(), title, subtitle, description, imageUrl)

    companion object {
        // Android looks up this static CREATOR field to rebuild the object from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Opportunity> = PaperParcelOpportunity.CREATOR

        const val keyOpportunitiesLatitude = "keyOpportunitiesLatitude"
        const val keyOpportunitiesLongitude = "keyOpportunitiesLongitude"
        const val keyOpportunitiesLocationTimestamp = "keyOpportunitiesLocationTimestamp"
    }

    /**
     * Any type other than the three named falls back to the generic details screen. Unlike
     * analyticsCategory, CHALLENGE has its own screen here.
     */
    fun analyticsScreen(): AnalyticsScreen {
        return when (type) {
            OpportunityType.WORKOUT -> AnalyticsScreen.DETAILS_WORKOUT
            OpportunityType.EVENT -> AnalyticsScreen.DETAILS_EVENT
            OpportunityType.CHALLENGE -> AnalyticsScreen.DETAILS_CHALLENGE
            else -> AnalyticsScreen.DETAILS_OPPORTUNITY
        }
    }

    fun analyticsCategory(): AnalyticsCategory {
        return when (type) {
            OpportunityType.WORKOUT -> AnalyticsCategory.WORKOUT
            OpportunityType.EVENT -> AnalyticsCategory.EVENT
            else -> AnalyticsCategory.OPPORTUNITY
        }
    }

    /**
     * The base class has no toolbar subtitle. Subclasses may override this.
     */
    open fun getToolbarSubTitle(): String {
        return ""
    }

    /**
     * This overwrites the receiver and returns it cast to T. The cast is unchecked because of
     * erasure, so a T that does not match the receiver's class fails at the caller. A null source
     * resets id to an empty string and clears the nullable shared fields, while type and url keep
     * their current values. url also stays unchanged when the source's url is null. difficulty and
     * duration are copied only from a WORKOUT, and location and the times only from an EVENT.
     * isNew, showLabel, progress, interests and goal are never copied.
     */
    fun <T: Opportunity> from(opportunity: Opportunity?): T {
        id = opportunity?.id ?: ""
        title = opportunity?.title
        subtitle = opportunity?.subtitle
        description = opportunity?.description
        coverImageUrl = opportunity?.coverImageUrl
        trainer = opportunity?.trainer
        containsRun = opportunity?.containsRun
        type = opportunity?.type ?: type
        url = opportunity?.url ?: url
        label = opportunity?.label
        if (opportunity != null && opportunity.type  == OpportunityType.WORKOUT) {
            difficulty = opportunity.difficulty
            duration = opportunity.duration
        } else if (opportunity != null && opportunity.type  == OpportunityType.EVENT) {
            location = opportunity.location
            startTime = opportunity.startTime
            endTime = opportunity.endTime
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun getValidLabel(): String? {
        // A null or blank label counts as absent. toUpperCase uses the default locale.
        val label = label.takeIf { !it.isNullOrBlank() }?.toUpperCase()
        // If no label is set, containsRun == true gives the upper-cased running badge string, and
        // false or null gives null.
        return label ?: if (containsRun == true) applicationContext.getString(R.string.opportunity_badge_includesRunning_fullString).toUpperCase() else null
    }

    fun getAllValidLabelsAndTags(): List<SpannableString> {
        val labels = arrayListOf<SpannableString>()
        // The new badge, when present, always comes before the label badge.
        if (isNew == true) labels.add(applicationContext.getString(R.string.opportunity_badge_isNew).attributedBold())
        // A blank result is dropped, so the list holds zero, one or two bold entries.
        getValidLabel()?.takeIf { !it.isNullOrBlank() }?.let { labels.add(it.attributedBold()) }
        return labels
    }
}
