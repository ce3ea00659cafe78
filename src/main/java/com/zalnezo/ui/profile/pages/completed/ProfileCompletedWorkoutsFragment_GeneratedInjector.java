/*
 * Declares one method through which Hilt injects dependencies into a
 * ProfileCompletedWorkoutsFragment instance.
 */
package com.zalnezo.ui.profile.pages.completed;

public interface ProfileCompletedWorkoutsFragment_GeneratedInjector {
  void injectProfileCompletedWorkoutsFragment(
      ProfileCompletedWorkoutsFragment profileCompletedWorkoutsFragment);
}
