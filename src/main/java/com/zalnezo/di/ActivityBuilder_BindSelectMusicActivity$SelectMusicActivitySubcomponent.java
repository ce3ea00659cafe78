/*
 * Dagger subcomponent that injects a SelectMusicActivity, adding SelectMusicFragmentProvider's
 * bindings to the set it inherits from the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.music.select.SelectMusicActivity;
import com.zalnezo.ui.music.select.SelectMusicFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dependencies the activity needs must come from this module, the parent, or the bound activity,
 * or compilation fails with a missing binding.
 */
@Subcomponent(
  modules = {
    SelectMusicFragmentProvider.class
  }
)
public interface ActivityBuilder_BindSelectMusicActivity$SelectMusicActivitySubcomponent extends AndroidInjector<SelectMusicActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<SelectMusicActivity> {
    @Override
    AndroidInjector<SelectMusicActivity> create(@BindsInstance SelectMusicActivity instance);
  }
}
