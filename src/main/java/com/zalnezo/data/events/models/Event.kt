/*
 * Models an event content card with its type fixed to EVENT. It formats the start time for browse
 * results with the date part set in a bold font.
 */
package com.zalnezo.data.events.models

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.R
import com.zalnezo.data.contentcards.models.ContentCard
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.ui.shared.CustomTypefaceSpan
import com.squareup.moshi.JsonClass
import paperparcel.PaperParcel
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
@PaperParcel
class Event :
    ContentCard() {

    /**
     * Always EVENT; the setter ignores its value.
     */
    override var genericType: OpportunityType
        get() = OpportunityType.EVENT
        set(value) {}

    @Transient
    override var type: OpportunityType = OpportunityType.EVENT

    /**
     * Returns an empty string when there is no subtitle.
     */
    override fun getToolbarSubTitle(): String {
        return infoTextSubtitle?.toString() ?: ""
    }

    var extraTag: String? = null

    /**
     * Builds "d. MMM yyyy, <short time>" in the default locale from startTime.
     */
    fun getBrowseResultDate(): SpannableString {
        val timeFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault())
        val time = timeFormat.format(startTime)
        val dateFormat = SimpleDateFormat("d. MMM yyyy,", Locale.getDefault()).format(startTime)
        val formattedDate = SpannableString("$dateFormat $time")

        ResourcesCompat.getFont(applicationContext, R.font.ffdin_for_puma_bold)?.let {
            // The span ends time.length characters before the end: with a time "14:30" (length 5)
            // it covers the date, its comma and the space, but not the time. If the font cannot be
            // loaded, no span is applied.
            formattedDate.setSpan(
                CustomTypefaceSpan(
                    "", it
                ), 0, formattedDate.length - time.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return formattedDate
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Event> = PaperParcelEvent.CREATOR
    }
}
