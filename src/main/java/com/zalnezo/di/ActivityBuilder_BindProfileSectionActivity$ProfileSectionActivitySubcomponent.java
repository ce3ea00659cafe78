/*
 * Dagger subcomponent that injects a ProfileSectionActivity, combining ProfileSectionModule and
 * ProfileSectionFragmentProvider with the bindings of the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider;
import com.zalnezo.ui.profile.settings.section.ProfileSectionModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The two modules share one graph scoped to this subcomponent, so their bindings are invisible
 * elsewhere and a key bound twice fails compilation.
 */
@Subcomponent(
  modules = {
    ProfileSectionModule.class,
    ProfileSectionFragmentProvider.class
  }
)
public interface ActivityBuilder_BindProfileSectionActivity$ProfileSectionActivitySubcomponent extends AndroidInjector<ProfileSectionActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileSectionActivity> {
    @Override
    AndroidInjector<ProfileSectionActivity> create(@BindsInstance ProfileSectionActivity instance);
  }
}
