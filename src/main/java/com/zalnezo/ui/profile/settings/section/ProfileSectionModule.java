/*
 * Binds ProfileSectionActivity as both ProfileSettingsNavigator and CustomToolbarInteractions, so
 * consumers of either interface get that activity object. ProfileSectionActivity is used without
 * an import, so it must live in this package.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.ProfileSettingsNavigator;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ProfileSectionModule {

  @Binds
  @NotNull
  public abstract ProfileSettingsNavigator bindNavigator(@NotNull ProfileSectionActivity activity);

  @Binds
  @NotNull
  public abstract CustomToolbarInteractions bindCustomToolbarInteractions(
      @NotNull ProfileSectionActivity activity);
}
