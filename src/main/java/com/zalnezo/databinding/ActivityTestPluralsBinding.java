/*
 * Binds a ConstraintLayout-rooted screen to a number input box, a RecyclerView, a toolbar and a
 * preview text view. bind resolves the four ids under the root in the order etNumberInput,
 * recyclerView, toolbar, tvPreview. It throws a NullPointerException naming the first one absent,
 * and otherwise keeps them in final fields.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.input.TextFieldBox;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityTestPluralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etNumberInput is declared as TextFieldBox, so the view under this id must be that class or the
   * lookup's assignment throws a ClassCastException.
   */
  @NonNull
  public final TextFieldBox etNumberInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPreview;

  private ActivityTestPluralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFieldBox etNumberInput, @NonNull RecyclerView recyclerView,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvPreview) {
    this.rootView = rootView;
    this.etNumberInput = etNumberInput;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each check breaks out on the first null, so later ids are never looked up once one is missing.
   * With toolbar and tvPreview both gone, only toolbar is named.
   */
  @NonNull
  public static ActivityTestPluralsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.etNumberInput;
      TextFieldBox etNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (etNumberInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // All four children are non-null here. The root cast is the last step that can fail.
      return new ActivityTestPluralsBinding((ConstraintLayout) rootView, etNumberInput, recyclerView,
          toolbar, tvPreview);
    }
    // This is reached only by a break. getResourceName converts the id left in id into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
