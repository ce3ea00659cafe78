/*
 * Callbacks that the home header section uses to open a banner item and to report that one banner
 * or all items were removed.
 */
package com.zalnezo.ui.home.start.elements;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;

public interface HomeHeaderSectionClickListener extends GlobalListItemListener<HomeHeaderSectionContainer> {
  @Override
  default void onListItemClick(HomeHeaderSectionContainer container) {
    // Forwards to the static helper, so a container click does nothing unless an implementer
    // overrides it.
    HomeHeaderSectionClickListener$_CC.$default$onListItemClick(this, container);
  }


  void openHeaderItem(HomeItemBanner item);

  void highlightBannerRemoved(String bannerId);

  void allHeaderItemsRemoved();
}
