/*
 * Declares one void method that receives a FeedFragment so its implementor can inject that
 * fragment's members.
 */
package com.zalnezo.ui.feed;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
