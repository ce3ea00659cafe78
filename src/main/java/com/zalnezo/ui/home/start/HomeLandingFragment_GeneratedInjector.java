/*
 * Declares the one method through which a component injects the members of a HomeLandingFragment.
 */
package com.zalnezo.ui.home.start;

public interface HomeLandingFragment_GeneratedInjector {
  void injectHomeLandingFragment(HomeLandingFragment homeLandingFragment);
}
