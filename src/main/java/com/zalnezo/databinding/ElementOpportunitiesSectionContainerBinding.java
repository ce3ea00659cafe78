/*
 * Binds the section container layout, which has a title holder and a list view, to typed fields.
 * inflate builds the layout and passes its root to bind. bind finds both children, or throws a
 * NullPointerException naming the first one that is missing, so a returned binding has both fields
 * set.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.home.start.HomePageRecyclerViewChild;
import com.zalnezo.ui.home.start.elements.HomeSectionTitleItem;

public final class ElementOpportunitiesSectionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomePageRecyclerViewChild recyclerView;

  @NonNull
  public final HomeSectionTitleItem titleHolder;

  private ElementOpportunitiesSectionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomePageRecyclerViewChild recyclerView,
      @NonNull HomeSectionTitleItem titleHolder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleHolder = titleHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunitiesSectionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView below.
    View root = inflater.inflate(R.layout.element_opportunities_section_container, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunitiesSectionContainerBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is looked up before titleHolder, so if both are absent the message names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      // The result is assigned straight to the declared field type; a view with this id but a
      // different class fails at this assignment with a ClassCastException rather than the
      // missing-view error.
      HomePageRecyclerViewChild recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleHolder;
      HomeSectionTitleItem titleHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new ElementOpportunitiesSectionContainerBinding((ConstraintLayout) rootView,
          recyclerView, titleHolder);
    }
    // id holds whichever of the two ids failed, because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
