/*
 * Declares a single method that takes a HomeContainerFragment to be injected.
 */
package com.zalnezo.ui.home;

public interface HomeContainerFragment_GeneratedInjector {
    void injectHomeContainerFragment(HomeContainerFragment homeContainerFragment);
}
