/*
 * Gives typed references to the views of a layout whose root is a SwipeRefreshLayout. The static
 * bind resolves 26 children by ID in a fixed order. Partway through, it takes the root itself as
 * the swipeRefreshLayout field. It then passes all 28 references, root included, to the private
 * constructor. If any lookup returns null, bind jumps to a single error path that throws
 * NullPointerException naming the first missing ID. Several fields share a class, with eight
 * AppCompatTextView and four LinearLayout fields. Callers rely on each reference having been
 * matched by its own ID.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenderio.toolkit.kotlin.UI.ViewPagers.ToolkitPager;
import com.zalnezo.R;
import com.zalnezo.ui.profile.elements.ProfilingInfoItem;
import com.zalnezo.ui.shared.MainTabLayout;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout, because bind passes the root for both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btFollow;

  @NonNull
  public final CustomToolbar collapsibleToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout coverText;

  @NonNull
  public final Space headerGuide;

  @NonNull
  public final LinearLayout holderFollowers;

  @NonNull
  public final LinearLayout holderFollowing;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ProfilingInfoItem profileInfoMessage;

  @NonNull
  public final ProgressBar progressBarCover;

  @NonNull
  public final View progressImageMask;

  @NonNull
  public final LinearLayout singlePageHeadlineHolder;

  /**
   * Set from the cast root, not from a lookup, so it is never a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MainTabLayout tabLayout;

  @NonNull
  public final LinearLayout tracScoreHolder;

  @NonNull
  public final AppCompatTextView tvAddYourPhoto;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSinglePageHeadline;

  @NonNull
  public final AppCompatTextView tvSocialFollowers;

  @NonNull
  public final AppCompatTextView tvSocialFollowing;

  @NonNull
  public final AppCompatTextView tvTracScore;

  @NonNull
  public final AppCompatTextView tvTracScoreLabel;

  @NonNull
  public final ToolkitPager viewPager;

  /**
   * The parameters line up with the fields one for one. Many of them share a type, such as the
   * eight AppCompatTextView arguments, so two swapped arguments in bind would still compile but
   * wire the wrong views.
   */
  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btFollow,
      @NonNull CustomToolbar collapsibleToolbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout coverText, @NonNull Space headerGuide,
      @NonNull LinearLayout holderFollowers, @NonNull LinearLayout holderFollowing,
      @NonNull AppCompatImageView ivCover, @NonNull ProfilingInfoItem profileInfoMessage,
      @NonNull ProgressBar progressBarCover, @NonNull View progressImageMask,
      @NonNull LinearLayout singlePageHeadlineHolder,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MainTabLayout tabLayout,
      @NonNull LinearLayout tracScoreHolder, @NonNull AppCompatTextView tvAddYourPhoto,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSinglePageHeadline,
      @NonNull AppCompatTextView tvSocialFollowers,
      @NonNull AppCompatTextView tvSocialFollowing, @NonNull AppCompatTextView tvTracScore,
      @NonNull AppCompatTextView tvTracScoreLabel, @NonNull ToolkitPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btFollow = btFollow;
    this.collapsibleToolbar = collapsibleToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.coordinatorLayout = coordinatorLayout;
    this.coverText = coverText;
    this.headerGuide = headerGuide;
    this.holderFollowers = holderFollowers;
    this.holderFollowing = holderFollowing;
    this.ivCover = ivCover;
    this.profileInfoMessage = profileInfoMessage;
    this.progressBarCover = progressBarCover;
    this.progressImageMask = progressImageMask;
    this.singlePageHeadlineHolder = singlePageHeadlineHolder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tracScoreHolder = tracScoreHolder;
    this.tvAddYourPhoto = tvAddYourPhoto;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSinglePageHeadline = tvSinglePageHeadline;
    this.tvSocialFollowers = tvSocialFollowers;
    this.tvSocialFollowing = tvSocialFollowing;
    this.tvTracScore = tvTracScore;
    this.tvTracScoreLabel = tvTracScoreLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Every field except swipeRefreshLayout comes from a lookup in the order written. That order
   * decides which ID the exception names when more than one is absent.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Each child's subtree is searched to any depth, so views nested inside other containers are
      // found directly from the root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btFollow;
      AppCompatButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.collapsibleToolbar;
      // CustomToolbar, ProfilingInfoItem, MainTabLayout and ToolkitPager are app or library view
      // classes. The view carrying each ID must be an instance of that class, or the implicit cast
      // at assignment throws ClassCastException instead of reaching the missing-view path.
      CustomToolbar collapsibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleToolbar == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field is camel case, so a failure here
      // reports the name collapsing_toolbar.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // This coordinatorLayout is a descendant found by ID, not the root. Only swipeRefreshLayout
      // is taken from the root.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.coverText;
      ConstraintLayout coverText = ViewBindings.findChildViewById(rootView, id);
      if (coverText == null) {
        break missingId;
      }

      id = R.id.headerGuide;
      Space headerGuide = ViewBindings.findChildViewById(rootView, id);
      if (headerGuide == null) {
        break missingId;
      }

      id = R.id.holderFollowers;
      LinearLayout holderFollowers = ViewBindings.findChildViewById(rootView, id);
      if (holderFollowers == null) {
        break missingId;
      }

      id = R.id.holderFollowing;
      LinearLayout holderFollowing = ViewBindings.findChildViewById(rootView, id);
      if (holderFollowing == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.profileInfoMessage;
      ProfilingInfoItem profileInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoMessage == null) {
        break missingId;
      }

      id = R.id.progressBarCover;
      ProgressBar progressBarCover = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCover == null) {
        break missingId;
      }

      id = R.id.progressImageMask;
      View progressImageMask = ViewBindings.findChildViewById(rootView, id);
      if (progressImageMask == null) {
        break missingId;
      }

      id = R.id.singlePageHeadlineHolder;
      LinearLayout singlePageHeadlineHolder = ViewBindings.findChildViewById(rootView, id);
      if (singlePageHeadlineHolder == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // directly. The cast runs after the first 15 lookups succeed and before tabLayout is
      // checked. A root of another class therefore throws ClassCastException at this point.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      MainTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tracScoreHolder;
      LinearLayout tracScoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (tracScoreHolder == null) {
        break missingId;
      }

      id = R.id.tvAddYourPhoto;
      AppCompatTextView tvAddYourPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddYourPhoto == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSinglePageHeadline;
      AppCompatTextView tvSinglePageHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePageHeadline == null) {
        break missingId;
      }

      id = R.id.tvSocialFollowers;
      AppCompatTextView tvSocialFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialFollowers == null) {
        break missingId;
      }

      id = R.id.tvSocialFollowing;
      AppCompatTextView tvSocialFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialFollowing == null) {
        break missingId;
      }

      id = R.id.tvTracScore;
      AppCompatTextView tvTracScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTracScore == null) {
        break missingId;
      }

      id = R.id.tvTracScoreLabel;
      AppCompatTextView tvTracScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTracScoreLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup. Reaching the return means all 26 lookups produced non-null views,
      // which is what lets every field be marked @NonNull.
      ToolkitPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Since swipeRefreshLayout came from the same
      // cast, both fields refer to one object.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, appBarLayout, btFollow,
          collapsibleToolbar, collapsingToolbar, constraintLayout2, coordinatorLayout, coverText,
          headerGuide, holderFollowers, holderFollowing, ivCover, profileInfoMessage,
          progressBarCover, progressImageMask, singlePageHeadlineHolder, swipeRefreshLayout,
          tabLayout, tracScoreHolder, tvAddYourPhoto, tvLocation, tvName, tvSinglePageHeadline,
          tvSocialFollowers, tvSocialFollowing, tvTracScore, tvTracScoreLabel, viewPager);
    }
    // Example: if btFollow and tvName are both absent, the break happens at btFollow first, so id
    // equals R.id.btFollow. The message names only btFollow, and tvName's absence shows up after
    // btFollow is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
