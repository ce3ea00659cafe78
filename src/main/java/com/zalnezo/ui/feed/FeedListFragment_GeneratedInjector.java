/*
 * Declares one void method that receives a FeedListFragment so its implementor can inject that
 * fragment's members.
 */
package com.zalnezo.ui.feed;

public interface FeedListFragment_GeneratedInjector {
  void injectFeedListFragment(FeedListFragment feedListFragment);
}
