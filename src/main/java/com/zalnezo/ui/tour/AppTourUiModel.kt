package com.zalnezo.ui.tour

import com.zalnezo.data.dailytip.models.DailyTipItemDomainModel

/** The app-tour items the pager shows, one page each. */
data class AppTourUiModel(val items: List<DailyTipItemDomainModel>)
