/*
 * Binds the manual run image item layout. inflate creates it under an optional parent, and bind
 * finds its one image view. bind returns a binding exposing the root and that image. A missing
 * image view leads to a NullPointerException that names its resource.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

/**
 * Class will bind the element_manual_run_image_item.xml file.
 */
public final class ElementManualRunImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view bind looks up for this layout.
     */
    @NonNull
    public final AppCompatImageView ivRunType;

    private ElementManualRunImageItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView ivRunType) {
        this.rootView = rootView;
        this.ivRunType = ivRunType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementManualRunImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; adding the view happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.element_manual_run_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementManualRunImageItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // id is set before the single lookup, so on failure the exception names R.id.ivRunType.
        missingId:
        {
            id = R.id.ivRunType;
            AppCompatImageView ivRunType = ViewBindings.findChildViewById(rootView, id);
            if (ivRunType == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ElementManualRunImageItemBinding((ConstraintLayout) rootView, ivRunType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
