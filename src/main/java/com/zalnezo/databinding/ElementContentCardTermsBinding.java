/*
 * Binds the terms card layout: an UnderlinedTextView label, an AppCompatCheckBox and a separator
 * view, all found beneath a ConstraintLayout root. inflate creates the tree from
 * element_content_card_terms and defers to bind, and bind can also be handed any tree built from
 * the same layout. Lookups run in a fixed order. The first one that returns null stops the search
 * and produces a NullPointerException naming that view's resource.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.elements.UnderlinedTextView;
import com.zalnezo.R;

public final class ElementContentCardTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlinedTextView checkboxLabelTerms;

  @NonNull
  public final AppCompatCheckBox checkboxTerms;

  @NonNull
  public final View separator;

  private ElementContentCardTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlinedTextView checkboxLabelTerms, @NonNull AppCompatCheckBox checkboxTerms,
      @NonNull View separator) {
    this.rootView = rootView;
    this.checkboxLabelTerms = checkboxLabelTerms;
    this.checkboxTerms = checkboxTerms;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContentCardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. Attaching happens below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_content_card_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContentCardTermsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message below.
    int id;
    // Worked case: if the label and the checkbox resolve but the separator does not, the break
    // leaves id equal to R.id.separator. getResourceName then yields the name of that resource for
    // the message.
    missingId: {
      id = R.id.checkboxLabelTerms;
      UnderlinedTextView checkboxLabelTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLabelTerms == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      AppCompatCheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ElementContentCardTermsBinding((ConstraintLayout) rootView, checkboxLabelTerms,
          checkboxTerms, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
