/*
 * Builds the detail model for a daily tip. getUiModel fetches the tip from the repository, marks
 * it as read, and then emits one OpportunityUiModel whose rows come from adaptListForDisplay.
 * dailyTipItem holds the current tip, first the passed-in value and then the fetched copy.
 */
package com.zalnezo.ui.opportunities.overview.dailytip

import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.dailytip.DailyTipLocalDataSource
import com.zalnezo.data.dailytip.DailyTipRepository
import com.zalnezo.data.dailytip.models.DailyTipItemDomainModel
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.overview.OpportunityDataHeader
import com.zalnezo.data.opportunities.overview.OpportunityDataWebView
import com.zalnezo.data.opportunities.overview.WebContentType
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.OverviewViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class DailyTipDetailViewModel @Inject constructor(
    calendarRepository: CalendarRepository,
    private val dailyTipRepository: DailyTipRepository
) : OverviewViewModel(calendarRepository) {

    /**
     * Set when getUiModel is called to the input cast to a daily tip, which is null for other
     * types. It is then replaced by the repository result.
     */
    private var dailyTipItem: DailyTipItemDomainModel? = null

    override fun getUiModel(opportunity: OpportunityDataInterface): Flowable<OpportunityUiModel> {
        dailyTipItem = opportunity as? DailyTipItemDomainModel

        return when (opportunity.type) {
            OpportunityType.DAILY_TIP -> {
                // When the tip's title matches the battery optimizations tip, the repository also
                // receives that tip's local detailURL. Every other tip passes null.
                dailyTipRepository.get(opportunity.id, if (opportunity.data.title == DailyTipLocalDataSource.BATTERY_OPTIMIZATIONS.data.title) DailyTipLocalDataSource.BATTERY_OPTIMIZATIONS.detailURL else null)
                    .flatMapPublisher {
                        dailyTipItem = it

                        // The model is emitted only after read completes. The
                        // battery-optimizations tip is emitted at once, and every other tip after
                        // a 1500 ms delay.
                        dailyTipRepository.read(it)
                            .andThen(
                                Flowable.just(OpportunityUiModel(it, adaptListForDisplay(it))).delay(if (it.key == "battery-optimizations") 0L else 1500L, TimeUnit.MILLISECONDS)
                            )

                    }
            }
            else -> {
                // Any type other than DAILY_TIP fails the stream with an error instead of emitting
                // a model.
                Flowable.error(Throwable(""))
            }
        }
    }

    private fun adaptListForDisplay(data: DailyTipItemDomainModel): List<Any> {
        val items = mutableListOf<Any>()


        // The battery tip shows a bundled HTML asset as a single web row with no header. Every
        // other tip gets a dark header marked inOverview, followed by a web row that loads its
        // detailURL.
        if (data.key == "battery-optimizations") {
            items.add(OpportunityDataWebView("file:///android_asset/battery_optimizations.html", data.termsUrl, WebContentType.PATH))
        } else {
            items.add(
                OpportunityDataHeader(data).apply {
                    inOverview = true
                    theme = GeneralTheme.DARK
                }
            )

            items.add(
                OpportunityDataWebView(data.detailURL, data.termsUrl, WebContentType.URL)
            )
        }

        return items
    }
}
