/*
 * Declares one method through which Hilt injects dependencies into a BaseProfileFragment.
 */
package com.zalnezo.ui.profile;

public interface BaseProfileFragment_GeneratedInjector {
  void injectBaseProfileFragment(BaseProfileFragment baseProfileFragment);
}
