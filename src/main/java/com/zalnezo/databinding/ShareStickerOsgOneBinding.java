/*
 * Binds the share_sticker_osg_one layout, whose set of child ids and field types matches the
 * four-layout binding. inflate creates the view and passes it to bind. bind resolves each child by
 * id in a fixed order and builds the binding through the private constructor only if none is
 * missing. On a missing child, bind throws a NullPointerException naming the id instead of
 * returning a partial binding. The root view has to be a ConstraintLayout, since it is cast and
 * stored both as the hidden root and as stickerContainer.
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
import com.zalnezo.ui.shared.NoFontPaddingTextView;

public final class ShareStickerOsgOneBinding implements ViewBinding {
    /**
     * This holds the same instance as stickerContainer. It stays private, and getRoot is the
     * public way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline glPaddingBottom;

    @NonNull
    public final Guideline glTopTrainer;

    @NonNull
    public final Guideline glTopWorkoutSubtitle;

    @NonNull
    public final Guideline glTopWorkoutSubtitle2;

    @NonNull
    public final Guideline glTopWorkoutTitle;

    @NonNull
    public final Guideline ivForeverStartGuide;

    @NonNull
    public final Guideline ivHorizontalStartGuide;

    @NonNull
    public final Guideline ivPumaEndGuide;

    @NonNull
    public final Guideline ivPumaStartGuide;

    @NonNull
    public final NoFontPaddingTextView leftBottomText;

    @NonNull
    public final AppCompatImageView pageSticker;

    /**
     * This field is filled from the root view itself, not from a child search, so it always equals
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout stickerContainer;

    @NonNull
    public final NoFontPaddingTextView time;

    @NonNull
    public final NoFontPaddingTextView tvSubtitle;

    /**
     * The constructor only assigns fields. Non-null values are guaranteed by bind, which is the
     * sole caller, not by checks here.
     */
    private ShareStickerOsgOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glPaddingBottom, @NonNull Guideline glTopTrainer,
            @NonNull Guideline glTopWorkoutSubtitle, @NonNull Guideline glTopWorkoutSubtitle2,
            @NonNull Guideline glTopWorkoutTitle, @NonNull Guideline ivForeverStartGuide,
            @NonNull Guideline ivHorizontalStartGuide, @NonNull Guideline ivPumaEndGuide,
            @NonNull Guideline ivPumaStartGuide, @NonNull NoFontPaddingTextView leftBottomText,
            @NonNull AppCompatImageView pageSticker, @NonNull ConstraintLayout stickerContainer,
            @NonNull NoFontPaddingTextView time, @NonNull NoFontPaddingTextView tvSubtitle) {
        this.rootView = rootView;
        this.glPaddingBottom = glPaddingBottom;
        this.glTopTrainer = glTopTrainer;
        this.glTopWorkoutSubtitle = glTopWorkoutSubtitle;
        this.glTopWorkoutSubtitle2 = glTopWorkoutSubtitle2;
        this.glTopWorkoutTitle = glTopWorkoutTitle;
        this.ivForeverStartGuide = ivForeverStartGuide;
        this.ivHorizontalStartGuide = ivHorizontalStartGuide;
        this.ivPumaEndGuide = ivPumaEndGuide;
        this.ivPumaStartGuide = ivPumaStartGuide;
        this.leftBottomText = leftBottomText;
        this.pageSticker = pageSticker;
        this.stickerContainer = stickerContainer;
        this.time = time;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareStickerOsgOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout parameters. Attachment is decided by the
        // flag below, so the returned root is the inflated layout itself and not the parent.
        View root = inflater.inflate(R.layout.share_sticker_osg_one, parent, false);
        // When the flag is true, parent must not be null, because it is used directly for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child throws only once the view is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static ShareStickerOsgOneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // All null checks in this labeled block share one exit, the throw after it. For example,
        // if leftBottomText is missing, the nine guideline lookups succeed, id is set to
        // R.id.leftBottomText, the check breaks out, and pageSticker, time and tvSubtitle are
        // never searched.
        missingId: {
            id = R.id.glPaddingBottom;
            Guideline glPaddingBottom = ViewBindings.findChildViewById(rootView, id);
            if (glPaddingBottom == null) {
                break missingId;
            }

            id = R.id.glTopTrainer;
            Guideline glTopTrainer = ViewBindings.findChildViewById(rootView, id);
            if (glTopTrainer == null) {
                break missingId;
            }

            id = R.id.glTopWorkoutSubtitle;
            Guideline glTopWorkoutSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (glTopWorkoutSubtitle == null) {
                break missingId;
            }

            id = R.id.glTopWorkoutSubtitle2;
            Guideline glTopWorkoutSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (glTopWorkoutSubtitle2 == null) {
                break missingId;
            }

            id = R.id.glTopWorkoutTitle;
            Guideline glTopWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (glTopWorkoutTitle == null) {
                break missingId;
            }

            id = R.id.ivForeverStartGuide;
            Guideline ivForeverStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivForeverStartGuide == null) {
                break missingId;
            }

            id = R.id.ivHorizontalStartGuide;
            Guideline ivHorizontalStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivHorizontalStartGuide == null) {
                break missingId;
            }

            id = R.id.ivPumaEndGuide;
            Guideline ivPumaEndGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivPumaEndGuide == null) {
                break missingId;
            }

            id = R.id.ivPumaStartGuide;
            Guideline ivPumaStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivPumaStartGuide == null) {
                break missingId;
            }

            id = R.id.leftBottomText;
            NoFontPaddingTextView leftBottomText = ViewBindings.findChildViewById(rootView, id);
            if (leftBottomText == null) {
                break missingId;
            }

            id = R.id.pageSticker;
            AppCompatImageView pageSticker = ViewBindings.findChildViewById(rootView, id);
            if (pageSticker == null) {
                break missingId;
            }

            // The root is taken by cast rather than by lookup. A root of any other type throws
            // ClassCastException here, ahead of the time and tvSubtitle lookups.
            ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

            id = R.id.time;
            NoFontPaddingTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            NoFontPaddingTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Only a run where every lookup succeeded reaches this line. The same root object
            // fills both rootView and stickerContainer.
            return new ShareStickerOsgOneBinding((ConstraintLayout) rootView, glPaddingBottom,
                    glTopTrainer, glTopWorkoutSubtitle, glTopWorkoutSubtitle2, glTopWorkoutTitle,
                    ivForeverStartGuide, ivHorizontalStartGuide, ivPumaEndGuide, ivPumaStartGuide,
                    leftBottomText, pageSticker, stickerContainer, time, tvSubtitle);
        }
        // id is left at the failed lookup's value, which turns the missing view into a readable
        // resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
