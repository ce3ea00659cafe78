/*
 * Declares one method that takes a SplashActivity so that its injectable members can be supplied.
 */
package com.zalnezo.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashactivity);
}
