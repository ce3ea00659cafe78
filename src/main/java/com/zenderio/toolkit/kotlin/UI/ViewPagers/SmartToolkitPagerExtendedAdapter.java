package com.zenderio.toolkit.kotlin.UI.ViewPagers;

public abstract class SmartToolkitPagerExtendedAdapter extends SmartToolkitPagerAdapter {
   protected SmartToolkitPagerExtendedAdapter() {
      // Passes null for both superclass constructor arguments.
      super(null, null);
   }
}
