/*
 * Builds WeiboMechanism objects for Dagger. Each get() asks the LoginStartActivity provider for an
 * activity and passes it to the constructor, and nothing is cached, so every call returns a new
 * mechanism.
 */
package com.zalnezo.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeiboMechanism_Factory implements Factory<WeiboMechanism> {
  private final Provider<LoginStartActivity> startActivityProvider;

  public WeiboMechanism_Factory(Provider<LoginStartActivity> startActivityProvider) {
    this.startActivityProvider = startActivityProvider;
  }

  @Override
  public WeiboMechanism get() {
    return newInstance(startActivityProvider.get());
  }

  public static WeiboMechanism_Factory create(
      Provider<LoginStartActivity> startActivityProvider) {
    return new WeiboMechanism_Factory(startActivityProvider);
  }

  /**
   * This builds a mechanism directly from an activity the caller already holds, with no provider
   * involved.
   */
  public static WeiboMechanism newInstance(LoginStartActivity startActivity) {
    return new WeiboMechanism(startActivity);
  }
}
