/*
 * Parcels ExerciseCues as an id, a template id, a Cue and two flags. writeToParcel and CREATOR
 * walk the fields in one fixed order, and the flags are stored as ints. Any change to one side
 * needs the same change at the same position in the other.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.workouts.models.Cue;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelExerciseCues {
  static final TypeAdapter<Cue> CUE_PARCELABLE_ADAPTER = new ParcelableAdapter<Cue>(null);

  static final Parcelable.Creator<ExerciseCues> CREATOR
      = new Parcelable.Creator<ExerciseCues>() {
    public ExerciseCues createFromParcel(Parcel in) {
      String id;
      id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String templateId;
      templateId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Cue cue;
      cue = CUE_PARCELABLE_ADAPTER.readFromParcel(in);
      boolean finished;
      // A flag comes back as true only when the stored int is 1. A written true (1) gives 1 == 1,
      // which is true, and any other stored value reads as false.
      finished = in.readInt() == 1;
      boolean valid;
      valid = in.readInt() == 1;
      ExerciseCues target = new ExerciseCues(
          id,
          templateId,
          cue,
          /* isFinished= */ false,
          /* isValid= */ true
      );
      // The constructor gets the defaults of finished and valid, so they are restored through
      // setters after construction.
      target.setFinished(finished);
      target.setValid(valid);
      return target;
    }

    public ExerciseCues[] newArray(int size) {
      return new ExerciseCues[size];
    }
  };

  private PaperParcelExerciseCues() {
  }

  static void writeToParcel(ExerciseCues target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTemplateId(), dest, flags);
    CUE_PARCELABLE_ADAPTER.writeToParcel(target.getCue(), dest, flags);
    // The flags go last, finished before valid, which matches the two readInt calls in
    // createFromParcel.
    dest.writeInt(target.isFinished() ? 1 : 0);
    dest.writeInt(target.isValid() ? 1 : 0);
  }
}
