/*
 * Abstract base for opportunity overview screens. Subclasses supply getUiModel, while this class
 * exposes a loading flag and forwards calendar inserts, updates, removals and creations to
 * CalendarRepository, so it can serve as a CalendarDataSource. It also turns a start and end date
 * into one display string.
 */
package com.zalnezo.ui.opportunities.overview

import androidx.lifecycle.ViewModel
import com.zenderio.toolkit.kotlin.Utils.extensions.isSameDay
import com.zenderio.toolkit.kotlin.Utils.extensions.isSameYear
import com.zalnezo.data.calendar.CalendarDataSource
import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class OverviewViewModel(private val calendarRepository: CalendarRepository): ViewModel(), CalendarDataSource {
    abstract fun getUiModel(opportunity: OpportunityDataInterface): Flowable<OpportunityUiModel>

    /**
     * Starts at true, so each new subscriber sees loading until something pushes false.
     */
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    fun loadingVisibility(): Observable<Boolean> {
        // hide() lets observers read the flag but not push values; writes go through
        // loadingSubject.
        return loadingSubject.hide()
    }

    fun inviteFriends(training: OpportunityDataInterface) {
    }

    fun insertOpportunity(opportunity: OpportunityDataInterface, plannedDate: Date): Single<PlannedOpportunityDomainModel> {
        return calendarRepository.insertOpportunity(opportunity, plannedDate)
    }

    /**
     * The repository's Single or Completable is returned as is, so its results and errors reach
     * the caller unchanged.
     */
    override fun update(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        return calendarRepository.update(plannedOpportunity)
    }

    override fun remove(plannedOpportunity: PlannedOpportunityDomainModel): Completable {
        return calendarRepository.remove(plannedOpportunity)
    }

    override fun create(plannedOpportunity: PlannedOpportunityDomainModel): Single<PlannedOpportunityDomainModel> {
        return calendarRepository.create(plannedOpportunity)
    }

    // region Dates / Times
    private fun Date.formatted(includeYear: Boolean = true): String {
        // Month names follow the default locale; with includeYear false the year part is dropped.
        return SimpleDateFormat(if (includeYear) "d. MMM, yyyy" else "d. MMM", Locale.getDefault())
            .format(this)
    }

    /**
     * Both null gives null; only one set gives that date with year; the same day gives the start
     * alone; the same year gives "d. MMM - d. MMM, yyyy" with the year once; otherwise both dates
     * carry their year.
     */
    fun dateTimeRange(startTime: Date?, endTime: Date?): String? {
        if (startTime == null && endTime == null) {
            return null
        }

        // endTime!! cannot fail here, because the both-null case has already returned.
        if (startTime == null) return endTime!!.formatted()
        if (endTime == null) return startTime.formatted()

        return if (startTime.isSameDay(endTime)) {
            startTime.formatted(true)
        } else {
            if (startTime.isSameYear(endTime)) {
                startTime.formatted(false) + " - " + endTime.formatted()
            } else {
                startTime.formatted(true) + " - " + endTime.formatted(true)
            }
        }
    }
    // endregion Dates / Times
}
