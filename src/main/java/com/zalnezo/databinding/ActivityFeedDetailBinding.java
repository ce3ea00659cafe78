/*
 * Holds typed references to the views of a screen whose root is a CoordinatorLayout, including two
 * included sections that are kept as their own binding objects. The static bind method looks up
 * each required child by id in a fixed order, wraps the two included views, and only then calls
 * the private constructor. A lookup that returns null stops the search and throws with that view's
 * resource name, so an instance built by bind holds no null field.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityFeedDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView feedImage;

  /**
   * Stores the nested binding for the included feed list rather than the raw view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ContentSocialFeedsBinding feedListContainer;

  /**
   * Like feedListContainer, this holds the nested binding built from the included bottom bar view.
   */
  @NonNull
  public final ContentSocialBottombarBinding feedSocialBottom;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityFeedDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView feedImage, @NonNull ContentSocialFeedsBinding feedListContainer,
      @NonNull ContentSocialBottombarBinding feedSocialBottom, @NonNull ProgressBar progress,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.feedImage = feedImage;
    this.feedListContainer = feedListContainer;
    this.feedSocialBottom = feedSocialBottom;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated; the cast before the constructor call throws
   * ClassCastException if it is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this order and stop at the first null, so if both feedImage and progress are
    // absent only feedImage is reported. The first statement assigns id, so it is definitely set
    // on every break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.feedImage;
      AppCompatImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feedListContainer;
      View feedListContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedListContainer == null) {
        break missingId;
      }
      // This is reached only once the container view exists; the found view is handed to
      // ContentSocialFeedsBinding.bind as that binding's root.
      ContentSocialFeedsBinding binding_feedListContainer = ContentSocialFeedsBinding.bind(feedListContainer);

      id = R.id.feedSocialBottom;
      View feedSocialBottom = ViewBindings.findChildViewById(rootView, id);
      if (feedSocialBottom == null) {
        break missingId;
      }
      ContentSocialBottombarBinding binding_feedSocialBottom = ContentSocialBottombarBinding.bind(feedSocialBottom);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFeedDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, feedImage, binding_feedListContainer, binding_feedSocialBottom,
          progress, toolbar);
    }
    // getResourceName turns the int id into a full name ending in id/feedImage, for example. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
