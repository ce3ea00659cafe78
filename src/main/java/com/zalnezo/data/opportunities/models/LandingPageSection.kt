/*
 * Describes one landing-page section, decoded from JSON with Moshi and passed between Android
 * components as a Parcelable. The companion builds two fixed sections, guided runs and challenges,
 * with content URLs derived from their ids. The is-checks and sectionIcon recognise these by id,
 * and parcel reads must match the write order.
 */
package com.zalnezo.data.opportunities.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationConstants
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * A missing id gets a fresh random UUID, and a JSON null for searchable becomes false.
 */
@JsonClass(generateAdapter = true)
data class LandingPageSection(
    var id: String? = UUID.randomUUID().toString(),
    var title: String? = null,
    var style: LandingPageSectionType? = null,
    @FallbackOnNull(fallbackBoolean = false)
    var searchable: Boolean = false,
    var contentPreviewUrl: String? = null,
    var contentUrl: String? = null
) : Parcelable {

    companion object {
        /**
         * Titles are read from resources once, when the companion is initialized, so they keep the
         * language active at that moment.
         */
        val guidedRunSection = LandingPageSection(
            id = "guided_runs",
            title = applicationContext.getString(R.string.run_guided_runs_title),
            style = LandingPageSectionType.CARD,
            searchable = false
        ).apply {
            // This runs after construction, so id is already set; for guided runs it gives
            // BASE_URL plus opportunities/lists/guided_runs?preview=true.
            contentPreviewUrl = applicationConstants.BASE_URL+"opportunities/lists/${id}?preview=true"
            contentUrl = applicationConstants.BASE_URL+"opportunities/lists/${id}"
        }
        val challengesSection = LandingPageSection(
            id = "challenges",
            title = applicationContext.getString(R.string.profile_achievements_challenges),
            style = LandingPageSectionType.MINI_CARD,
            searchable = false
        ).apply {
            contentPreviewUrl = applicationConstants.BASE_URL+"opportunities/lists/${id}?preview=true"
            contentUrl = applicationConstants.BASE_URL+"opportunities/lists/${id}"
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LandingPageSection> = Creator()
    }

    /**
     * Only CARD and CIRCLE sections get a search placeholder; MINI_CARD and a null style give
     * null.
     */
    fun getSearchHint(context: Context): String? {
        return when (style) {
            LandingPageSectionType.CARD,
            LandingPageSectionType.CIRCLE -> context.getString(R.string.landing_search_textfield_placeholder)
            else -> null
        }
    }

    fun isFavorites() = id == "favourites"
    fun isChallenges() = id == challengesSection.id
    fun isGuidedRun () = id == guidedRunSection.id


    /**
     * Gives an icon only for the two built-in sections, taking resources from two different R
     * classes; other ids get null.
     */
    val sectionIcon: Int? get() {
        return when (id) {
            challengesSection.id -> com.zalnezo.R.drawable.ic_trophy
            guidedRunSection.id -> com.zalnezo.shared.R.drawable.ic_guided_runs
            else -> null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Style is written as a presence flag followed by its enum name, and searchable is written as
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(title)
        if (style == null)
            writeInt(0)
        else {
            writeInt(1)
            writeString(style!!.name)
        }
        writeInt(if (searchable) 1 else 0)
        writeString(contentPreviewUrl)
        writeString(contentUrl)
    }

    class Creator : Parcelable.Creator<LandingPageSection> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            LandingPageSection(
                readString(),
                readString(),
                when (readInt()) {
                    // A 0 flag means no style; otherwise the stored name goes to valueOf, which
                    // throws for an unknown name.
                    0 -> null
                    else -> LandingPageSectionType.valueOf(readString()!!)
                },
                readInt() != 0,
                readString(),
                readString()
            )
        }
        override fun newArray(size: Int): Array<LandingPageSection?> = arrayOfNulls(size)
    }
}
