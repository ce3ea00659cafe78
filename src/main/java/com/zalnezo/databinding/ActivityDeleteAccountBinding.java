/*
 * Binds the delete-account layout to twelve typed child views: buttons, text views, an edit text,
 * a progress bar, a LinearLayout, a FlexboxLayout, a CustomToolbar, a TextFieldBox and a plain
 * View. bind() looks each one up by id under the root in declaration order. It aborts at the first
 * missing view with a NullPointerException carrying that view's resource name, and otherwise
 * passes all twelve to the private constructor. getRoot() then returns the root, cast to
 * ConstraintLayout, for the hosting screen to display.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnezo.R;
import com.zalnezo.ui.shared.input.TextFieldBox;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCommentHeader;

  @NonNull
  public final AppCompatTextView tvConfirmInfo;

  @NonNull
  public final AppCompatTextView tvConfirmTitle;

  /**
   * Typed as TextFieldBox rather than AppCompatTextView, unlike the other fields with the tv
   * prefix.
   */
  @NonNull
  public final TextFieldBox tvPasswordOld;

  @NonNull
  public final AppCompatTextView tvTagsHeader;

  /**
   * Parameters arrive in the same order that bind() found the views; the constructor only stores
   * them.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull View divider,
      @NonNull AppCompatEditText etComment, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull FlexboxLayout tagsContainer,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvCommentHeader,
      @NonNull AppCompatTextView tvConfirmInfo, @NonNull AppCompatTextView tvConfirmTitle,
      @NonNull TextFieldBox tvPasswordOld, @NonNull AppCompatTextView tvTagsHeader) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.divider = divider;
    this.etComment = etComment;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.tagsContainer = tagsContainer;
    this.toolbar = toolbar;
    this.tvCommentHeader = tvCommentHeader;
    this.tvConfirmInfo = tvConfirmInfo;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvPasswordOld = tvPasswordOld;
    this.tvTagsHeader = tvTagsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in declaration order. A layout lacking both etComment and toolbar
    // reports etComment, the earlier one, and the later lookups never run.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Because the local is typed View, this check fails only when nothing with the divider id
      // exists, never because of the view's class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      FlexboxLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommentHeader;
      AppCompatTextView tvCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeader == null) {
        break missingId;
      }

      id = R.id.tvConfirmInfo;
      AppCompatTextView tvConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      AppCompatTextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvPasswordOld;
      TextFieldBox tvPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordOld == null) {
        break missingId;
      }

      id = R.id.tvTagsHeader;
      AppCompatTextView tvTagsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsHeader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The unchecked cast means a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnSend, divider,
          etComment, progressBar, progressContainer, tagsContainer, toolbar, tvCommentHeader,
          tvConfirmInfo, tvConfirmTitle, tvPasswordOld, tvTagsHeader);
    }
    // id still holds the value of the failing lookup, so the message names exactly the view that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
