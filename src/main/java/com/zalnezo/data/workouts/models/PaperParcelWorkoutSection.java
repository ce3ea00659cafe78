/*
 * Parcels a WorkoutSection as a fixed sequence of fields that writeToParcel writes and CREATOR
 * reads back in the same sequence. Six fields go straight into the WorkoutSection constructor, and
 * exercises is applied afterwards with setExercises. The exercise list adapter passes each element
 * to the exercise adapter declared above it, which must stay above it for the static initializer
 * to compile.
 */
package com.zalnezo.data.workouts.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWorkoutSection {

    private PaperParcelWorkoutSection() {
    }

    static final TypeAdapter<SectionType> SECTION_TYPE_ENUM_ADAPTER =
        new EnumAdapter<>(SectionType.class);

    static final TypeAdapter<Exercise> EXERCISE_PARCELABLE_ADAPTER =
        new ParcelableAdapter<>(null);

    static final TypeAdapter<List<Exercise>> EXERCISE_LIST_ADAPTER =
        new ListAdapter<>(EXERCISE_PARCELABLE_ADAPTER);

    static final Parcelable.Creator<WorkoutSection> CREATOR = new Parcelable.Creator<WorkoutSection>() {
        @Override
        public WorkoutSection createFromParcel(final Parcel source) {
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // order is a primitive int read with readInt, so it has no null case. duration is a
            // boxed Long read through readNullable, so a null duration stays null rather than
            // becoming 0.
            int order = source.readInt();
            SectionType kind = SECTION_TYPE_ENUM_ADAPTER.readFromParcel(source);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Long duration = Utils.readNullable(source, StaticAdapters.LONG_ADAPTER);
            String workoutId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            List<Exercise> exercises = Utils.readNullable(source, EXERCISE_LIST_ADAPTER);

            // The arguments must follow the WorkoutSection constructor's parameter sequence. id,
            // title and workoutId are all Strings, so swapping them would still compile but would
            // misplace the values.
            WorkoutSection data = new WorkoutSection(id, order, kind, title, duration, workoutId);

            data.setExercises(exercises);

            return data;
        }

        @Override
        public WorkoutSection[] newArray(final int size) {
            return new WorkoutSection[size];
        }
    };

    /**
     * Writes the same seven fields in the same sequence CREATOR reads them. target must be
     * non-null, because its getters are called unconditionally.
     */
    static void writeToParcel(final WorkoutSection target, final Parcel dest, final int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
        dest.writeInt(target.getOrder());
        SECTION_TYPE_ENUM_ADAPTER.writeToParcel(target.getKind(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
        Utils.writeNullable(target.getDuration(), dest, flags, StaticAdapters.LONG_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWorkoutId(), dest, flags);
        // exercises is written last and read last, after the constructor fields.
        Utils.writeNullable(target.getExercises(), dest, flags, EXERCISE_LIST_ADAPTER);
    }
}
