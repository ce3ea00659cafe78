/*
 * Navigation callbacks that open either a regular or a trainer profile, each given a Profile and a
 * shared View.
 */
package com.zalnezo.ui.people;

import android.view.View;

import com.zalnezo.data.profiles.model.Profile;

public interface PeopleNavigator {
  
  void openProfile(Profile profile, View sharedView);
  void openTrainerProfile(Profile profile, View sharedView);
}
