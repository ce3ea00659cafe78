/*
 * Dagger subcomponent that injects a ProfileActivity, combining ProfileActivityModule and
 * ProfileFragmentProvider with the bindings it inherits from the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.profile.types.ProfileActivityModule;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bindings from these two modules live only inside this subcomponent, so sibling injectors under
 * the same parent do not see them.
 */
@Subcomponent(
  modules = {
    ProfileActivityModule.class,
    ProfileFragmentProvider.class
  }
)
public interface ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileActivity> {
    @Override
    AndroidInjector<ProfileActivity> create(@BindsInstance ProfileActivity instance);
  }
}
