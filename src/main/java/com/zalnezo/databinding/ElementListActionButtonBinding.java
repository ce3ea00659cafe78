/*
 * Binds the list action button layout. inflate builds the layout under an optional parent and
 * hands the root to bind. bind finds the single button and returns a binding exposing both the
 * root and the button. If the button is not found, bind throws a NullPointerException naming its
 * resource id.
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
 * Class will bind the element_list_action_button.xml file.
 */
public final class ElementListActionButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child bind requires; the binding cannot exist without it.
     */
    @NonNull
    public final AppCompatButton btAction;

    private ElementListActionButtonBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btAction) {
        this.rootView = rootView;
        this.btAction = btAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementListActionButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.element_list_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementListActionButtonBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // With one view to check, id can only be R.id.btAction when the throw after this block is
        // reached.
        missingId:
        {
            id = R.id.btAction;
            AppCompatButton btAction = ViewBindings.findChildViewById(rootView, id);
            if (btAction == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ElementListActionButtonBinding((ConstraintLayout) rootView, btAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
