package com.zenderio.toolkit.kotlin.UI.ViewPagers;

import androidx.fragment.app.FragmentManager;

public abstract class SmartToolkitPagerExtendedAdapter extends SmartToolkitPagerAdapter {
   protected SmartToolkitPagerExtendedAdapter(FragmentManager fragmentManager, SmartToolkitPagerInterface pagerInterface) {
      // Hands both on to the superclass, which needs them non-null.
      super(fragmentManager, pagerInterface);
   }
}
