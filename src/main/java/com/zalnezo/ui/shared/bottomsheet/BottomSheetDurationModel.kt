/*
 * Holds a duration split into hours, minutes and seconds, each defaulting to zero.
 */
package com.zalnezo.ui.shared.bottomsheet

data class BottomSheetDurationModel(val hours: Int = 0, val minutes: Int = 0, val seconds: Int = 0)
