/*
 * Static setters that write a VkManager and a WeiboManager into a LoginStartActivity. Each one
 * assigns a single field of its own, so the two can run in either order.
 */
package com.zalnezo.ui.login;

import com.zalnezo.utils.social.vk.VkManager;
import com.zalnezo.utils.social.weibo.WeiboManager;

import dagger.MembersInjector;

public abstract class LoginStartActivity_MembersInjector implements MembersInjector {
  public static void injectVkManager(LoginStartActivity instance, VkManager vkManager) {
    instance.vkManager = vkManager;
  }

  public static void injectWeiboManager(LoginStartActivity instance, WeiboManager weiboManager) {
    instance.weiboManager = weiboManager;
  }
}
