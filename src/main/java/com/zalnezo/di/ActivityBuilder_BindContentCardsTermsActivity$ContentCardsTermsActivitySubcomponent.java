/*
 * Subcomponent that injects a ContentCardsTermsActivity using only bindings from its parent
 * component and the bound activity, because it declares no modules.
 */
package com.zalnezo.di;

import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent extends AndroidInjector<ContentCardsTermsActivity> {
  /**
   * Each create call yields a new injector tied to the one activity instance it was given.
   */
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ContentCardsTermsActivity> {
    @Override
    AndroidInjector<ContentCardsTermsActivity> create(@BindsInstance ContentCardsTermsActivity instance);
  }
}
