/*
 * Static helpers that each write one dependency, the run repository or the platform run module,
 * directly into a RunService field.
 */
package com.zalnezo.ui.run.engine;

import com.zalnezo.data.run.RunRepository;

import dagger.MembersInjector;

public abstract class RunService_MembersInjector implements MembersInjector {
  public static void injectRunRepository(RunService instance, RunRepository runRepository) {
    instance.runRepository = runRepository;
  }

  public static void injectPlatformRunModule(RunService instance,
      IPlatformRunModule platformRunModule) {
    instance.platformRunModule = platformRunModule;
  }
}
