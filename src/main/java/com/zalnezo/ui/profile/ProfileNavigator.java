/*
 * Profile-screen navigation callbacks, each returning a boolean; all but profileBack take a View
 * argument.
 */
package com.zalnezo.ui.profile;

import android.view.View;

public interface ProfileNavigator {
  
  boolean profileBack();
  
  boolean openPeopleSearch(View v);
  
  boolean openFollowers(View v);
  
  boolean openFollowingPeople(View v);
  
  boolean openProfileSettings(View v);
}
