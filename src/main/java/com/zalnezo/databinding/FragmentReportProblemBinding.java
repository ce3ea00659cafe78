/*
 * Binds a problem report form with a send button, a comment field, a flexbox of tags and three
 * text views inside a ConstraintLayout root. bind looks up six children by id in order and throws
 * an exception naming the first one it cannot find. The root is exposed twice, once through
 * getRoot and once as the public root field.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnezo.R;

public final class FragmentReportProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText etComment;

  /**
   * Not a child: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final AppCompatTextView tvCommentHeader;

  @NonNull
  public final AppCompatTextView tvHelpInfo;

  @NonNull
  public final AppCompatTextView tvTagsHeader;

  private FragmentReportProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText etComment,
      @NonNull ConstraintLayout root, @NonNull FlexboxLayout tagsContainer,
      @NonNull AppCompatTextView tvCommentHeader, @NonNull AppCompatTextView tvHelpInfo,
      @NonNull AppCompatTextView tvTagsHeader) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.root = root;
    this.tagsContainer = tagsContainer;
    this.tvCommentHeader = tvCommentHeader;
    this.tvHelpInfo = tvHelpInfo;
    this.tvTagsHeader = tvTagsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never breaks to the missing-id path; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tagsContainer is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is reassigned only for real lookups, so a failure after this point reports the child's
      // own id and never the root's.
      id = R.id.tagsContainer;
      FlexboxLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tvCommentHeader;
      AppCompatTextView tvCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeader == null) {
        break missingId;
      }

      id = R.id.tvHelpInfo;
      AppCompatTextView tvHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpInfo == null) {
        break missingId;
      }

      id = R.id.tvTagsHeader;
      AppCompatTextView tvTagsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsHeader == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside root, so both fields hold the same instance.
      return new FragmentReportProblemBinding((ConstraintLayout) rootView, btnSend, etComment, root,
          tagsContainer, tvCommentHeader, tvHelpInfo, tvTagsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
