/*
 * Converts a PlannedOpportunity to and from an Android Parcel, field by field. writeToParcel puts
 * the id, three dates, the duration, the nested opportunity, the mode and the completed workout id
 * into the parcel in a fixed order. CREATOR reads them back in that same order and sets them on a
 * new object. A parcel carries no field names, so both sequences must stay aligned: a field added
 * to one method needs the same position in the other.
 */
package com.zalnezo.data.calendar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.opportunities.models.Opportunity;
import com.zalnezo.data.workouts.completed.models.ExerciseMode;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPlannedOpportunity {
  /**
   * Shared by all three date fields, each wrapped in readNullable or writeNullable so that a
   * missing date comes back as null.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<Opportunity> OPPORTUNITY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Opportunity>(null);

  static final TypeAdapter<ExerciseMode> EXERCISE_MODE_ENUM_ADAPTER =
      new EnumAdapter<ExerciseMode>(ExerciseMode.class);

  static final Parcelable.Creator<PlannedOpportunity> CREATOR = new Parcelable.Creator<PlannedOpportunity>() {
    @Override
    public PlannedOpportunity createFromParcel(Parcel in) {
      // Built with the no-argument constructor and then filled through setters, so every field
      // read here needs a setter.
      PlannedOpportunity data = new PlannedOpportunity();
      data.setId(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setPlannedTime(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      data.setStartTime(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      data.setEndTime(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      // Duration is a primitive int read with readInt, so it has no null case.
      data.setDuration(in.readInt());
      data.setOpportunity(OPPORTUNITY_PARCELABLE_ADAPTER.readFromParcel(in));
      data.setMode(Utils.<ExerciseMode>readNullable(in, EXERCISE_MODE_ENUM_ADAPTER));
      data.setCompletedWorkoutId(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      return data;
    }

    @Override
    public PlannedOpportunity[] newArray(int size) {
      return new PlannedOpportunity[size];
    }
  };

  private PaperParcelPlannedOpportunity() {
  }

  /**
   * Must follow the same field order as createFromParcel. Planned, start and end time are all
   * dates, so swapping two of them here would swap their values on read without raising any error.
   */
  static void writeToParcel(PlannedOpportunity data, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getId(), dest, flags);
    Utils.writeNullable(data.getPlannedTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(data.getStartTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(data.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(data.getDuration());
    OPPORTUNITY_PARCELABLE_ADAPTER.writeToParcel(data.getOpportunity(), dest, flags);
    // Mode goes through writeNullable, which pairs with the readNullable call for mode in CREATOR.
    Utils.writeNullable(data.getMode(), dest, flags, EXERCISE_MODE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCompletedWorkoutId(), dest, flags);
  }
}
