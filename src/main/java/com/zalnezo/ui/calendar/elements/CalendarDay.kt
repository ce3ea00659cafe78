/*
 * Data for one calendar day row; type and showLine are var, so both can change after the row is
 * built.
 */
package com.zalnezo.ui.calendar.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.user.model.Sex

data class CalendarDay(
    val title: String,
    val timestamp: Long,
    var type: PlanDayType,
    val plannedOpportunity: PlannedOpportunityDomainModel?,
    var showLine: Boolean = false,
    val sex: Sex? = null,
) : ItemViewType
