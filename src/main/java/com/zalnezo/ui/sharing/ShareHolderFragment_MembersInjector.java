/*
 * Sets the weiboManager field of a ShareHolderFragment directly, so it needs a non-null fragment
 * and package access to that field.
 */
package com.zalnezo.ui.sharing;

import com.zalnezo.utils.social.weibo.WeiboManager;

import dagger.MembersInjector;

public abstract class ShareHolderFragment_MembersInjector implements MembersInjector<ShareHolderFragment> {
  public static void injectWeiboManager(ShareHolderFragment instance, WeiboManager weiboManager) {
    instance.weiboManager = weiboManager;
  }
}
