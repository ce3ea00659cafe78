/*
 * Turns the user's planned opportunities into the flat, date-ordered item list the calendar screen
 * shows, and exposes a loading flag alongside it. getUiModel merges a refresh trigger, the user
 * and the calendar entries, and each emission goes through combine. The entries are grouped in a
 * two-level sorted map, keyed by month start and then by day start, both at midnight. Empty days
 * are filled in between entries, a header is put before each month's first day, and the map is
 * flattened in key order. delete removes an entry from the calendar and then its completed-workout
 * record.
 */
package com.zalnezo.ui.calendar

import androidx.lifecycle.ViewModel
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zenderio.toolkit.kotlin.Utils.extensions.isCurrentMonth
import com.zenderio.toolkit.kotlin.Utils.extensions.isToday
import com.zalnezo.data.calendar.CalendarRepository
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.User
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.ui.calendar.elements.CalendarDay
import com.zalnezo.ui.calendar.elements.CalendarHeader
import com.zalnezo.ui.calendar.elements.PlanDayType
import com.zalnezo.utils.extensions.getDateAfter
import com.zalnezo.utils.extensions.getDateBefore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.SortedMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import org.reactivestreams.Publisher
import unnamed.Logger
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val userRepository: UserRepository,
    private val completedWorkoutRepository: CompletedWorkoutRepository
) : ViewModel() {

    /**
     * Starts as true so the spinner shows before the first subscription; getUiModel's callbacks
     * switch it off on the first result or on error.
     */
    private val loadingSubject = BehaviorSubject.createDefault(true)
    /**
     * Seeded with true so combineLatest can emit as soon as the user and calendar sources have
     * each emitted once.
     */
    private val refreshSubject: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true)

    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()

    fun getUiModel(): Flowable<CalendarUiModel> {

        // combineLatest waits until all three sources have a value, then calls combine again
        // whenever any of them emits.
        return Flowable.combineLatest(
            arrayOf<Publisher<*>>(
                refreshSubject,
                userRepository.get(),
                calendarRepository.get()
            ),
            ::combine
        )
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnNext { loadingSubject.onNext(false) }
            .doOnError {
                loadingSubject.onNext(false)
                Logger.e("There was an error loading calendar entries")
            }
    }

    fun delete(plannedOpportunity: PlannedOpportunityDomainModel): Completable {
        // andThen subscribes to the completed-workout deletion only after the calendar deletion
        // completes, so a failure in the first step skips the second.
        return calendarRepository
            .deleteIncludingCompletedWorkout(plannedOpportunity)
            .andThen(completedWorkoutRepository.deleteFromCalendar(plannedOpportunity))
    }

    /**
     * Sources are told apart by runtime type, so argument order does not matter and the refresh
     * Boolean is ignored. An empty list fails the element check and leaves plannedOpportunities
     * empty, which leads adaptListForDisplay to show a window of empty days. With no User, user
     * stays null.
     */
    fun combine(vararg any: Any): CalendarUiModel {
        var plannedOpportunities: List<PlannedOpportunityDomainModel> = mutableListOf()
        var user: User? = null

        any.forEach {
            if (it is List<*> && it.isNotEmpty() && it[0] is PlannedOpportunityDomainModel) {
                plannedOpportunities = it.map { p -> p as PlannedOpportunityDomainModel }
            }
            if (it is User) {
                user = it
            }
        }

        return CalendarUiModel(plannedOpportunities, adaptListForDisplay(plannedOpportunities, user).filterNotNull())
    }

    private fun adaptListForDisplay(calendar: List<PlannedOpportunityDomainModel>, user: User?): List<ItemViewType?> {
        // With no entries, days strictly between the two dates eight days either side of now are
        // filled with EMPTY days, so the screen still shows a range around today.
        val plannedHash = when (calendar.isEmpty()) {
            true -> {
                val adaptedSortedList = sortedMapOf<Long, SortedMap<Long, MutableList<ItemViewType?>>>()
                val date = Date()
                adaptedSortedList.addEmptyDays(date.getDateBefore(8).time, date.getDateAfter(8).time)
                adaptedSortedList
            }

            else -> createPlannedList(calendar, user)
        }

        plannedHash.addMonthHeaders()

        // Both map levels are sorted, so flattening gives months in ascending order, days within
        // each month, and each day's items in list order. Null items are dropped.
        val list = plannedHash.flatMap { (_, value) ->
            value?.flatMap { it.value.orEmpty() }.orEmpty().filterNotNull()
        }.toMutableList()

        val calendarDays = list.filterIsInstance<CalendarDay>()
        val today = calendarDays.filter { Date(it.timestamp).isCurrentMonth() && Date(it.timestamp).isToday() }
        // The first of today's CalendarDay items with no end time gets the line. Empty days have
        // no opportunity, so they match as well.
        val previewRideNextToCheckbox = today.find { it.plannedOpportunity?.endTime == null }

        previewRideNextToCheckbox?.let { it.showLine = true }

        return list
    }

    private fun createPlannedList(
        calendar: List<PlannedOpportunityDomainModel>,
        user: User?
    ): SortedMap<Long, SortedMap<Long, MutableList<ItemViewType?>>> {

        val adaptedSortedList = sortedMapOf<Long, SortedMap<Long, MutableList<ItemViewType?>>>()
        val list = calendar.toMutableList()

        // Reorder the events by their start time
        if (list.size > 1) {
            // sortBy is stable, so entries with the same time keep their repository order. The
            // same startTime-or-plannedTimeLong fallback is used as the entry's time throughout
            // the loop.
            list.sortBy { it.startTime?.time ?: it.plannedTimeLong }
        }

        list.forEachIndexed { index, plannedOpportunity ->
            val nextIndex = index + 1
            val currentDay = plannedOpportunity.startTime?.time ?: plannedOpportunity.plannedTimeLong

            val calendarMonth = Calendar.getInstance()
            calendarMonth.timeInMillis = currentDay
            calendarMonth.set(Calendar.DAY_OF_MONTH, 1)
            calendarMonth.set(Calendar.HOUR_OF_DAY, 0)
            calendarMonth.set(Calendar.MINUTE, 0)
            calendarMonth.set(Calendar.SECOND, 0)
            calendarMonth.set(Calendar.MILLISECOND, 0)

            if (adaptedSortedList.containsKey(calendarMonth.timeInMillis).not()) {
                adaptedSortedList[calendarMonth.timeInMillis] = sortedMapOf()
                adaptedSortedList[calendarMonth.timeInMillis]?.set(calendarMonth.timeInMillis, arrayListOf())
            }

            // Fills only the days strictly between this entry and the next one, so the entries'
            // own days are never given an EMPTY item here.
            if (nextIndex < list.size) {
                val currentValue = plannedOpportunity.startTime?.time ?: plannedOpportunity.plannedTimeLong
                val nextValue = list[nextIndex].startTime?.time ?: list[nextIndex].plannedTimeLong
                adaptedSortedList.addEmptyDays(currentValue, nextValue)
            }

            val calendarDay = Calendar.getInstance().apply {
                timeInMillis = currentDay
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // Whatever type is picked here is replaced by one of the branches below.
            val calendarDayType =
                PlanDayType.values()[Random().nextInt(PlanDayType.values().size)]

            val model = CalendarDay(
                title = "",
                timestamp = currentDay,
                type = calendarDayType,
                plannedOpportunity = plannedOpportunity,
                showLine = false,
                sex = user?.sex ?: Sex.FEMALE
            )

            val dayItems = adaptedSortedList[calendarMonth.timeInMillis]?.get(calendarDay.timeInMillis)
            val firstItem = dayItems?.firstOrNull()
            // The first entry on a day is drawn as FULL if the day is today and PARTIAL otherwise.
            // Any later entry on the same day finds the list non-empty and becomes MINI.
            if (firstItem == null || firstItem is CalendarHeader || dayItems.isNullOrEmpty()) {
                if (calendarDay.time.isToday()) {
                    model.type = PlanDayType.FULL
                } else {
                    model.type = PlanDayType.PARTIAL
                }
            } else {
                // The day already holds an entry, so this one is shown as a dot
                model.type = PlanDayType.MINI
            }

            if (adaptedSortedList[calendarMonth.timeInMillis]?.get(calendarDay.timeInMillis).orEmpty().isNotEmpty()) {
                adaptedSortedList[calendarMonth.timeInMillis]?.get(calendarDay.timeInMillis)?.add(model)
            } else {
                adaptedSortedList[calendarMonth.timeInMillis]?.set(calendarDay.timeInMillis, mutableListOf(model))
            }
        }

        // Removes each day list for which valid returns false, then any month left with no days. A
        // null month map ends the scan.
        val monthIterator = adaptedSortedList.iterator()
        while (monthIterator.hasNext()) {
            val monthDays: SortedMap<Long, MutableList<ItemViewType?>>? = monthIterator.next().value
            monthDays ?: break
            val dayIterator = monthDays.iterator()
            while (dayIterator.hasNext()) {
                if (valid(dayIterator.next().value).not()) {
                    dayIterator.remove()
                }
            }
            if (monthDays.isNullOrEmpty()) {
                monthIterator.remove()
            }
        }
        return adaptedSortedList
    }

    private fun SortedMap<Long, SortedMap<Long, MutableList<ItemViewType?>>>.addEmptyDays(one: Long, two: Long) {
        // The arguments are ordered so that dateA is the later time and dateB the earlier one;
        // callers may pass them in either order.
        val dateA = if (one > two) one else two
        val dateB = if (one > two) two else one

        val calendarA = Calendar.getInstance().apply {
            timeInMillis = dateA
        }

        val calendarB = Calendar.getInstance()
        calendarB.timeInMillis = dateB
        calendarB.set(Calendar.HOUR_OF_DAY, 0)
        calendarB.set(Calendar.MINUTE, 0)
        calendarB.set(Calendar.SECOND, 0)
        calendarB.set(Calendar.MILLISECOND, 0)

        val diffInMilli = calendarA.timeInMillis - calendarB.timeInMillis
        // dateB is cut to midnight but dateA is not. For example, Jan 1 15:00 and Jan 4 10:00 give
        // 3 days 10 h, which truncates to 3, so the loop runs twice and adds Jan 2 and Jan 3.
        // Entries a day or less apart add nothing.
        val normalisedDiff = abs(TimeUnit.DAYS.convert(diffInMilli, TimeUnit.MILLISECONDS))
        if (normalisedDiff >= 2) {
            for (i in 0..(normalisedDiff - 2)) {
                calendarB.add(Calendar.DAY_OF_YEAR, 1)
                // calendarB is at midnight, so this month key is the first of the month at
                // midnight, the same key that createPlannedList uses.
                val calendarMonth = Calendar.getInstance().apply {
                    timeInMillis = calendarB.timeInMillis
                    set(Calendar.DAY_OF_MONTH, 1)
                }

                val model = CalendarDay(title = "", timestamp = calendarB.timeInMillis, type = PlanDayType.EMPTY, plannedOpportunity = null, showLine = false)

                if (this.containsKey(calendarMonth.timeInMillis).not()) {
                    this[calendarMonth.timeInMillis] = sortedMapOf()
                }

                if (this[calendarMonth.timeInMillis]?.containsKey(calendarB.timeInMillis) != true) {
                    this[calendarMonth.timeInMillis]?.set(calendarB.timeInMillis, arrayListOf())
                }

                if (this[calendarMonth.timeInMillis]?.get(calendarB.timeInMillis) != null) {
                    // The EMPTY item goes in at index 0, ahead of anything already stored for that
                    // day.
                    this[calendarMonth.timeInMillis]?.get(calendarB.timeInMillis)?.add(0, model)
                } else {
                    this[calendarMonth.timeInMillis]?.set(calendarB.timeInMillis, mutableListOf(model))
                }
            }
        }
    }

    private fun SortedMap<Long, SortedMap<Long, MutableList<ItemViewType?>>>.addMonthHeaders() {
        // Each month's first value is its earliest day, because the inner map is sorted, so the
        // header is put at the top of that day's list and keyed with the month-start timestamp.
        this.entries.forEach { (key, value) ->
            value?.values?.firstOrNull()?.add(0, CalendarHeader(key))
        }
    }
}
