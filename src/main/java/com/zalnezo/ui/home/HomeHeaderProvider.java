/*
 * Lets a caller get the header TabLayout from whatever implements this interface.
 */
package com.zalnezo.ui.home;

import com.google.android.material.tabs.TabLayout;

public interface HomeHeaderProvider {
    TabLayout getHeaderTabLayout();
}
