/*
 * Listener for clicks on banner list items that adds a close callback receiving the banner's data.
 */
package com.zalnezo.ui.home.start.elements;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;

public interface HomeNotificationClickListener extends GlobalListItemListener<HomeItemBanner> {
  void onHeaderClose(HomeItemBannerData bannerContainer);
}
