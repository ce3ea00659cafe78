/*
 * Turns a CompletedWorkout into a flat Parcel stream and back. writeToParcel emits each field in a
 * fixed sequence, and CREATOR.createFromParcel reads the fields back in exactly that sequence. A
 * Parcel stores values by position with no field names, so a field added, removed or reordered on
 * one side must be mirrored on the other, or every later value is misread. The static adapters are
 * built once and serve both directions. The list adapters wrap the element adapters for exercises
 * and achievements.
 */
package com.zalnezo.data.workouts.completed.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.challenges.model.Achievement;
import com.zalnezo.data.opportunities.models.Opportunity;
import com.zalnezo.data.workouts.models.Workout;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCompletedWorkout {
  /**
   * Dates go through Java serialization rather than a primitive long. This one instance serves
   * startTime, endTime and every modified-date field.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<Date>();

  /**
   * It is built with the enum's Class so that a written constant can be resolved back to an
   * ExerciseMode on read. It is shared by mode and modeModified.
   */
  static final TypeAdapter<ExerciseMode> EXERCISE_MODE_ENUM_ADAPTER
      = new EnumAdapter<ExerciseMode>(ExerciseMode.class);

  static final TypeAdapter<CompletedExercise> COMPLETED_EXERCISE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CompletedExercise>(null);

  /**
   * Each list element is delegated to the parcelable adapter above. That adapter must stay
   * declared first, because static fields initialize top to bottom.
   */
  static final TypeAdapter<List<CompletedExercise>> COMPLETED_EXERCISE_LIST_ADAPTER
      = new ListAdapter<CompletedExercise>(COMPLETED_EXERCISE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Workout> WORKOUT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Workout>(null);

  static final TypeAdapter<Opportunity> OPPORTUNITY_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Opportunity>(null);

  static final TypeAdapter<Achievement> ACHIEVEMENT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Achievement>(null);

  static final TypeAdapter<List<Achievement>> ACHIEVEMENT_LIST_ADAPTER
      = new ListAdapter<Achievement>(ACHIEVEMENT_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<CompletedWorkout> CREATOR
      = new Parcelable.Creator<CompletedWorkout>() {
    @Override
    public CompletedWorkout createFromParcel(Parcel source) {
      // The first nineteen values are read in the order writeToParcel writes them, and all of them
      // go to the constructor.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String workoutId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date startTime = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      double duration = source.readDouble();
      int score = source.readInt();
      // Boxed values written with writeNullable must be read with readNullable. Reading one
      // through the bare adapter leaves the stream out of step for every later field.
      Integer calories = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Date endTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      boolean finished;
      // Booleans travel as ints, and only 1 reads as true. A finished workout writes 1 and reads
      // back true, and any other stored int reads as false.
      finished = source.readInt() == 1;
      boolean isSynced;
      isSynced = source.readInt() == 1;
      ExerciseMode mode = Utils.readNullable(source, EXERCISE_MODE_ENUM_ADAPTER);
      String scheduledWorkoutId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean userCreated;
      userCreated = source.readInt() == 1;
      Date modifiedAt =
          Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      ExerciseMode modeModified = Utils.readNullable(source, EXERCISE_MODE_ENUM_ADAPTER);
      Date startTimeModified =
          Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date endTimeModified =
          Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Double durationModified = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double distanceModified = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Integer caloriesModified =
          Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      CompletedWorkout image = new CompletedWorkout(id, workoutId, startTime, duration, score,
          calories, endTime, finished, isSynced, mode, scheduledWorkoutId, userCreated,
          modifiedAt, modeModified, startTimeModified, endTimeModified, durationModified,
          distanceModified, caloriesModified);
      // The values from groupId onward are not constructor parameters. They are read in the same
      // order as the tail of writeToParcel and applied through setters.
      String groupId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      image.setGroupId(groupId);
      List<CompletedExercise> completedExercises = Utils.readNullable(source, COMPLETED_EXERCISE_LIST_ADAPTER);
      image.setCompletedExercises(completedExercises);
      Double distance =
          Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      image.setDistance(distance);
      // Workout and Opportunity are read with the parcelable adapter directly, not through
      // readNullable, which matches how writeToParcel writes them.
      Workout workout = WORKOUT_PARCELABLE_ADAPTER.readFromParcel(source);
      image.setWorkout(workout);
      Opportunity opportunity = OPPORTUNITY_PARCELABLE_ADAPTER.readFromParcel(source);
      image.setOpportunity(opportunity);
      List<Achievement> achievements = Utils.readNullable(source, ACHIEVEMENT_LIST_ADAPTER);
      image.setAchievements(achievements);
      // confirmedForSync is a boxed Boolean, so unlike finished it uses the nullable wrapper
      // instead of a 1/0 int and can carry null.
      Boolean confirmedForSync = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      image.setConfirmedForSync(confirmedForSync);
      String workoutTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      image.setWorkoutTitle(workoutTitle);
      return image;
    }

    // Parcelable.Creator requires this so the framework can allocate typed CompletedWorkout
    // arrays. Every slot starts null.
    @Override
    public CompletedWorkout[] newArray(int size) {
      return new CompletedWorkout[size];
    }
  };

  private PaperParcelCompletedWorkout() {
  }

  /**
   * The fields must be written in exactly the order createFromParcel reads them. flags is
   * forwarded unchanged to each adapter.
   */
  static void writeToParcel(CompletedWorkout value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWorkoutId(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartTime(), dest, flags);
    dest.writeDouble(value.getDuration());
    dest.writeInt(value.getScore());
    Utils.writeNullable(value.getCalories(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // true becomes 1 and false becomes 0, the encoding that createFromParcel tests with == 1.
    dest.writeInt(value.isFinished() ? 1 : 0);
    dest.writeInt(value.isSynced() ? 1 : 0);
    Utils.writeNullable(value.getMode(), dest, flags, EXERCISE_MODE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getScheduledWorkoutId(), dest, flags);
    dest.writeInt(value.getUserCreated() ? 1 : 0);
    Utils.writeNullable(
        value.getModifiedAt(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getModeModified(), dest, flags, EXERCISE_MODE_ENUM_ADAPTER);
    Utils.writeNullable(
        value.getStartTimeModified(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(
        value.getEndTimeModified(),
        dest,
        flags,
        DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getDurationModified(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getDistanceModified(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getCaloriesModified(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGroupId(), dest, flags);
    Utils.writeNullable(value.getCompletedExercises(), dest, flags, COMPLETED_EXERCISE_LIST_ADAPTER);
    Utils.writeNullable(value.getDistance(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    WORKOUT_PARCELABLE_ADAPTER.writeToParcel(value.getWorkout(), dest, flags);
    OPPORTUNITY_PARCELABLE_ADAPTER.writeToParcel(value.getOpportunity(), dest, flags);
    Utils.writeNullable(value.getAchievements(), dest, flags, ACHIEVEMENT_LIST_ADAPTER);
    Utils.writeNullable(value.isConfirmedForSync(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWorkoutTitle(), dest, flags);
  }
}
