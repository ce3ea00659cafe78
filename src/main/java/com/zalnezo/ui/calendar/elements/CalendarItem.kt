/*
 * Renders one day row of a planner list from a CalendarDay and exposes how that row reacts to
 * swipes. onDataReady is the entry point: it fills the weekday and date, dims past or unplanned
 * days, then takes either the empty-day path or the content path, which sizes the layout, places
 * the today line and fills title, workout text, details and image. Taps on the content or the
 * start button go to mListener as a list item click. swipeFlags and swipeView read mData, so they
 * follow whatever day was bound last. Each branch sets both states of visibility, alpha and
 * heights, so the result does not depend on what an earlier bind left behind.
 */
package com.zalnezo.ui.calendar.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.SwipeLock
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.isToday
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.user.model.Sex
import com.zalnezo.databinding.ElementPlansItemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.BoundRelativeListItem
import com.zalnezo.utils.extensions.getCurrentLocale
import com.zalnezo.utils.extensions.isDayInPast
import com.zalnezo.utils.extensions.textAppearance
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.extensions.hide
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.setMargin
import com.zalnezo.utils.extensions.roundMinutesOnly

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A planner item.
 *
 * Contains date, duration and title of a workout.
 */
class CalendarItem constructor(context: Context, set: AttributeSet? = null) : BoundRelativeListItem<ElementPlansItemBinding, CalendarDay>(context, set, ElementPlansItemBinding::inflate), SwipeMoveItem {

    /**
     * The content area and the start button raise the same list item click, passing the whole item
     * rather than the tapped view.
     */
    init {
        this.binding.contentItem.setOnClickListener {
            mListener?.onListItemClick(this)
        }

        this.binding.ibWorkoutStart.setOnClickListener {
            mListener?.onListItemClick(this)
        }
    }

    /**
     * Empty days show only the date and a short separator of getPx(30); the content card, its
     * background and the today line are hidden.
     */
    private fun setupEmptyLayout(binding: ElementPlansItemBinding) {
        binding.contentItemHolder.visibility = View.GONE
        binding.backgroundView.visibility = View.GONE
        binding.lineSeparator.visibility = View.VISIBLE
        binding.dateHolder.visibility = View.VISIBLE
        binding.lineToday.visibility = View.GONE
        binding.lineSeparator.layoutParams.height = getPx(30)
        rootView.setPadding(0, getPx(8), 0, getPx(8))

    }

    /**
     * Picks heights case by case. A FULL day with no endTime gets a getPx(240) holder and a
     * getPx(70) separator. A FULL day with endTime set, not started and no line gets 75 and 70. A
     * MINI day, not started and with no line, gets 75 and 30. Any day that is started or has
     * showLine takes the first branch, whatever its type.
     */
    private fun setupContentLayout(binding: ElementPlansItemBinding, day: CalendarDay) {
        binding.contentItemHolder.visibility = View.VISIBLE
        binding.backgroundView.visibility = View.VISIBLE
        val started = day.plannedOpportunity?.isStarted ?: false

        when {
            (day.type == PlanDayType.FULL && day.plannedOpportunity?.endTime == null) || started || day.showLine -> {
                binding.contentItemHolder.layoutParams.height = getPx(240)
                binding.lineSeparator.layoutParams.height = getPx(70)
            }
            day.type == PlanDayType.FULL -> {
                binding.contentItemHolder.layoutParams.height = getPx(75)
                binding.lineSeparator.layoutParams.height = getPx(70)
            }
            else -> {
                binding.contentItemHolder.layoutParams.height = getPx(75)
                binding.lineSeparator.layoutParams.height = getPx(30)
            }
        }

        // MINI rows use INVISIBLE rather than GONE, so the date and separator still take their
        // space and the rows line up with full ones.
        if (day.type == PlanDayType.MINI) {
            binding.contentItemHolder.setMargin(0, getPx(2), 0, 0)
            rootView.setPadding(0, 0, 0, 0)
            binding.lineSeparator.visibility = View.INVISIBLE
            binding.dateHolder.visibility = View.INVISIBLE
        } else {
            rootView.setPadding(0, getPx(8), 0, 0)
            binding.contentItemHolder.setMargin(0, getPx(20), 0, 0)
            binding.lineSeparator.visibility = View.VISIBLE
            binding.dateHolder.visibility = View.VISIBLE
        }
    }

