/*
 * Declares one method through which Hilt injects dependencies into a
 * ProfilePageRecyclerViewFragment.
 */
package com.zalnezo.ui.profile.pages;

public interface ProfilePageRecyclerViewFragment_GeneratedInjector {
  void injectProfilePageRecyclerViewFragment(ProfilePageRecyclerViewFragment profilePageRecyclerViewFragment);
}
