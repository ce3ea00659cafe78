/*
 * Parcels a WorkoutIntroExercise as twelve values: strings, an Exercise, an optional amount, the
 * order, an optional video file, an AudioFile and four flags. All twelve go through the
 * constructor, so nothing is set afterwards. CREATOR reads the fields in exactly the sequence
 * writeToParcel writes them. A Parcel carries no field names, so one mismatched position shifts
 * every later read.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.workouts.models.Exercise;

import java.io.File;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWorkoutIntroExercise {
  static final TypeAdapter<Exercise> EXERCISE_PARCELABLE_ADAPTER = new ParcelableAdapter<Exercise>(null);

  /**
   * The File is stored through Java serialization rather than as a Parcelable.
   */
  static final TypeAdapter<File> FILE_SERIALIZABLE_ADAPTER = new SerializableAdapter<File>();

  static final TypeAdapter<AudioFile> AUDIO_FILE_PARCELABLE_ADAPTER = new ParcelableAdapter<AudioFile>(null);

  static final Parcelable.Creator<WorkoutIntroExercise> CREATOR
      = new Parcelable.Creator<WorkoutIntroExercise>() {
    public WorkoutIntroExercise createFromParcel(Parcel in) {
      String id;
      id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Exercise exercise;
      exercise = EXERCISE_PARCELABLE_ADAPTER.readFromParcel(in);
      String title;
      title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String subtitle;
      subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer amount;
      // amount is a boxed Integer that may be null, so it is read through readNullable with the
      // integer adapter. The order that follows is a primitive int and is read directly.
      amount = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      int order;
      order = in.readInt();
      File videoFile;
      videoFile = Utils.readNullable(in, FILE_SERIALIZABLE_ADAPTER);
      AudioFile audioFiles;
      audioFiles = AUDIO_FILE_PARCELABLE_ADAPTER.readFromParcel(in);
      boolean looping;
      // The four flags are read as ints in the order looping, finished, showDuration, stream; 1
      // means true and anything else means false.
      looping = in.readInt() == 1;
      boolean finished;
      finished = in.readInt() == 1;
      boolean showDuration;
      showDuration = in.readInt() == 1;
      boolean stream;
      stream = in.readInt() == 1;
      return new WorkoutIntroExercise(
          id,
          exercise,
          title,
          subtitle,
          amount,
          order,
          videoFile,
          audioFiles,
          looping,
          finished,
          showDuration,
          stream
      );
    }

    public WorkoutIntroExercise[] newArray(int size) {
      return new WorkoutIntroExercise[size];
    }
  };

  private PaperParcelWorkoutIntroExercise() {
  }

  static void writeToParcel(WorkoutIntroExercise target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
    EXERCISE_PARCELABLE_ADAPTER.writeToParcel(target.getExercise(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSubtitle(), dest, flags);
    // This pairs with readNullable in createFromParcel; both sides must use the nullable form, or
    // every read after this one falls out of step.
    Utils.writeNullable(target.getAmount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(target.getOrder());
    Utils.writeNullable(target.getVideoFile(), dest, flags, FILE_SERIALIZABLE_ADAPTER);
    AUDIO_FILE_PARCELABLE_ADAPTER.writeToParcel(target.getAudioFiles(), dest, flags);
    dest.writeInt(target.isLooping() ? 1 : 0);
    dest.writeInt(target.isFinished() ? 1 : 0);
    dest.writeInt(target.getShowDuration() ? 1 : 0);
    dest.writeInt(target.getStream() ? 1 : 0);
  }
}
