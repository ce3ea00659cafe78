/*
 * Wraps an already built loading layout root that has no child views to look up. There is no
 * inflate method here, so bind must be given a root view created elsewhere.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Class will bind the element_list_loading.xml file.
 */
public final class ElementListLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ElementListLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementListLoadingBinding bind(@NonNull View rootView) {
        // This is the only check made. A null root gives a NullPointerException with the message
        // rootView, and a non-null root that is not a ConstraintLayout fails on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ElementListLoadingBinding((ConstraintLayout) rootView);
    }
}
