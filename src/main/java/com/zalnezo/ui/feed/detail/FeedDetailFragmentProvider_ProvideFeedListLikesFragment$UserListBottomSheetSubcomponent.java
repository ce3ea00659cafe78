/*
 * Dagger subcomponent that injects a UserListBottomSheet; its nested Factory builds such an
 * injector for one given bottom sheet instance.
 */
package com.zalnezo.ui.feed.detail;

import com.zalnezo.ui.feed.detail.userlist.UserListBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FeedDetailFragmentProvider_ProvideFeedListLikesFragment$UserListBottomSheetSubcomponent extends AndroidInjector<UserListBottomSheet> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<UserListBottomSheet> {
  }
}
