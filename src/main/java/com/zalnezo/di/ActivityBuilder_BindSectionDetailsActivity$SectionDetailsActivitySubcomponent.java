/*
 * Dagger subcomponent that injects a SectionDetailsActivity, adding the bindings of
 * SectionDetailsFragmentProvider to those inherited from the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.home.section.SectionDetailsFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * SectionDetailsFragmentProvider's bindings are reachable only through injectors this subcomponent
 * creates, not from the parent or its other children.
 */
@Subcomponent(
  modules = {
    SectionDetailsFragmentProvider.class
  }
)
public interface ActivityBuilder_BindSectionDetailsActivity$SectionDetailsActivitySubcomponent extends AndroidInjector<SectionDetailsActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<SectionDetailsActivity> {
    @Override
    AndroidInjector<SectionDetailsActivity> create(@BindsInstance SectionDetailsActivity instance);
  }
}
