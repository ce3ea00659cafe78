/*
 * Gives the workout navigator its own BaseEventBus type carrying Object events.
 */
package com.zalnezo.ui.workouts;

import com.zalnezo.ui.base.BaseEventBus;

public interface WorkoutNavigatorDelegate extends BaseEventBus<Object> {
}
