/*
 * Dagger subcomponent that injects a SectionDetailsFragment; its factory binds the instance passed
 * to create into the graph before injecting it.
 */
package com.zalnezo.ui.home.section;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent
    extends AndroidInjector<SectionDetailsFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
