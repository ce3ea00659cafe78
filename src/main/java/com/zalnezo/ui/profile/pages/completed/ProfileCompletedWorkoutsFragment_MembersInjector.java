/*
 * Dagger members injector for the completed-workouts fragment; injectFeedbackManager assigns the
 * given FeedbackManager straight to the fragment's feedbackManager field, so it must run before
 * the fragment reads that field.
 */
package com.zalnezo.ui.profile.pages.completed;

import com.zalnezo.data.feedback.FeedbackManager;

import dagger.MembersInjector;

public abstract class ProfileCompletedWorkoutsFragment_MembersInjector implements MembersInjector<ProfileCompletedWorkoutsFragment> {
  public static void injectFeedbackManager(ProfileCompletedWorkoutsFragment instance,
      FeedbackManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
