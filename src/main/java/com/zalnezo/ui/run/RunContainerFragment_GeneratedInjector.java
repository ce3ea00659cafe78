/*
 * Declares the hook through which a dependency component injects members into a
 * RunContainerFragment.
 */
package com.zalnezo.ui.run;

public interface RunContainerFragment_GeneratedInjector {
  void injectRunContainerFragment(RunContainerFragment runContainerFragment);
}
