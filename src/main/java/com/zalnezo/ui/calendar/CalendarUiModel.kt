/*
 * Pairs a private list of plans with the list of displayed items.
 */
package com.zalnezo.ui.calendar

data class CalendarUiModel(private val plans: List<Any>,
                           val items: List<Any>)
