/*
 * Binds FinishedActivity as both FinishedNavigator and CustomToolbarInteractions, so any request
 * for either interface in this graph receives the activity instance; each binding needs
 * FinishedActivity to implement that interface.
 */
package com.zalnezo.ui.finished.di;

import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.FinishedNavigator;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class FinishedActivityModule {
  @Binds
  @NotNull
  public abstract FinishedNavigator bindFinishedNavigator(@NotNull FinishedActivity finishedActivity);

  @Binds
  @NotNull
  public abstract CustomToolbarInteractions provideToolbar(@NotNull FinishedActivity finishedActivity);
}
