/*
 * Produces a BackHandler for Dagger. get() takes the SimpleRunFragment from its provider and hands
 * it, with the stored SimpleRunModule, to the static provideBackhandler. That method delegates to
 * the module and null-checks the result.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.BackHandler;
import com.zalnezo.ui.run.SimpleRunFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimpleRunModule_ProvideBackhandlerFactory implements Factory<BackHandler> {
  private final SimpleRunModule module;

  /**
   * Read on every get(); the factory keeps no cached fragment or BackHandler.
   */
  private final Provider<SimpleRunFragment> fragmentProvider;

  public SimpleRunModule_ProvideBackhandlerFactory(SimpleRunModule module,
      Provider<SimpleRunFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BackHandler get() {
    return provideBackhandler(module, fragmentProvider.get());
  }

  /**
   * Dagger calls this static method to build the factory from a module and a fragment provider.
   */
  public static SimpleRunModule_ProvideBackhandlerFactory create(SimpleRunModule module,
      Provider<SimpleRunFragment> fragmentProvider) {
    return new SimpleRunModule_ProvideBackhandlerFactory(module, fragmentProvider);
  }

  public static BackHandler provideBackhandler(SimpleRunModule instance,
      SimpleRunFragment fragment) {
    // A null BackHandler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBackhandler(fragment));
  }
}
