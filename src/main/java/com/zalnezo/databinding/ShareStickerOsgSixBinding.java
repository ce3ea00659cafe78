/*
 * Binds the share_sticker_osg_six layout, which holds seven guidelines and two image views in a
 * ConstraintLayout root. inflate inflates the layout and always passes the result to bind. bind
 * finds each child by id and builds the binding through the private constructor only when all were
 * found. Otherwise it throws a NullPointerException naming the first id that was missing. The root
 * is stored both as the private rootView returned by getRoot and as the public stickerContainer.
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

public final class ShareStickerOsgSixBinding implements ViewBinding {
    /**
     * This refers to the same instance as stickerContainer, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidePaddingBottom;

    @NonNull
    public final Guideline guidePaddingBottom2;

    @NonNull
    public final Guideline guidePaddingEnd;

    @NonNull
    public final Guideline guidePaddingStart;

    @NonNull
    public final Guideline guidePaddingStart2;

    @NonNull
    public final Guideline guidePaddingStart3;

    @NonNull
    public final Guideline guidePaddingTop;

    @NonNull
    public final AppCompatImageView ivOnlySeeGreat;

    @NonNull
    public final AppCompatImageView ivPuma;

    /**
     * This is the root view itself, cast in bind rather than found among the children.
     */
    @NonNull
    public final ConstraintLayout stickerContainer;

    /**
     * The constructor is private, so every instance comes from bind with all ten views already
     * checked for null.
     */
    private ShareStickerOsgSixBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidePaddingBottom, @NonNull Guideline guidePaddingBottom2,
            @NonNull Guideline guidePaddingEnd, @NonNull Guideline guidePaddingStart,
            @NonNull Guideline guidePaddingStart2, @NonNull Guideline guidePaddingStart3,
            @NonNull Guideline guidePaddingTop, @NonNull AppCompatImageView ivOnlySeeGreat,
            @NonNull AppCompatImageView ivPuma, @NonNull ConstraintLayout stickerContainer) {
        this.rootView = rootView;
        this.guidePaddingBottom = guidePaddingBottom;
        this.guidePaddingBottom2 = guidePaddingBottom2;
        this.guidePaddingEnd = guidePaddingEnd;
        this.guidePaddingStart = guidePaddingStart;
        this.guidePaddingStart2 = guidePaddingStart2;
        this.guidePaddingStart3 = guidePaddingStart3;
        this.guidePaddingTop = guidePaddingTop;
        this.ivOnlySeeGreat = ivOnlySeeGreat;
        this.ivPuma = ivPuma;
        this.stickerContainer = stickerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareStickerOsgSixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to shape the root's layout parameters. The false argument leaves
        // attachment to the addView below.
        View root = inflater.inflate(R.layout.share_sticker_osg_six, parent, false);
        // A true flag with a null parent is not allowed, since addView is invoked on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child throws from bind at this point, after an attachment already made by
        // the addView above.
        return bind(root);
    }

    @NonNull
    public static ShareStickerOsgSixBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each check breaks out of this block on null, so control reaches the throw only after a
        // failed lookup. For example, if ivOnlySeeGreat is absent, the seven guidelines are found,
        // id becomes R.id.ivOnlySeeGreat, and ivPuma is never looked up.
        missingId: {
            id = R.id.guidePaddingBottom;
            Guideline guidePaddingBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingBottom == null) {
                break missingId;
            }

            id = R.id.guidePaddingBottom2;
            Guideline guidePaddingBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingBottom2 == null) {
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

            id = R.id.guidePaddingStart2;
            Guideline guidePaddingStart2 = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingStart2 == null) {
                break missingId;
            }

            id = R.id.guidePaddingStart3;
            Guideline guidePaddingStart3 = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingStart3 == null) {
                break missingId;
            }

            id = R.id.guidePaddingTop;
            Guideline guidePaddingTop = ViewBindings.findChildViewById(rootView, id);
            if (guidePaddingTop == null) {
                break missingId;
            }

            id = R.id.ivOnlySeeGreat;
            AppCompatImageView ivOnlySeeGreat = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlySeeGreat == null) {
                break missingId;
            }

            id = R.id.ivPuma;
            AppCompatImageView ivPuma = ViewBindings.findChildViewById(rootView, id);
            if (ivPuma == null) {
                break missingId;
            }

            // The cast comes last, after all nine lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException only once every child has been found.
            ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

            return new ShareStickerOsgSixBinding((ConstraintLayout) rootView, guidePaddingBottom,
                    guidePaddingBottom2, guidePaddingEnd, guidePaddingStart, guidePaddingStart2,
                    guidePaddingStart3, guidePaddingTop, ivOnlySeeGreat, ivPuma, stickerContainer);
        }
        // The id of the failed lookup is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
