/*
 * Binds the music control layout. It holds an image, two inner ConstraintLayouts for the control
 * and info areas, three image buttons for next, pause and previous, and two text views for
 * description and title. inflate builds the layout and always goes through bind. bind checks all
 * eight views in a fixed order and builds the binding only when every one is found. The first view
 * not found ends the lookup in a NullPointerException carrying its resource name, so a layout edit
 * that drops any of these ids breaks binding at run time.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

/** Class will bind the element_music_control.xml file. */
public final class ElementMusicControlBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view to attach, while the fields below reach into its
     * subtree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMusicImage;

    /**
     * musicBarControl and musicBarInfo are both ConstraintLayouts found under the root, separate
     * from the root itself.
     */
    @NonNull
    public final ConstraintLayout musicBarControl;

    @NonNull
    public final ConstraintLayout musicBarInfo;

    /**
     * The three control buttons are each looked up by their own id, so renaming one id in the
     * layout requires the matching change in bind.
     */
    @NonNull
    public final AppCompatImageButton musicControlNext;

    @NonNull
    public final AppCompatImageButton musicControlPause;

    @NonNull
    public final AppCompatImageButton musicControlPrevious;

    @NonNull
    public final AppCompatTextView tvMusicDesc;

    @NonNull
    public final AppCompatTextView tvMusicTitle;

    /**
     * Private, so a binding can only come from bind after every view has been found, keeping each
     * field non-null.
     */
    private ElementMusicControlBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView ivMusicImage,
                                       @NonNull ConstraintLayout musicBarControl,
                                       @NonNull ConstraintLayout musicBarInfo,
                                       @NonNull AppCompatImageButton musicControlNext,
                                       @NonNull AppCompatImageButton musicControlPause,
                                       @NonNull AppCompatImageButton musicControlPrevious,
                                       @NonNull AppCompatTextView tvMusicDesc,
                                       @NonNull AppCompatTextView tvMusicTitle) {
        this.rootView = rootView;
        this.ivMusicImage = ivMusicImage;
        this.musicBarControl = musicBarControl;
        this.musicBarInfo = musicBarInfo;
        this.musicControlNext = musicControlNext;
        this.musicControlPause = musicControlPause;
        this.musicControlPrevious = musicControlPrevious;
        this.tvMusicDesc = tvMusicDesc;
        this.tvMusicTitle = tvMusicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementMusicControlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can make layout params, while attaching is left to
        // the addView below. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.element_music_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementMusicControlBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Lookups run in the order ivMusicImage, musicBarControl, musicBarInfo, musicControlNext,
        // musicControlPause, musicControlPrevious, tvMusicDesc, tvMusicTitle. id is updated before
        // each one, so a break leaves it on the view that failed. For example, if
        // musicControlPause and tvMusicTitle are both absent, the loop stops at the pause button
        // and the message names R.id.musicControlPause.
        missingId:
        {
            id = R.id.ivMusicImage;
            AppCompatImageView ivMusicImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicImage == null) {
                break missingId;
            }

            id = R.id.musicBarControl;
            ConstraintLayout musicBarControl = ViewBindings.findChildViewById(rootView, id);
            if (musicBarControl == null) {
                break missingId;
            }

            id = R.id.musicBarInfo;
            ConstraintLayout musicBarInfo = ViewBindings.findChildViewById(rootView, id);
            if (musicBarInfo == null) {
                break missingId;
            }

            id = R.id.musicControlNext;
            AppCompatImageButton musicControlNext = ViewBindings.findChildViewById(rootView, id);
            if (musicControlNext == null) {
                break missingId;
            }

            id = R.id.musicControlPause;
            AppCompatImageButton musicControlPause = ViewBindings.findChildViewById(rootView, id);
            if (musicControlPause == null) {
                break missingId;
            }

            id = R.id.musicControlPrevious;
            AppCompatImageButton musicControlPrevious = ViewBindings.findChildViewById(rootView, id);
            if (musicControlPrevious == null) {
                break missingId;
            }

            id = R.id.tvMusicDesc;
            AppCompatTextView tvMusicDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicDesc == null) {
                break missingId;
            }

            id = R.id.tvMusicTitle;
            AppCompatTextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new ElementMusicControlBinding((ConstraintLayout) rootView, ivMusicImage,
                    musicBarControl, musicBarInfo, musicControlNext, musicControlPause,
                    musicControlPrevious, tvMusicDesc, tvMusicTitle);
        }
        // Converts the numeric id into its full resource name so the exception message says which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
