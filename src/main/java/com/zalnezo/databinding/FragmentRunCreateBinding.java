/*
 * Binds a run creation screen under a ConstraintLayout root. Its children are a GPS status
 * indicator, a guided runs section title and list, a selection mask image, a nested button
 * container, and three text views for indoor, outdoor and the run title. bind resolves the eight
 * children in declaration order, stops at the first null and hands them to the private
 * constructor. A missing child produces an exception naming its id.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.home.start.elements.HomeSectionTitleItem;
import com.zalnezo.ui.run.GpsStatusIndicator;

public final class FragmentRunCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GpsStatusIndicator gpsIndicator;

  @NonNull
  public final HomeSectionTitleItem guidedRunsTitle;

  @NonNull
  public final AppCompatImageView maskSelected;

  @NonNull
  public final ConstraintLayout runCreateButtons;

  @NonNull
  public final RecyclerView rvGuidedRuns;

  @NonNull
  public final AppCompatTextView tvIndoor;

  @NonNull
  public final AppCompatTextView tvOutdoor;

  @NonNull
  public final AppCompatTextView tvRunTitle;

  private FragmentRunCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull GpsStatusIndicator gpsIndicator, @NonNull HomeSectionTitleItem guidedRunsTitle,
      @NonNull AppCompatImageView maskSelected, @NonNull ConstraintLayout runCreateButtons,
      @NonNull RecyclerView rvGuidedRuns, @NonNull AppCompatTextView tvIndoor,
      @NonNull AppCompatTextView tvOutdoor, @NonNull AppCompatTextView tvRunTitle) {
    this.rootView = rootView;
    this.gpsIndicator = gpsIndicator;
    this.guidedRunsTitle = guidedRunsTitle;
    this.maskSelected = maskSelected;
    this.runCreateButtons = runCreateButtons;
    this.rvGuidedRuns = rvGuidedRuns;
    this.tvIndoor = tvIndoor;
    this.tvOutdoor = tvOutdoor;
    this.tvRunTitle = tvRunTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gpsIndicator;
      // findChildViewById is generic, so the returned view is checked against the declared type on
      // assignment; a view of another class under this id throws ClassCastException rather than
      // breaking to the missing-id path.
      GpsStatusIndicator gpsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gpsIndicator == null) {
        break missingId;
      }

      id = R.id.guidedRunsTitle;
      HomeSectionTitleItem guidedRunsTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedRunsTitle == null) {
        break missingId;
      }

      id = R.id.maskSelected;
      AppCompatImageView maskSelected = ViewBindings.findChildViewById(rootView, id);
      if (maskSelected == null) {
        break missingId;
      }

      id = R.id.runCreateButtons;
      // A second ConstraintLayout found by id, separate from the root passed to bind.
      ConstraintLayout runCreateButtons = ViewBindings.findChildViewById(rootView, id);
      if (runCreateButtons == null) {
        break missingId;
      }

      id = R.id.rvGuidedRuns;
      RecyclerView rvGuidedRuns = ViewBindings.findChildViewById(rootView, id);
      if (rvGuidedRuns == null) {
        break missingId;
      }

      // If tvIndoor and tvOutdoor were both missing, the block exits at tvIndoor, so only that id
      // appears in the message.
      id = R.id.tvIndoor;
      AppCompatTextView tvIndoor = ViewBindings.findChildViewById(rootView, id);
      if (tvIndoor == null) {
        break missingId;
      }

      id = R.id.tvOutdoor;
      AppCompatTextView tvOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoor == null) {
        break missingId;
      }

      id = R.id.tvRunTitle;
      AppCompatTextView tvRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTitle == null) {
        break missingId;
      }

      // Fields are assigned once here; because the constructor is private, bind is the only way to
      // build an instance.
      return new FragmentRunCreateBinding((ConstraintLayout) rootView, gpsIndicator,
          guidedRunsTitle, maskSelected, runCreateButtons, rvGuidedRuns, tvIndoor, tvOutdoor,
          tvRunTitle);
    }
    // id still holds the value set just before the failed lookup, so this resolves that child's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
