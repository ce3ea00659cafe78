/*
 * Declares one method through which Hilt injects dependencies into a PeopleFollowingActivity.
 */
package com.zalnezo.ui.people.following;

public interface PeopleFollowingActivity_GeneratedInjector {
  void injectPeopleFollowingActivity(PeopleFollowingActivity peopleFollowingActivity);
}
