/*
 * Binds the feed list layout to nine typed children of a ConstraintLayout root: a RecyclerView, a
 * SwipeRefreshLayout, two separate ProgressBars, a RelativeLayout groupFilter with a tvGroupName
 * label, an invite-friends LinearLayout and button, and a text view stored as btGroupFeedPost.
 * bind resolves each one under the root and returns them together, or throws naming the first it
 * cannot find. All fields are final, so the holder stays tied to the one view it was bound to.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentFeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btGroupFeedPost;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final RelativeLayout groupFilter;

  /**
   * One of two ProgressBars; this one and loadingProgress are distinct views found by separate
   * ids, so showing or hiding one does not affect the other.
   */
  @NonNull
  public final ProgressBar groupListLoadingProgress;

  @NonNull
  public final AppCompatButton inviteFriendsButton;

  @NonNull
  public final LinearLayout inviteFriendsLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private FragmentFeedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btGroupFeedPost, @NonNull RecyclerView feedList,
      @NonNull RelativeLayout groupFilter, @NonNull ProgressBar groupListLoadingProgress,
      @NonNull AppCompatButton inviteFriendsButton, @NonNull LinearLayout inviteFriendsLayout,
      @NonNull ProgressBar loadingProgress, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.btGroupFeedPost = btGroupFeedPost;
    this.feedList = feedList;
    this.groupFilter = groupFilter;
    this.groupListLoadingProgress = groupListLoadingProgress;
    this.inviteFriendsButton = inviteFriendsButton;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.loadingProgress = loadingProgress;
    this.refreshLayout = refreshLayout;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in field order and each null leaves the block at once, so with both
    // feedList and tvGroupName absent only R.id.feedList is reported and the later views are not
    // searched.
    missingId: {
      id = R.id.btGroupFeedPost;
      AppCompatTextView btGroupFeedPost = ViewBindings.findChildViewById(rootView, id);
      if (btGroupFeedPost == null) {
        break missingId;
      }

      id = R.id.feedList;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.groupFilter;
      RelativeLayout groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.groupListLoadingProgress;
      ProgressBar groupListLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupListLoadingProgress == null) {
        break missingId;
      }

      id = R.id.inviteFriendsButton;
      AppCompatButton inviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.inviteFriendsLayout;
      LinearLayout inviteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to ConstraintLayout here,
      // after the children, so a root of another ViewGroup type that still has these children
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentFeedListBinding((ConstraintLayout) rootView, btGroupFeedPost, feedList,
          groupFilter, groupListLoadingProgress, inviteFriendsButton, inviteFriendsLayout,
          loadingProgress, refreshLayout, tvGroupName);
    }
    // id still holds the value assigned just before the failed check; getResourceName renders it
    // as package:type/name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
