/*
 * Declares one void method that receives a LeaderboardListFragment so its implementor can inject
 * that fragment's members.
 */
package com.zalnezo.ui.feed;

public interface LeaderboardListFragment_GeneratedInjector {
  void injectLeaderboardListFragment(LeaderboardListFragment leaderboardListFragment);
}
