/*
 * Defines the Dagger-Android injector for WhatIsNewActivity, adding WhatIsNewFragmentProvider
 * bindings to those of its parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.whatisnew.WhatIsNewActivity;
import com.zalnezo.ui.whatisnew.di.WhatIsNewFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = WhatIsNewFragmentProvider.class
)
public interface ActivityBuilder_ContributeWhatIsNewActivity$WhatIsNewActivitySubcomponent
    extends AndroidInjector<WhatIsNewActivity> {
  /**
   * create binds the given activity into this graph.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WhatIsNewActivity> {
  }
}
