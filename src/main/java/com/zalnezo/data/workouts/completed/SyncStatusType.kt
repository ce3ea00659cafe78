/*
 * Defines the three possible outcome values of a sync.
 */
package com.zalnezo.data.workouts.completed

enum class SyncStatusType {
    ERROR, SUCCESS, EMPTY
}
