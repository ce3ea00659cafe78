/*
 * Declares one method that takes a SplashFragment so that its injectable members can be supplied.
 */
package com.zalnezo.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashfragment);
}
