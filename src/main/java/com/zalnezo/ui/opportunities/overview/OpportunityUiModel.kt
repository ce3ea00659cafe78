/*
 * Pairs an opportunity with an untyped list of items, as emitted by getUiModel.
 */
package com.zalnezo.ui.opportunities.overview

import com.zalnezo.data.opportunities.models.OpportunityDataInterface

data class OpportunityUiModel(val opportunity: OpportunityDataInterface, val items: List<*>)
