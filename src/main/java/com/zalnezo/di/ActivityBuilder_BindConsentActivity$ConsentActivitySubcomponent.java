/*
 * Dagger subcomponent that injects a ConsentActivity; bindings from ConsentFragmentProvider are
 * visible only inside this subcomponent, on top of those inherited from the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.concents.ConsentFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
  modules = {
    ConsentFragmentProvider.class
  }
)
public interface ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent extends AndroidInjector<ConsentActivity> {
  // A caller obtains this factory, calls create with the activity, then calls inject on the
  // returned injector to fill the activity's injected members.
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ConsentActivity> {
    @Override
    AndroidInjector<ConsentActivity> create(@BindsInstance ConsentActivity instance);
  }
}
