/*
 * Declares the one method through which Dagger injects a ProfileAboutPageFragment.
 */
package com.zalnezo.ui.profile.pages.trainer.about;

public interface ProfileAboutPageFragment_GeneratedInjector {
  void injectProfileAboutPageFragment(ProfileAboutPageFragment profileAboutPageFragment);
}
