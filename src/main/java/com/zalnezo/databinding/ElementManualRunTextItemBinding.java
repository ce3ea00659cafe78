/*
 * Binds the manual run text item layout. inflate builds it, and bind finds its one text view. bind
 * returns a binding holding the root and that text view. If the text view is absent, bind throws a
 * NullPointerException with the missing resource's name.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

/**
 * Class will bind the element_manual_run_text_item.xml file.
 */
public final class ElementManualRunTextItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view bind requires for this layout.
     */
    @NonNull
    public final AppCompatTextView tvInfoText;

    private ElementManualRunTextItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatTextView tvInfoText) {
        this.rootView = rootView;
        this.tvInfoText = tvInfoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementManualRunTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching is done below by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.element_manual_run_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementManualRunTextItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // With a single lookup, a throw after this block always reports R.id.tvInfoText.
        missingId:
        {
            id = R.id.tvInfoText;
            AppCompatTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ElementManualRunTextItemBinding((ConstraintLayout) rootView, tvInfoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
