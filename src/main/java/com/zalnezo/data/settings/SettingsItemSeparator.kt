/*
 * Untitled separator row with id -1, so separators compare equal to each other.
 */
package com.zalnezo.data.settings

class SettingsItemSeparator : SettingsItem(title = "")
