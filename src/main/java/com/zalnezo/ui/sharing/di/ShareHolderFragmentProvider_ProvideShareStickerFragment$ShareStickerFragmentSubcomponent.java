/*
 * Dagger subcomponent that injects a ShareStickerFragment and lists no modules of its own. Its
 * Factory binds the fragment passed to create as an instance in this subcomponent's graph.
 */
package com.zalnezo.ui.sharing.di;

import com.zalnezo.ui.sharing.stickers.ShareStickerFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@code ShareStickerFragment}.
 */
@Subcomponent
public interface ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent extends AndroidInjector<ShareStickerFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ShareStickerFragment> {
    @Override
    public abstract AndroidInjector<ShareStickerFragment> create(@BindsInstance ShareStickerFragment instance);
  }
}
