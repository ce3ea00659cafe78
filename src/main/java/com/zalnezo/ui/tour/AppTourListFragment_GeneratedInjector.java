/*
 * Declares the hook that injects dependencies into an AppTourListFragment.
 */
package com.zalnezo.ui.tour;

public interface AppTourListFragment_GeneratedInjector {
  void injectAppTourListFragment(AppTourListFragment appTourListFragment);
}
