/*
 * Binds the empty-favourites layout to typed references: bind searches the given root's children
 * for a button, an image, a CustomToolbar and a text view, and returns a holder with all four plus
 * the root, or throws naming the first view it cannot find. Callers call bind once and then read
 * the public final fields, and no lookup happens afterwards.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentFavouritesEmptyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * passed view, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBrowseWorkouts;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFavouritesEmpty;

  private FragmentFavouritesEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBrowseWorkouts, @NonNull AppCompatImageView ivBackground,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvFavouritesEmpty) {
    this.rootView = rootView;
    this.btnBrowseWorkouts = btnBrowseWorkouts;
    this.ivBackground = ivBackground;
    this.toolbar = toolbar;
    this.tvFavouritesEmpty = tvFavouritesEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order; if ivBackground is absent, the break leaves id at
    // R.id.ivBackground, so the message names that view and the toolbar and text view are never
    // searched.
    missingId: {
      id = R.id.btnBrowseWorkouts;
      AppCompatButton btnBrowseWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseWorkouts == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFavouritesEmpty;
      AppCompatTextView tvFavouritesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouritesEmpty == null) {
        break missingId;
      }

      return new FragmentFavouritesEmptyBinding((ConstraintLayout) rootView, btnBrowseWorkouts,
          ivBackground, toolbar, tvFavouritesEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
