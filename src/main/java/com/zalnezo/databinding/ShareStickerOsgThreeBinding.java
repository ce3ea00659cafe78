/*
 * Binds the share_sticker_osg_three layout, a ConstraintLayout root holding four guidelines and
 * one image view. inflate creates the view and passes it to bind, which finds each child by id in
 * order. bind hands the results to the private constructor only when none is missing. A missing
 * child causes a NullPointerException that names its id. The root is exposed both through getRoot
 * and as stickerContainer.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ShareStickerOsgThreeBinding implements ViewBinding {
    /**
     * This is the same object as stickerContainer, reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidePaddingBottom;

    @NonNull
    public final Guideline guidePaddingEnd;

    @NonNull
    public final Guideline guidePaddingStart;

    @NonNull
    public final Guideline guidePaddingTop;

    @NonNull
    public final AppCompatImageView ivPuma;

    /**
     * This is filled with the root view itself by a cast in bind, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout stickerContainer;

    /**
     * The constructor is private, so bind is the only creator and every stored view is already
     * known to be non-null.
     */
    private ShareStickerOsgThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidePaddingBottom, @NonNull Guideline guidePaddingEnd,
            @NonNull Guideline guidePaddingStart, @NonNull Guideline guidePaddingTop,
            @NonNull AppCompatImageView ivPuma, @NonNull ConstraintLayout stickerContainer) {
        this.rootView = rootView;
        this.guidePaddingBottom = guidePaddingBottom;
        this.guidePaddingEnd = guidePaddingEnd;
        this.guidePaddingStart = guidePaddingStart;
        this.guidePaddingTop = guidePaddingTop;
        this.ivPuma = ivPuma;
        this.stickerContainer = stickerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareStickerOsgThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout parameters. The false argument leaves
        // attaching to the addView below.
        View root = inflater.inflate(R.layout.share_sticker_osg_three, parent, false);
        // This requires a non-null parent whenever the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareStickerOsgThreeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A null result breaks out of this block straight to the throw. For example, if
        // guidePaddingStart is missing, id holds R.id.guidePaddingStart, and the guidePaddingTop
        // and ivPuma lookups are skipped.
        missingId: {
            id = R.id.guidePaddingBottom;
            Guideline guidePaddingBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingBottom == null) {
                break missingId;
            }

            id = R.id.guidePaddingEnd;
            Guideline guidePaddingEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingEnd == null) {
                break missingId;
            }

            id = R.id.guidePaddingStart;
            Guideline guidePaddingStart = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingStart == null) {
                break missingId;
            }

            id = R.id.guidePaddingTop;
            Guideline guidePaddingTop = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingTop == null) {
                break missingId;
            }

            id = R.id.ivPuma;
            AppCompatImageView ivPuma = ViewBindings.findChildViewById(rootView, id);
            if (ivPuma == null) {
                break missingId;
            }

            // This cast runs after all five lookups, so a root of the wrong type fails here with
            // ClassCastException.
            ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

            return new ShareStickerOsgThreeBinding((ConstraintLayout) rootView, guidePaddingBottom,
                    guidePaddingEnd, guidePaddingStart, guidePaddingTop, ivPuma, stickerContainer);
        }
        // id still holds the failed lookup's value, so its resource name identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
