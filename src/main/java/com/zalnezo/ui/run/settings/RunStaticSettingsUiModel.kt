package com.zalnezo.ui.run.settings

import com.zalnezo.data.settings.SettingsItem

/**
 * A row of the run settings list: the settings repository builds these rows as SettingsItems.
 */
typealias RunStaticSettingsUiModel = SettingsItem
