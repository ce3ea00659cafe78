/*
 * Serializes a CompletedExercise, with its dates, metrics, modified values, positions and heart
 * beats, into an Android Parcel and rebuilds it. Both directions share the static adapters. The
 * list adapters wrap the Position and HeartBeat parcelable adapters, so each list element is
 * written by its element adapter. writeToParcel and CREATOR must visit the fields in one identical
 * sequence, because the parcel stores no names. A field added to only one side shifts every later
 * read.
 */
package com.zalnezo.data.workouts.completed.models;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.zalnezo.data.run.heartrate.HeartBeat;
import com.zalnezo.data.run.position.Position;
import com.zalnezo.data.workouts.models.Exercise;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelCompletedExercise {
  /**
   * One Java-serialization adapter handles every Date here: startTime, endTime, modifiedAt and the
   * modified start and end times.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<LastPosition> LAST_POSITION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<LastPosition>(null);

  static final TypeAdapter<ExerciseMode> EXERCISE_MODE_ENUM_ADAPTER =
      new EnumAdapter<ExerciseMode>(ExerciseMode.class);

  static final TypeAdapter<Position> POSITION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Position>(null);

  /**
   * The list adapter delegates each element to POSITION_PARCELABLE_ADAPTER. It is declared after
   * that adapter because static initializers run in text order.
   */
  static final TypeAdapter<List<Position>> POSITION_LIST_ADAPTER =
      new ListAdapter<Position>(POSITION_PARCELABLE_ADAPTER);

  static final TypeAdapter<HeartBeat> HEART_BEAT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<HeartBeat>(null);

  /**
   * Heart beats follow the same pattern, so the element adapter must be initialized before this
   * list adapter.
   */
  static final TypeAdapter<List<HeartBeat>> HEART_BEAT_LIST_ADAPTER =
      new ListAdapter<HeartBeat>(HEART_BEAT_PARCELABLE_ADAPTER);

  static final TypeAdapter<Exercise> EXERCISE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Exercise>(null);

  static final Creator<CompletedExercise> CREATOR = new Creator<CompletedExercise>() {
    @Override
    public CompletedExercise createFromParcel(Parcel source) {
      String id = STRING_ADAPTER.readFromParcel(source);
      String exerciseId = STRING_ADAPTER.readFromParcel(source);
      // startTime and endTime can be null and use the nullable pair. The HeartBeat and Position
      // timestamps, by contrast, are read directly.
      Date startTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date endTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      double duration;
      // duration and score are primitives, so each takes a raw slot with no null marker, and a
      // CompletedExercise always carries a number for them.
      duration = source.readDouble();
      int score;
      score = source.readInt();
      Integer calories = Utils.readNullable(source, INTEGER_ADAPTER);
      String completedWorkoutId = STRING_ADAPTER.readFromParcel(source);
      String city = STRING_ADAPTER.readFromParcel(source);
      String country = STRING_ADAPTER.readFromParcel(source);
      // lastPosition is read straight through its parcelable adapter, not through readNullable, to
      // match the unwrapped write in writeToParcel.
      LastPosition lastPosition = LAST_POSITION_PARCELABLE_ADAPTER.readFromParcel(source);
      Double distanceInMeters = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double distance = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double maxAltitude = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double minAltitude = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double meanAltitude = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double maxSpeed = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double meanSpeed = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double averageTimePerKm = Utils.readNullable(source, DOUBLE_ADAPTER);
      Integer steps = Utils.readNullable(source, INTEGER_ADAPTER);
      boolean userCreated;
      // userCreated travels as an int. writeToParcel stores 1 for true and 0 for false, and only 1
      // reads back as true, so a stored 0 gives false.
      userCreated = source.readInt() == 1 ? true : false;
      Date modifiedAt = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // The values from startTimeModified on mirror earlier fields but sit in their own block
      // after modifiedAt. Their order here must follow writeToParcel, not the order of the
      // matching originals.
      Date startTimeModified = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date endTimeModified = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Double distanceModified = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double distanceInMetersModified = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double durationModified = Utils.readNullable(source, DOUBLE_ADAPTER);
      Integer caloriesModified = Utils.readNullable(source, INTEGER_ADAPTER);
      Double meanSpeedModified = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double averageTimePerKmModified = Utils.readNullable(source, DOUBLE_ADAPTER);
      // mode and modeModified share one enum adapter, and either may be null.
      ExerciseMode mode = Utils.readNullable(source, EXERCISE_MODE_ENUM_ADAPTER);
      ExerciseMode modeModified = Utils.readNullable(source, EXERCISE_MODE_ENUM_ADAPTER);
      // positions and heartbeats are nullable lists, so a null list and an empty list stay
      // distinct after the round trip.
      List<Position> positions = Utils.readNullable(source, POSITION_LIST_ADAPTER);
      List<HeartBeat> heartbeats = Utils.readNullable(source, HEART_BEAT_LIST_ADAPTER);
      // exercise, like lastPosition, bypasses readNullable and is read straight from its
      // parcelable adapter.
      Exercise exercise = EXERCISE_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean isRun;
      // isRun uses the same 1/0 encoding as userCreated and is the last value in the parcel.
      isRun = source.readInt() == 1 ? true : false;
      // The constructor takes the fields up to mode, then defaults for the rest. modeModified,
      // positions, heartbeats, exercise and isRun are applied afterwards through setters. All of
      // them were already read in parcel order above, so the read sequence does not depend on how
      // the object is built.
      CompletedExercise value = new CompletedExercise(
          id, exerciseId, startTime, endTime, duration, score, calories, completedWorkoutId, city, country, lastPosition, distanceInMeters, distance, maxAltitude, minAltitude, meanAltitude, maxSpeed, meanSpeed, averageTimePerKm, steps, userCreated, modifiedAt, startTimeModified, endTimeModified, distanceModified, distanceInMetersModified, durationModified, caloriesModified, meanSpeedModified, averageTimePerKmModified, mode,
          /* persistedRunLocationType= */ null, /* persistedRunLocationTypeModified= */ null,
          /* modeModified= */ null, /* currentPace= */ 0.0, /* oldDistance= */ 0.0, /* persistedIsRun= */ false);
      value.setModeModified(modeModified);
      value.setPositions(positions);
      value.setHeartbeats(heartbeats);
      value.setExercise(exercise);
      value.setRun(isRun);
      return value;
    }

    @Override
    public CompletedExercise[] newArray(int size) {
      return new CompletedExercise[size];
    }
  };

  private PaperParcelCompletedExercise() {
  }

  /**
   * Writes every field in the order CREATOR reads them. For fields not wrapped in writeNullable,
   * such as lastPosition and exercise, the value goes straight to its adapter.
   */
  static void writeToParcel(CompletedExercise value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    Utils.writeNullable(value.getStartTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getDuration());
    dest.writeInt(value.getScore());
    Utils.writeNullable(value.getCalories(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCompletedWorkoutId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    LAST_POSITION_PARCELABLE_ADAPTER.writeToParcel(value.getLastPosition(), dest, flags);
    Utils.writeNullable(value.getDistanceInMeters(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getDistance(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMaxAltitude(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinAltitude(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMeanAltitude(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMaxSpeed(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMeanSpeed(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getAverageTimePerKm(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSteps(), dest, flags, INTEGER_ADAPTER);
    // true becomes 1 and false 0. For example, a user-created exercise writes 1 here, and CREATOR
    // maps it back to true.
    dest.writeInt(value.getUserCreated() ? 1 : 0);
    Utils.writeNullable(value.getModifiedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getStartTimeModified(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndTimeModified(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getDistanceModified(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getDistanceInMetersModified(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getDurationModified(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getCaloriesModified(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getMeanSpeedModified(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getAverageTimePerKmModified(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMode(), dest, flags, EXERCISE_MODE_ENUM_ADAPTER);
    Utils.writeNullable(value.getModeModified(), dest, flags, EXERCISE_MODE_ENUM_ADAPTER);
    // writeNullable records whether the list is null before handing it to the list adapter, which
    // writes each Position through POSITION_PARCELABLE_ADAPTER.
    Utils.writeNullable(value.getPositions(), dest, flags, POSITION_LIST_ADAPTER);
    Utils.writeNullable(value.getHeartbeats(), dest, flags, HEART_BEAT_LIST_ADAPTER);
    EXERCISE_PARCELABLE_ADAPTER.writeToParcel(value.getExercise(), dest, flags);
    // isRun closes the parcel with the same 1/0 encoding, matching the last read in CREATOR.
    dest.writeInt(value.isRun() ? 1 : 0);
  }
}
