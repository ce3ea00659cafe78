/*
 * Builds a ShareWeiboMechanism from a ShareHolderFragment. Each get call fetches the fragment from
 * the provider and hands it to newInstance, which constructs a new object every time.
 */
package com.zalnezo.ui.sharing;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareWeiboMechanism_Factory implements Factory<ShareWeiboMechanism> {
  private final Provider<ShareHolderFragment> fragmentProvider;

  public ShareWeiboMechanism_Factory(Provider<ShareHolderFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ShareWeiboMechanism get() {
    return newInstance(fragmentProvider.get());
  }

  public static ShareWeiboMechanism newInstance(ShareHolderFragment fragment) {
    return new ShareWeiboMechanism(fragment);
  }
}
