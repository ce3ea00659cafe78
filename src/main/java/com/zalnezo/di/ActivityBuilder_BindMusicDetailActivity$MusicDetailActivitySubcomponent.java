/*
 * Dagger subcomponent that injects a MusicDetailActivity, combining MusicDetailFragmentProvider
 * and MusicDetailActivityModule with bindings inherited from the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.detail.MusicDetailActivityModule;
import com.zalnezo.ui.music.detail.MusicDetailFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Both modules share one graph, so a key bound in both, or in a module and the parent, is rejected
 * as a duplicate binding when compiling.
 */
@Subcomponent(
  modules = {
    MusicDetailFragmentProvider.class,
    MusicDetailActivityModule.class
  }
)
public interface ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent extends AndroidInjector<MusicDetailActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<MusicDetailActivity> {
    @Override
    AndroidInjector<MusicDetailActivity> create(@BindsInstance MusicDetailActivity instance);
  }
}
