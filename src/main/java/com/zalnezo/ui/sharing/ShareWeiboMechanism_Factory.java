package com.zalnezo.ui.sharing;

import dagger.internal.Factory;

public final class ShareWeiboMechanism_Factory implements Factory<ShareWeiboMechanism> {
  /**
   * Returns a new mechanism bound to the given fragment on every call.
   */
  public static ShareWeiboMechanism newInstance(ShareHolderFragment fragment) {
    return new ShareWeiboMechanism(fragment);
  }
}
