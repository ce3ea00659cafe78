/*
 * Dagger subcomponent whose injector fills the injected members of one WhatIsNewPageFragment; its
 * factory binds the fragment passed to create, so bindings inside the subcomponent can depend on
 * it.
 */
package com.zalnezo.ui.whatisnew.di;

import com.zalnezo.ui.whatisnew.WhatIsNewPageFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent extends AndroidInjector<WhatIsNewPageFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
