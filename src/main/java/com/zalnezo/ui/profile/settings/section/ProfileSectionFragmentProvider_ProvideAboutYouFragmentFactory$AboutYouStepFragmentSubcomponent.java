/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * AboutYouStepFragment, letting this profile section package inject that signup step fragment.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent extends AndroidInjector<AboutYouStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AboutYouStepFragment> {}
}
