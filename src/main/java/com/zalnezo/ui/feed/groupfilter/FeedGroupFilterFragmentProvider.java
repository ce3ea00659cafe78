/*
 * Dagger module whose class body declares no bindings and includes no other modules.
 */
package com.zalnezo.ui.feed.groupfilter;

@dagger.Module
public abstract class FeedGroupFilterFragmentProvider {}
