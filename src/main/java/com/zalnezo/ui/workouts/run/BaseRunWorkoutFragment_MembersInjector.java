/*
 * Assigns a MapRunHandler to a BaseRunWorkoutFragment's mapHandler field during Dagger members
 * injection, so the field must be reachable from this package.
 */
package com.zalnezo.ui.workouts.run;

import com.zalnezo.ui.run.map.MapRunHandler;

import dagger.MembersInjector;

public abstract class BaseRunWorkoutFragment_MembersInjector implements MembersInjector<BaseRunWorkoutFragment> {
  public static void injectMapHandler(BaseRunWorkoutFragment instance, MapRunHandler mapHandler) {
    instance.mapHandler = mapHandler;
  }
}
