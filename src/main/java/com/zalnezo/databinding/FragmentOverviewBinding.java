/*
 * Binds the overview layout, whose root is an InterceptCoordinatorLayout holding an app bar with a
 * collapsing toolbar, a cover image, a video player with play and mute buttons, dimming views and
 * a RecyclerView. bind resolves nineteen descendants beneath the root in field order and throws a
 * NullPointerException naming the first id it cannot find. The root itself fills both rootView and
 * coordinatorLayout, and headerProgress is wrapped in an ElementListLoadingBinding.
 * FragmentOpportunityOverviewBinding calls this bind on its overview child, so in that case every
 * id here is searched only inside that child.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.InterceptAppBarLayout;
import com.zalnezo.ui.opportunities.overview.InterceptCoordinatorLayout;
import com.zalnezo.ui.shared.DownloaderView;
import com.zalnezo.ui.shared.TopCropImageView;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentOverviewBinding implements ViewBinding {
  /**
   * Same instance as coordinatorLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final InterceptCoordinatorLayout rootView;

  @NonNull
  public final InterceptAppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Alias of the root: getRoot() and this field return the same object, so a change made through
   * one is seen through the other.
   */
  @NonNull
  public final InterceptCoordinatorLayout coordinatorLayout;

  /**
   * Plain View fields such as this one, dimViewGradient, transitionViewBackground and
   * viewVideoBackgroundBlack accept a view of any class under their ids. For these ids bind checks
   * only that the view exists.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final View dimViewGradient;

  @NonNull
  public final DownloaderView downloader;

  /**
   * Nested binding over the headerProgress child, not the child view itself.
   */
  @NonNull
  public final ElementListLoadingBinding headerProgress;

  @NonNull
  public final LinearLayout itemTransition;

  @NonNull
  public final RelativeLayout itemTransitionHolder;

  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMuteBtn;

  @NonNull
  public final AppCompatImageView ivPlayBtn;

  @NonNull
  public final LinearLayoutCompat layoutPlayMuteBtn;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final View transitionViewBackground;

  @NonNull
  public final RelativeLayout userImageHolder;

  /**
   * PlayerView from androidx.media3. This class only holds the reference and attaches no player to
   * it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final View viewVideoBackgroundBlack;

  /**
   * Takes the root and coordinatorLayout as separate parameters even though bind passes the same
   * object for both; every argument is stored unchanged.
   */
  private FragmentOverviewBinding(@NonNull InterceptCoordinatorLayout rootView,
      @NonNull InterceptAppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InterceptCoordinatorLayout coordinatorLayout, @NonNull View dimView,
      @NonNull View dimViewGradient, @NonNull DownloaderView downloader,
      @NonNull ElementListLoadingBinding headerProgress, @NonNull LinearLayout itemTransition,
      @NonNull RelativeLayout itemTransitionHolder, @NonNull TopCropImageView ivCover,
      @NonNull AppCompatImageView ivMuteBtn, @NonNull AppCompatImageView ivPlayBtn,
      @NonNull LinearLayoutCompat layoutPlayMuteBtn, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvOverview, @NonNull CustomToolbar toolbar,
      @NonNull View transitionViewBackground, @NonNull RelativeLayout userImageHolder,
      @NonNull PlayerView videoView, @NonNull View viewVideoBackgroundBlack) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dimView = dimView;
    this.dimViewGradient = dimViewGradient;
    this.downloader = downloader;
    this.headerProgress = headerProgress;
    this.itemTransition = itemTransition;
    this.itemTransitionHolder = itemTransitionHolder;
    this.ivCover = ivCover;
    this.ivMuteBtn = ivMuteBtn;
    this.ivPlayBtn = ivPlayBtn;
    this.layoutPlayMuteBtn = layoutPlayMuteBtn;
    this.relativeLayout = relativeLayout;
    this.rvOverview = rvOverview;
    this.toolbar = toolbar;
    this.transitionViewBackground = transitionViewBackground;
    this.userImageHolder = userImageHolder;
    this.videoView = videoView;
    this.viewVideoBackgroundBlack = viewVideoBackgroundBlack;
  }

  @Override
  @NonNull
  public InterceptCoordinatorLayout getRoot() {
    // Returns the InterceptCoordinatorLayout type, the same declared type as coordinatorLayout, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      InterceptAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This cast comes after appBarLayout and collapsing_toolbar have been found. A root of the
      // wrong type therefore gives ClassCastException only when those two exist; if either is
      // missing, the NullPointerException is raised first.
      InterceptCoordinatorLayout coordinatorLayout = (InterceptCoordinatorLayout) rootView;

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.dimViewGradient;
      View dimViewGradient = ViewBindings.findChildViewById(rootView, id);
      if (dimViewGradient == null) {
        break missingId;
      }

      id = R.id.downloader;
      DownloaderView downloader = ViewBindings.findChildViewById(rootView, id);
      if (downloader == null) {
        break missingId;
      }

      id = R.id.headerProgress;
      // Looked up as a plain View and then bound as an ElementListLoadingBinding. An exception
      // from that nested bind stops the method before itemTransition is searched.
      View headerProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerProgress == null) {
        break missingId;
      }
      ElementListLoadingBinding binding_headerProgress = ElementListLoadingBinding.bind(headerProgress);

      id = R.id.itemTransition;
      LinearLayout itemTransition = ViewBindings.findChildViewById(rootView, id);
      if (itemTransition == null) {
        break missingId;
      }

      id = R.id.itemTransitionHolder;
      RelativeLayout itemTransitionHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemTransitionHolder == null) {
        break missingId;
      }

      id = R.id.ivCover;
      TopCropImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMuteBtn;
      AppCompatImageView ivMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteBtn == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      AppCompatImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.layoutPlayMuteBtn;
      LinearLayoutCompat layoutPlayMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayMuteBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvOverview;
      RecyclerView rvOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvOverview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transitionViewBackground;
      View transitionViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (transitionViewBackground == null) {
        break missingId;
      }

      id = R.id.userImageHolder;
      RelativeLayout userImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (userImageHolder == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The assignment checks the class, so a view with id videoView that is not a PlayerView
      // throws ClassCastException here instead of the missing-id error.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewVideoBackgroundBlack;
      View viewVideoBackgroundBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoBackgroundBlack == null) {
        break missingId;
      }

      // coordinatorLayout is passed twice, once for the private root and once for the public
      // field, which is what makes the two fields alias each other.
      return new FragmentOverviewBinding(coordinatorLayout, appBarLayout, collapsingToolbar,
          coordinatorLayout, dimView, dimViewGradient, downloader, binding_headerProgress,
          itemTransition, itemTransitionHolder, ivCover, ivMuteBtn, ivPlayBtn,
          layoutPlayMuteBtn, relativeLayout, rvOverview, toolbar, transitionViewBackground,
          userImageHolder, videoView, viewVideoBackgroundBlack);
    }
    // Only a break reaches this point, so id names the view whose lookup just returned null. The
    // coordinatorLayout cast never assigns id, so it never ends here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
