/*
 * Dagger subcomponent that injects a SocialWelcomeStepFragment. Its Factory binds the passed
 * instance into the graph and returns the injector that fills that fragment's fields.
 */
package com.zalnezo.ui.signup;

import com.zalnezo.ui.signup.steps.social.SocialWelcomeStepFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent extends AndroidInjector<SocialWelcomeStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
