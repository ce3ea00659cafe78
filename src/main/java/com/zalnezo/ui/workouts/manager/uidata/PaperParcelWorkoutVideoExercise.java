/*
 * Parcels a WorkoutVideoExercise as twelve values: ids, the order, an Exercise, an optional
 * section type, two optional files, an image WorkoutResource, an AudioFile, the stream flag,
 * duration and progress. Ten of these go to the constructor. Duration and progress are restored
 * through setters afterwards because the constructor takes no parameters for them. writeToParcel
 * and CREATOR share one field order, which is the only thing that ties a written value to its
 * read.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.workouts.models.Exercise;
import com.zalnezo.data.workouts.models.SectionType;

import java.io.File;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWorkoutVideoExercise {
  static final TypeAdapter<Exercise> EXERCISE_PARCELABLE_ADAPTER = new ParcelableAdapter<Exercise>(null);

  /**
   * The section type is stored through an enum adapter bound to the SectionType class, so the
   * value can be rebuilt on read.
   */
  static final TypeAdapter<SectionType> SECTION_TYPE_ENUM_ADAPTER = new EnumAdapter<SectionType>(SectionType.class);

  static final TypeAdapter<File> FILE_SERIALIZABLE_ADAPTER = new SerializableAdapter<File>();

  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER = new ParcelableAdapter<WorkoutResource>(null);

  static final TypeAdapter<AudioFile> AUDIO_FILE_PARCELABLE_ADAPTER = new ParcelableAdapter<AudioFile>(null);

  static final Parcelable.Creator<WorkoutVideoExercise> CREATOR
      = new Parcelable.Creator<WorkoutVideoExercise>() {
    public WorkoutVideoExercise createFromParcel(Parcel in) {
      String id;
      id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int order;
      order = in.readInt();
      Exercise exercise;
      exercise = EXERCISE_PARCELABLE_ADAPTER.readFromParcel(in);
      SectionType sectionType;
      // sectionType, videoFile and previewFile may each be null, so they pass through
      // readNullable; the two files share one serializable adapter.
      sectionType = Utils.readNullable(in, SECTION_TYPE_ENUM_ADAPTER);
      File videoFile;
      videoFile = Utils.readNullable(in, FILE_SERIALIZABLE_ADAPTER);
      File previewFile;
      previewFile = Utils.readNullable(in, FILE_SERIALIZABLE_ADAPTER);
      WorkoutResource imageFile;
      imageFile = WORKOUT_RESOURCE_PARCELABLE_ADAPTER.readFromParcel(in);
      String sectionId;
      sectionId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      AudioFile audioFiles;
      audioFiles = AUDIO_FILE_PARCELABLE_ADAPTER.readFromParcel(in);
      boolean stream;
      // stream comes back true only when the stored int is 1. A false written as 0 gives 0 == 1,
      // which is false.
      stream = in.readInt() == 1;
      long duration;
      duration = in.readLong();
      double progress;
      progress = in.readDouble();
      WorkoutVideoExercise target = new WorkoutVideoExercise(
          id,
          order,
          exercise,
          sectionType,
          videoFile,
          previewFile,
          imageFile,
          sectionId,
          audioFiles,
          stream
      );
      // Skipping these two calls would drop the duration and progress that writeToParcel stored,
      // leaving whatever the constructor set.
      target.setDuration(duration);
      target.setProgress(progress);
      return target;
    }

    public WorkoutVideoExercise[] newArray(int size) {
      return new WorkoutVideoExercise[size];
    }
  };

  private PaperParcelWorkoutVideoExercise() {
  }

  static void writeToParcel(WorkoutVideoExercise target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
    dest.writeInt(target.getOrder());
    EXERCISE_PARCELABLE_ADAPTER.writeToParcel(target.getExercise(), dest, flags);
    Utils.writeNullable(target.getSectionType(), dest, flags, SECTION_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(target.getVideoFile(), dest, flags, FILE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getPreviewFile(), dest, flags, FILE_SERIALIZABLE_ADAPTER);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(target.getImageFile(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSectionId(), dest, flags);
    AUDIO_FILE_PARCELABLE_ADAPTER.writeToParcel(target.getAudioFiles(), dest, flags);
    dest.writeInt(target.getStream() ? 1 : 0);
    // Duration is written as a long before progress as a double, matching the readLong then
    // readDouble order in createFromParcel.
    dest.writeLong(target.getDuration());
    dest.writeDouble(target.getProgress());
  }
}
