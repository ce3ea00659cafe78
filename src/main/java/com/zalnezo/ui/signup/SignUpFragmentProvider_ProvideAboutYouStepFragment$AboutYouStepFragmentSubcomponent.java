/*
 * Dagger subcomponent that injects an AboutYouStepFragment. Its Factory binds the passed instance
 * into the graph and returns the injector that fills that fragment.
 */
package com.zalnezo.ui.signup;

import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent extends AndroidInjector<AboutYouStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
