/*
 * Declares the hook through which a dependency component injects members into a ProfileActivity.
 */
package com.zalnezo.ui.profile.types;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