    /**
     * The first post waits until the content holder is laid out. The inner post waits until the
     * line has a height after being shown. Only then can its y be set so its bottom edge meets the
     * holder's top: a holder at y 100 with a 4-pixel line puts the line at 96.
     */
    private fun setupTodayLine(binding: ElementPlansItemBinding, day: CalendarDay) {
        if (day.showLine) {
            binding.contentItemHolder.post {
                binding.lineToday.show()
                // Place the line right above the content once it is laid out
                binding.lineToday.post {
                    binding.lineToday.y = binding.contentItemHolder.y - binding.lineToday.height
                }
            }
        } else {
            binding.lineToday.show(false)
        }
    }

    override fun ElementPlansItemBinding.onDataReady(data: CalendarDay) {
        val date = Date(data.timestamp)
        // "E" gives the abbreviated weekday and "d" the day of month without a leading zero, both
        // in the context's current locale.
        tvDayName.text = SimpleDateFormat("E", context.getCurrentLocale()).format(date).uppercase()
        tvDayDate.text = SimpleDateFormat("d", context.getCurrentLocale()).format(date)
        // Rows are dimmed to 0.4 when the day is in the past or has nothing planned. The else
        // branch sets alpha back to 1.
        if (date.isDayInPast() || data.plannedOpportunity == null) {
            arrayOf(tvTitle, contentItem, dateHolder, lineSeparator).forEach {
                it.alpha = 0.4f
            }
        } else {
            arrayOf(tvTitle, contentItem, dateHolder, lineSeparator).forEach {
                it.alpha = 1f
            }
        }

        // Only FULL and EMPTY days show the title; other types, such as MINI, hide it.
        if (data.type == PlanDayType.FULL || data.type == PlanDayType.EMPTY) {
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
        }

        if (data.type == PlanDayType.EMPTY) {
            setupEmptyLayout(this)
            tvTitle.textAppearance(R.style.Caption2)
            if (Date(data.timestamp).isToday()) {
                tvTitle.setText(SharedR.string.plan_date_today)
            } else {
                tvTitle.setText(SharedR.string.calendar_header_rest)
            }
        } else {
            setupContentLayout(this, data)
            setupTodayLine(this, data)

            // The "current" title and the start button appear only on FULL days within 20 minutes
            // either side of the planned time. All other cases get the today text and a hidden
            // button.
            if (data.type == PlanDayType.FULL && isTimeToWorkout(date)) {
                tvTitle.setText(SharedR.string.plan_title_current)
                tvTitle.textAppearance(R.style.Caption1)
                ibWorkoutStart.show()
            } else {
                tvTitle.setText(SharedR.string.plan_date_today)
                tvTitle.textAppearance(R.style.Caption2)
                ibWorkoutStart.hide()
            }

            // The button can be shown again after being hidden above: when the workout is started,
            // when the line is shown, or when it is planned for today and has no end time yet.
            if (data.plannedOpportunity?.isStarted == true || data.showLine) {
                ibWorkoutStart.show()
            } else if (data.plannedOpportunity?.plannedTime?.isToday() == true && data.plannedOpportunity?.endTime == null) {
                ibWorkoutStart.show()
            }

            // A V1 mode takes priority for the name. Without an opportunity the quick run title is
            // used; otherwise the opportunity's title, or an empty string.
            val mode = data.plannedOpportunity?.mode
            if (data.plannedOpportunity != null && mode != null && mode.isV1) {
                tvWorkoutTitle.text = data.plannedOpportunity?.mode!!.text(context)
            } else if (data.plannedOpportunity?.opportunity == null){
                tvWorkoutTitle.setText(SharedR.string.workout_quickRun_title)
            } else {
                tvWorkoutTitle.text = data.plannedOpportunity?.opportunity?.data?.title ?: ""
            }

            // The time uses Locale.getDefault(), while the weekday and date above use
            // context.getCurrentLocale().
            val timeTxt = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date)

            val timeMinText = StringBuilder().apply {
                append(timeTxt)
                // The planned duration is used when it is above 0, otherwise the opportunity's
                // duration when above 0. If the planned value is 0 and the opportunity's is 45, 45
                // goes to roundMinutesOnly. If neither is positive, no duration text is added.
                val duration = data.plannedOpportunity?.duration
                    .takeIf { ( it ?: 0 ) > 0 }
                    ?: data.plannedOpportunity?.opportunity?.data?.duration
                        .takeIf { ( it ?: 0 ) > 0}
                if (duration != null){
                    val time = roundMinutesOnly(duration).toString() + " " + resources.getString(SharedR.string.units_min)
                    append(" ${resources.getString(SharedR.string.calendar_cell_duration_format, time)}")
                }
                // The trainer suffix is added only for a non-blank name.
                val trainerName = data.plannedOpportunity?.opportunity?.data?.trainer?.name
                if (trainerName?.isNotBlank() == true) {
                    append(" - ${resources.getString(SharedR.string.calendar_cell_trainerAddition, data.plannedOpportunity?.opportunity?.data?.trainer?.name ?: "")}")
                }
            }
            tvWorkoutDetails.text = timeMinText.toString()

            // V1 modes get a plain medium grey box with no image. Opportunities load their cover
            // image, passing progressBar to load. Quick runs get a local drawable chosen by sex,
            // with any value other than MALE giving the female image.
            val v1 = data.plannedOpportunity?.mode?.isV1 == true
            if (v1) {
                ivWorkout.setBackgroundColor(context.getColorFromResource(SharedR.color.medium_grey))
                ivWorkout.setImageDrawable(null)
                progressBar.makeGone(true)
            } else if (data.plannedOpportunity?.opportunity != null) {
                ivWorkout.setBackgroundColor(context.getColorFromResource(SharedR.color.light_grey))
                ivWorkout.load(
                    data.plannedOpportunity?.opportunity?.data?.coverImageUrl,
                    progressBar
                )
            } else {
                ivWorkout.setBackgroundColor(context.getColorFromResource(SharedR.color.light_grey))
                ivWorkout.setImageResource(if (data.sex == Sex.MALE) R.drawable.exercise_run_male_small else R.drawable.exercise_run_female_small)
                progressBar.makeGone(true)
            }
        }
    }

    /**
     * Does nothing here; taps go through the listeners set in init.
     */
    override fun onClick(v: View?) = Unit

    /**
     * The window is inclusive at both ends, 20 * 60 * 1000 = 1,200,000 ms each side. A 10:00 plan
     * gives true from 9:40 to 10:20.
     */
    private fun isTimeToWorkout(date: Date): Boolean {
        val now = System.currentTimeMillis()
        return (date.time + 20 * 60 * 1000) >= now &&
                (date.time - 20 * 60 * 1000) <= now
    }

    /**
     * Returns SWIPE_RIGHT only for a bound WORKOUT opportunity on a day that is not EMPTY. A null
     * mData or any other case gives BOTH.
     */
    override fun swipeFlags(): SwipeLock {
        val day = mData
        return if (day?.plannedOpportunity?.opportunity?.type == OpportunityType.WORKOUT && day?.type != PlanDayType.EMPTY) {
            SwipeLock.SWIPE_RIGHT
        } else {
            SwipeLock.BOTH
        }
    }

    /**
     * Uses the same condition as swipeFlags, so the two must change together. The content holder
     * is the view that moves; otherwise it returns null.
     */
    override fun swipeView(): View? {
        val day = mData
        return if (day?.plannedOpportunity?.opportunity?.type == OpportunityType.WORKOUT && day?.type != PlanDayType.EMPTY) {
            binding.contentItemHolder
        } else {
            null
        }
    }

    override fun animateBackgroundOnSwipe(): Boolean = false

}
