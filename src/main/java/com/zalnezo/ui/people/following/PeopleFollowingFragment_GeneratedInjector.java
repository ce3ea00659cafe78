/*
 * Declares one method through which Hilt injects dependencies into a PeopleFollowingFragment.
 */
package com.zalnezo.ui.people.following;

public interface PeopleFollowingFragment_GeneratedInjector {
  void injectPeopleFollowingFragment(PeopleFollowingFragment peopleFollowingFragment);
}
