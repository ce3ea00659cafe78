/*
 * Injects a DataPrivacyActivity through a subcomponent that adds no modules, relying on its parent
 * component for every dependency besides the activity.
 */
package com.zalnezo.di;

import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent extends AndroidInjector<DataPrivacyActivity> {
  /**
   * Dagger implements this factory; the activity passed to create is the same object later filled
   * by inject.
   */
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<DataPrivacyActivity> {
    @Override
    AndroidInjector<DataPrivacyActivity> create(@BindsInstance DataPrivacyActivity instance);
  }
}
