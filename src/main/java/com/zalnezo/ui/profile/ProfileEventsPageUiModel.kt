/*
 * Wraps the mapped event rows as the profile events page's UI model.
 */
package com.zalnezo.ui.profile

import com.zalnezo.ui.base.BaseUiModel

data class ProfileEventsPageUiModel(val events: List<EventsUiModel>) : BaseUiModel
