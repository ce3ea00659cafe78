/*
 * Wraps the dialog layout: a ConstraintLayout root containing a card with title and content text,
 * a progress bar, a scrollable radio group, an extra content holder, and start and end button
 * holders. Callers either inflate it or bind an existing view; bind looks up ten children by ID in
 * a fixed order and throws a NullPointerException naming the first one not found. The root is
 * exposed twice, through getRoot and through the dialog field, so both refer to the same view. All
 * fields are final and set once by the private constructor.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnezo.R;

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonEndHolder;

  @NonNull
  public final LinearLayout buttonStartHolder;

  /**
   * This is the same object as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final FrameLayout extraHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView radioGroupHolder;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind once all ten lookups succeed, so no field is null after construction.
   */
  private FragmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonEndHolder, @NonNull LinearLayout buttonStartHolder, @NonNull ConstraintLayout dialog, @NonNull CardView dialogContainer, @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout extraHolder, @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup, @NonNull ScrollView radioGroupHolder, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonEndHolder = buttonEndHolder;
    this.buttonStartHolder = buttonStartHolder;
    this.dialog = dialog;
    this.dialogContainer = dialogContainer;
    this.dialogContent = dialogContent;
    this.extraHolder = extraHolder;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.radioGroupHolder = radioGroupHolder;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent, when given, only supplies
    // layout parameters, and the view is added below only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the one that failed. For
    // example, if the radio group holder is present but the radio group is not, the exception
    // names the radio group's resource.
    missingId: {
      id = R.id.dialogContainer;
      CardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroupHolder;
      ScrollView radioGroupHolder = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHolder == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.extraHolder;
      FrameLayout extraHolder = ViewBindings.findChildViewById(rootView, id);
      if (extraHolder == null) {
        break missingId;
      }

      id = R.id.buttonStartHolder;
      LinearLayout buttonStartHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartHolder == null) {
        break missingId;
      }

      id = R.id.buttonEndHolder;
      LinearLayout buttonEndHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndHolder == null) {
        break missingId;
      }

      // The dialog field needs no lookup because it is the root cast to ConstraintLayout; for any
      // other root type this cast throws ClassCastException before the constructor call below.
      ConstraintLayout dialog = (ConstraintLayout) rootView;

      return new FragmentDialogBinding((ConstraintLayout) rootView, buttonEndHolder, buttonStartHolder, dialog, dialogContainer, dialogContent, extraHolder, progressBar, radioGroup, radioGroupHolder, tvContent, tvTitle);
    }
    // Reached only through a break; turns the failing numeric ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
