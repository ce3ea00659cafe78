/*
 * Declares the hook that injects dependencies into an AppTourListActivity.
 */
package com.zalnezo.ui.tour;

public interface AppTourListActivity_GeneratedInjector {
  void injectAppTourListActivity(AppTourListActivity appTourListActivity);
}
