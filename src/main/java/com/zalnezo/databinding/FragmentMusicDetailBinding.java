/*
 * Holds typed references to the views of one RelativeLayout screen: an app bar with a collapsing
 * toolbar, a cover image, a user image, a RecyclerView and a bottom action control. The static
 * bind method looks up a fixed list of ids beneath the given root. It stops at the first id that
 * has no matching view and throws a NullPointerException naming that id; otherwise it hands every
 * view to the private constructor. The headerProgress child is wrapped in its own
 * ElementListLoadingBinding, so its inner views are reached through that object rather than
 * through fields here.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.InterceptAppBarLayout;
import com.zalnezo.ui.opportunities.overview.InterceptCoordinatorLayout;
import com.zalnezo.ui.shared.TopCropImageView;
import com.zalnezo.ui.shared.navigation.bottomaction.BottomActionControl;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMusicDetailBinding implements ViewBinding {
  /**
   * Root passed to bind after a cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final BottomActionControl bottomControl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InterceptCoordinatorLayout coordinatorLayout;

  /**
   * Nested binding over the child with id headerProgress, not the child view itself; its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final ElementListLoadingBinding headerProgress;

  @NonNull
  public final LinearLayout itemTransition;

  @NonNull
  public final RelativeLayout itemTransitionHolder;

  /**
   * FragmentOverviewBinding uses the same id for its own ivCover, but each bind searches only its
   * own root, so the two never resolve to each other's views.
   */
  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RelativeLayout userImageHolder;

  /**
   * Private, so bind is the only way the shown code builds an instance; each argument is stored
   * unchanged in a final field and never reassigned.
   */
  private FragmentMusicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptAppBarLayout appBarLayout, @NonNull LinearLayout backgroundView,
      @NonNull BottomActionControl bottomControl, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InterceptCoordinatorLayout coordinatorLayout,
      @NonNull ElementListLoadingBinding headerProgress,
      @NonNull LinearLayout itemTransition, @NonNull RelativeLayout itemTransitionHolder,
      @NonNull TopCropImageView ivCover, @NonNull CircleImageView ivUser,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvOverview,
      @NonNull CustomToolbar toolbar, @NonNull RelativeLayout userImageHolder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.bottomControl = bottomControl;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerProgress = headerProgress;
    this.itemTransition = itemTransition;
    this.itemTransitionHolder = itemTransitionHolder;
    this.ivCover = ivCover;
    this.ivUser = ivUser;
    this.relativeLayout = relativeLayout;
    this.rvOverview = rvOverview;
    this.toolbar = toolbar;
    this.userImageHolder = userImageHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      InterceptAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomControl;
      BottomActionControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      InterceptCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.headerProgress;
      // Fetched as a plain View and then handed to the nested binding, which binds the subtree
      // under it. If that call throws, none of the lookups below run.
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

      id = R.id.ivUser;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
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

      id = R.id.userImageHolder;
      RelativeLayout userImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (userImageHolder == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of another type therefore
      // fails with ClassCastException only when all fourteen children were found.
      return new FragmentMusicDetailBinding((RelativeLayout) rootView, appBarLayout, backgroundView,
          bottomControl, collapsingToolbar, coordinatorLayout, binding_headerProgress,
          itemTransition, itemTransitionHolder, ivCover, ivUser, relativeLayout, rvOverview,
          toolbar, userImageHolder);
    }
    // Only a break reaches this point, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a name of the form package:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
