/*
 * Handles a swipe on a calendar list item by removing or blanking a CalendarDay in the adapter's
 * item list, and records each change through setRemovedItem so that returnItem can undo it. A MINI
 * day is removed outright. A FULL or PARTIAL day is removed when a MINI day follows it, and that
 * next day becomes PARTIAL; otherwise the day is replaced with an EMPTY copy. returnItem reads the
 * recorded entry and either reinserts the item, turning a same-day successor back into MINI, or
 * writes the original back, so onItemSwipe must run before it.
 */
package com.zalnezo.ui.calendar

import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.ToolkitSwipeMoveDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.isSameDay
import com.zalnezo.ui.calendar.elements.CalendarDay
import com.zalnezo.ui.calendar.elements.PlanDayType
import java.util.Date

class CalendarRvSwipeDelegate(
    adapter: ToolkitDelegationAdapter,
) : ToolkitSwipeMoveDelegate(adapter) {

    /**
     * A position outside the list, or an item that is not a CalendarDay, leaves the list untouched
     * and reports nothing.
     */
    override fun onItemSwipe(position: Int) {
        val currentItem = adapter.items?.getOrNull(position) as? CalendarDay
        currentItem?.let { day ->
            when (day.type) {
                PlanDayType.MINI -> {
                    setRemovedItem(
                        RemovedItem(
                            RemovedType.REMOVED,
                            position to day
                        )
                    )
                    adapter.items?.removeAt(index = position)
                    adapter.notifyItemRemoved(position)
                }

                PlanDayType.FULL, PlanDayType.PARTIAL -> {
                    // The next day is read before the removal, while it still sits at position +
                    // 1.
                    val nextDay = adapter.items?.getOrNull(position + 1) as? CalendarDay
                    when (nextDay?.type) {
                        PlanDayType.MINI -> {
                            setRemovedItem(
                                RemovedItem(
                                    RemovedType.REMOVED,
                                    position to day
                                )
                            )
                            adapter.items?.removeAt(index = position)
                            adapter.notifyItemRemoved(position)

                            // After removeAt the former next day has shifted into position, so
                            // notifying position refreshes it; for example, swiping index 3 moves
                            // the MINI day from 4 to 3, and it becomes PARTIAL.
                            nextDay.type = PlanDayType.PARTIAL
                            adapter.notifyItemChanged(position)
                        }

                        else -> {
                            // CHANGED stores the original day object so undo can write it back in
                            // place.
                            setRemovedItem(
                                RemovedItem(
                                    RemovedType.CHANGED,
                                    position to day
                                )
                            )
                            // same date, empty type, fourth field cleared
                            val updatedCalendarDay = day.copy(
                                day.component1(),
                                day.component2(),
                                PlanDayType.EMPTY,
                                null
                            )
                            adapter.items?.set(position, updatedCalendarDay)
                            adapter.notifyItemChanged(position)
                        }
                    }
                }

                else -> {
                    // Nothing is removed, so there is nothing to report or undo.
                    return
                }
            }

            // Every branch that reaches this line has just stored a removed item, which is what
            // the non-null assertion relies on.
            onItemCleared?.invoke(getRemovedItem()?.item!!)
        }
    }

    override fun returnItem() {
        getRemovedItem()?.let { item ->
            when (item.removedType) {
                RemovedType.REMOVED -> {
                    val position = item.item.first
                    adapter.items?.add(position, item.item.second)
                    adapter.notifyItemInserted(position)

                    // If the reinserted item is now last, it has no successor to adjust.
                    if (position + 1 >= adapter.itemCount) {
                        return
                    }

                    adapter.items?.getOrNull(position + 1)?.let { currentItem ->
                        val currentItemDay: CalendarDay? = currentItem as? CalendarDay
                        currentItemDay?.let { currentDay ->
                            val prev: CalendarDay? = item.item.second as? CalendarDay
                            prev?.let {
                                // If the successor falls on the same calendar day and is FULL or
                                // PARTIAL, it goes back to MINI, which reverses the promotion made
                                // in onItemSwipe.
                                if (Date(currentDay.timestamp).isSameDay(Date(it.timestamp))) {
                                    if (currentItemDay.type == PlanDayType.PARTIAL || currentItemDay.type == PlanDayType.FULL) {
                                        currentItemDay.let {
                                            it.type = PlanDayType.MINI
                                            adapter.notifyItemChanged(position + 1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                RemovedType.CHANGED -> {
                    val position = item.item.first

                    // A position past the current end cannot be overwritten, so undo does nothing.
                    if (position >= adapter.itemCount) {
                        return
                    }

                    adapter.items?.set(position, item.item.second)
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
