/*
 * Wraps the views of the leaderboard instruction item layout. inflate builds the layout and passes
 * its root to bind. bind looks up a nested score block, a description text view and a title text
 * view under that root, and returns one object holding all of them. The nested block is wrapped by
 * ElementTracScoreBinding.bind before the text views are checked, so that wrapper is built even
 * when a later lookup fails. A missing view ends in a NullPointerException that names the first id
 * not found, in lookup order.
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
 * Class will bind the element_leaderboard_instruction_item.xml file.
 */
public final class ElementLeaderboardInstructionItemBinding implements ViewBinding {
    /**
     * The layout's top view. getRoot returns it, so callers attach or show this view rather than
     * any of the children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the typed wrapper for the included score block, not the raw view found under the root.
     */
    @NonNull
    public final ElementTracScoreBinding tracScoreHolder2;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ElementLeaderboardInstructionItemBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ElementTracScoreBinding tracScoreHolder2,
                                                     @NonNull AppCompatTextView tvDescription,
                                                     @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tracScoreHolder2 = tracScoreHolder2;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementLeaderboardInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view yet. The add happens below only when asked, so with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(
                R.layout.element_leaderboard_instruction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementLeaderboardInstructionItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Each step sets id before its lookup, so leaving this block early leaves id naming the
        // view that was missing. If tracScoreHolder2 is absent, the if body is skipped and control
        // also falls through to the throw with id still set to R.id.tracScoreHolder2.
        missingId:
        {
            id = R.id.tracScoreHolder2;
            View tracScoreHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (tracScoreHolder2 != null) {
                ElementTracScoreBinding binding_tracScoreHolder2 = ElementTracScoreBinding.bind(tracScoreHolder2);
                id = R.id.tvDescription;
                AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription == null) {
                    break missingId;
                }

                id = R.id.tvTitle;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                // The root must be a ConstraintLayout, or this cast throws ClassCastException even
                // though every child was found.
                return new ElementLeaderboardInstructionItemBinding((ConstraintLayout) rootView,
                        binding_tracScoreHolder2, tvDescription, tvTitle);
            }
        }
        // Example: if tvDescription is found but tvTitle is not, id was last set to R.id.tvTitle,
        // so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
