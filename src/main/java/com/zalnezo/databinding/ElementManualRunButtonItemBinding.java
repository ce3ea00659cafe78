/*
 * Binds the manual run button item layout. inflate builds the layout and passes its root to bind.
 * bind finds the one button and returns a binding holding the root and that button. If the button
 * is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

/**
 * Class will bind the element_manual_run_button_item.xml file.
 */
public final class ElementManualRunButtonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The single child that bind requires; callers reach the button through this field.
     */
    @NonNull
    public final AppCompatButton btnEditActivity;

    private ElementManualRunButtonItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatButton btnEditActivity) {
        this.rootView = rootView;
        this.btnEditActivity = btnEditActivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementManualRunButtonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach left to the explicit addView
        // below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.element_manual_run_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementManualRunButtonItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Only one lookup is made, so a throw after this block always reports
        // R.id.btnEditActivity.
        missingId:
        {
            id = R.id.btnEditActivity;
            AppCompatButton btnEditActivity = ViewBindings.findChildViewById(rootView, id);
            if (btnEditActivity == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // when the button exists.
            return new ElementManualRunButtonItemBinding((ConstraintLayout) rootView,
                    btnEditActivity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
