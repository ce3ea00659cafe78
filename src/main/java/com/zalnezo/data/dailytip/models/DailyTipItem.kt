/*
 * Models a daily tip as an Opportunity whose id is its detail URL, with contest data copied in
 * from a StaticContestInformation by applyStaticInformation. isPromotionRelevant joins three
 * checks: the tip is unread, the current time lies within the start and end dates, and the device
 * country is in the locale list. A missing date, locale list, context or locale counts as passing
 * its check. The companion object holds the Parcelable creator and one prebuilt contest record.
 */
package com.zalnezo.data.dailytip.models

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.utils.extensions.currentLocale
import com.zalnezo.utils.extensions.normalize
import com.zalnezo.utils.extensions.setDate
import paperparcel.PaperParcel
import java.util.Calendar
import java.util.Date

@PaperParcel
class DailyTipItem(
    val detailURL: String,
    val dailyTipType: DailyTipGroupType
) : Opportunity() {
    /**
     * Takes the last path segment of detailURL, e.g. "tips/battery-optimizations" gives
     * "battery-optimizations"; a trailing slash gives an empty key.
     */
    val key: String
        get() = detailURL.split("/").lastOrNull() ?: ""

    var externalId: String? = null
    override var infoTextTitle: String? = null

    @Transient
    override var infoTextSubtitle: SpannableString? = null

    var startDate: Date? = null
    var endDate: Date? = null
    var isParticipating: Boolean? = false
    var iso3Locales: List<String>? = null
    var termsUrl: String? = null
    var readDate: Date? = null

    /**
     * Always DAILY_TIP; assignments are ignored.
     */
    override var type: OpportunityType
        get() = OpportunityType.DAILY_TIP
        set(value) {}

    override var bottomActionEndText: String = ""

    init {
        // The detail URL doubles as the Opportunity id.
        this.id = detailURL
    }

    /**
     * Converts the Calendar dates to Date and returns this so the call can be chained.
     */
    fun applyStaticInformation(staticInformation: StaticContestInformation): DailyTipItem {
        externalId = staticInformation.externalId
        startDate = staticInformation.startDate.time
        endDate = staticInformation.endDate.time
        iso3Locales = staticInformation.iso3Locales
        termsUrl = staticInformation.termsUrl

        return this
    }

    /**
     * The start is inclusive (now equal to start is active) and the end is inclusive; a null start
     * or end leaves that bound open.
     */
    private fun isPromotionActive(): Boolean =
        if (startDate?.let { Date().compareTo(it) < 0 } == true) {
            false
        } else {
            endDate?.let { Date().compareTo(it) <= 0 } ?: true


    }
    /**
     * Compares the locale's ISO3 country code case-insensitively, so "deu" matches "DEU"; an empty
     * list means every country.
     */
    private fun isPromotionInLocale(context: Context?): Boolean =
        context?.currentLocale?.let { currentLocale ->
            iso3Locales?.let {
                it.isEmpty() || it.any { it.equals(currentLocale.isO3Country, true) }
            } ?: true
        } ?: true


    /**
     * A non-null readDate marks the tip as read, which makes it irrelevant regardless of dates or
     * locale.
     */
    fun isPromotionRelevant(context: Context?) : Boolean =
        readDate == null && isPromotionActive() && isPromotionInLocale(context)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyTipItem> = PaperParcelDailyTipItem.CREATOR
        const val keyBatteryInfo = "battery-optimizations"
        // Built once when the companion object is initialised.
        val trainForFame: StaticContestInformation = createTrainForFame()

        private fun createTrainForFame(): StaticContestInformation {
            val startDate = Calendar.getInstance()
                .setDate(2018, 3, 30).normalize()

            val endDate = Calendar.getInstance()
                .setDate(2018, 4, 19).normalize()
            // Midnight is the end; setting the second to -1 moves it one second before.
            endDate.set(Calendar.SECOND, -1)
            val locales = listOf("DEU", "AUT", "CHE")

            return StaticContestInformation(
                "4f635b99-cccd-4085-8f7e-bd0d4dacc52e",
                startDate,
                endDate,
                locales,
                "http://global.brand.example/tracker/contest/terms"
            )
        }
    }
}
