/*
 * Static helpers that each assign one dependency, a location update Observable or a run settings
 * repository, directly into an OutdoorRunService field.
 */
package com.zalnezo.ui.run.engine;

import com.zalnezo.data.settings.train.IRunSettingsRepository;

import dagger.MembersInjector;

import io.reactivex.Observable;

public abstract class OutdoorRunService_MembersInjector implements MembersInjector {
  /**
   * The field is written directly, so it cannot be private.
   */
  public static void injectLocationUpdateProvider(OutdoorRunService instance,
      Observable locationUpdateProvider) {
    instance.locationUpdateProvider = locationUpdateProvider;
  }

  public static void injectRunSettingRepository(OutdoorRunService instance,
      IRunSettingsRepository runSettingRepository) {
    instance.runSettingRepository = runSettingRepository;
  }
}
