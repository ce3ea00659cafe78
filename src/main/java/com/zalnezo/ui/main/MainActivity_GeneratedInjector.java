/*
 * Declares the single method a component calls to inject the members of a MainActivity.
 */
package com.zalnezo.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
