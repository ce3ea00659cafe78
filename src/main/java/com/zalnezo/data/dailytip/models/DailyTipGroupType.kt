/*
 * Category of a daily tip, stored and parcelled by its enum name.
 */
package com.zalnezo.data.dailytip.models

enum class DailyTipGroupType{
    APP_TOUR,
    INFO,
    UNKNOWN,
    PROMOTION
}
