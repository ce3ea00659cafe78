/*
 * Static entry point that builds the toolbar interactions for the share screen.
 */
package com.zalnezo.ui.sharing.di;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.ui.sharing.ShareActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ShareModule_ProvideToolbarInteractionsFactory implements Provider<CustomToolbarInteractions> {
  public static CustomToolbarInteractions provideToolbarInteractions(ShareModule instance, ShareActivity shareActivity) {
    // Delegates to the module with the share activity. A null result makes
    // checkNotNullFromProvides throw instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarInteractions(shareActivity));
  }
}
