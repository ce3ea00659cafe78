/*
 * Where an overview separator sits: at the top, at the bottom, or unknown.
 */
package com.zalnezo.data.opportunities.overview

enum class OverviewSeparatorType {
    TOP,
    BOTTOM,
    UNKNOWN
}
