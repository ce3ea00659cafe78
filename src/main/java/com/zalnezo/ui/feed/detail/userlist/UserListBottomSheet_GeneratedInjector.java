/*
 * Declares a single method that takes a UserListBottomSheet to be injected.
 */
package com.zalnezo.ui.feed.detail.userlist;

public interface UserListBottomSheet_GeneratedInjector {
    void injectUserListBottomSheet(UserListBottomSheet userListBottomSheet);
}
