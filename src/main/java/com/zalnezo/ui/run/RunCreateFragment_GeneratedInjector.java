/*
 * Declares the hook through which a dependency component injects members into a RunCreateFragment.
 */
package com.zalnezo.ui.run;

public interface RunCreateFragment_GeneratedInjector {
  void injectRunCreateFragment(RunCreateFragment runCreateFragment);
}
