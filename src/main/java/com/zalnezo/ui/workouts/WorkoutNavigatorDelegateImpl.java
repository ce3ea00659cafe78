/*
 * Reuses BaseEventBusImpl's behavior unchanged; the empty @Inject constructor lets Dagger build it
 * without a module.
 */
package com.zalnezo.ui.workouts;

import com.zalnezo.ui.base.BaseEventBusImpl;

import javax.inject.Inject;

public final class WorkoutNavigatorDelegateImpl extends BaseEventBusImpl implements WorkoutNavigatorDelegate {
  @Inject
  public WorkoutNavigatorDelegateImpl() {}
}
