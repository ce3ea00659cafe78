/*
 * Declares the hook through which a dependency component injects members into a SimpleRunFragment.
 */
package com.zalnezo.ui.run;

public interface SimpleRunFragment_GeneratedInjector {
  void injectSimpleRunFragment(SimpleRunFragment simpleRunFragment);
}
