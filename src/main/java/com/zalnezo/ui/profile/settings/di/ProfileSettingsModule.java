/*
 * Binds ProfileSettingsActivity as BaseActivity, Activity, ProfileSettingsNavigator and
 * CustomToolbarInteractions, so any code in this graph that asks for one of these four types
 * receives that same activity object. The @Binds methods are abstract because Dagger reads only
 * their signatures. Each parameter type must be assignable to its return type, or the graph fails
 * to compile.
 */
package com.zalnezo.ui.profile.settings.di;

import android.app.Activity;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.ProfileSettingsNavigator;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ProfileSettingsModule {

  @Binds
  @NotNull
  public abstract BaseActivity provideBaseAcitivity(@NotNull ProfileSettingsActivity activity);

  @Binds
  @NotNull
  public abstract Activity provideActivity(@NotNull ProfileSettingsActivity activity);

  @Binds
  @NotNull
  public abstract ProfileSettingsNavigator bindNavigator(@NotNull ProfileSettingsActivity activity);

  @Binds
  @NotNull
  public abstract CustomToolbarInteractions bindCustomToolbarInteractions(
      @NotNull ProfileSettingsActivity activity);
}
