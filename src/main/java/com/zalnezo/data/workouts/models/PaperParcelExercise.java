/*
 * Converts an Exercise to and from a Parcel by writing and reading its fields in one fixed
 * sequence. Twenty-two values go to the constructor; cues, finished, fileDownloaded and
 * globalOrder follow and are applied through setters. Cues are stored as a list whose elements
 * each pass through a ParcelableAdapter. Nullable Integer and Boolean fields use writeNullable and
 * readNullable. countdown, finished and fileDownloaded are stored as 1/0 ints, so they cannot be
 * null.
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

final class PaperParcelExercise {
  /**
   * It is built with ExerciseType's Class so that the written kind resolves back to a constant.
   * kind is written directly, not through writeNullable.
   */
  static final TypeAdapter<ExerciseType> EXERCISE_TYPE_ENUM_ADAPTER
      = new EnumAdapter<ExerciseType>(ExerciseType.class);

  static final TypeAdapter<Cue> CUE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Cue>(null);

  /**
   * This wraps CUE_PARCELABLE_ADAPTER, which must stay declared above because static fields
   * initialize in textual order. Each list element is handed to it in turn.
   */
  static final TypeAdapter<List<Cue>> CUE_LIST_ADAPTER
      = new ListAdapter<Cue>(CUE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Exercise> CREATOR
      = new Parcelable.Creator<Exercise>() {
    @Override
    public Exercise createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int order = source.readInt();
      ExerciseType kind = EXERCISE_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String templateId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // scorePerUnit and amount are Integers, so a missing value survives as null instead of
      // collapsing to 0.
      Integer scorePerUnit = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer amount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      boolean countdown;
      // Only the int 1 yields true, matching the 1/0 that writeToParcel emits from getCountdown.
      countdown = source.readInt() == 1;
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String videoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String audioUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String previewVideoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String pauseImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String spokenTitleUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String spokenDuration = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Boolean loopVideo = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Integer calories = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Boolean hasAudioTrack = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean seekable = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      String sectionId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Exercise image = new Exercise(id, order, kind, templateId, title, subtitle, description,
          scorePerUnit, amount, countdown, imageUrl, videoUrl, audioUrl, previewVideoUrl,
          pauseImageUrl, spokenTitleUrl, spokenDuration, loopVideo, calories, hasAudioTrack,
          seekable, sectionId);
      // The remaining four values are not constructor parameters. They are read in write order and
      // assigned through setters right after the Exercise is built.
      List<Cue> cues = Utils.readNullable(source, CUE_LIST_ADAPTER);
      image.setCues(cues);
      boolean finished;
      finished = source.readInt() == 1;
      image.setFinished(finished);
      boolean fileDownloaded;
      fileDownloaded = source.readInt() == 1;
      image.setFileDownloaded(fileDownloaded);
      // globalOrder is a plain int written last, so it is the final value taken from this
      // Exercise's part of the parcel.
      int globalOrder = source.readInt();
      image.setGlobalOrder(globalOrder);
      return image;
    }

    // This allocates an Exercise array of the requested size for Parcelable.Creator, with every
    // slot starting null.
    @Override
    public Exercise[] newArray(int size) {
      return new Exercise[size];
    }
  };

  private PaperParcelExercise() {
  }

  /**
   * Each write here has a counterpart in createFromParcel at the same position. flags is forwarded
   * unchanged to every adapter.
   */
  static void writeToParcel(Exercise value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeInt(value.getOrder());
    EXERCISE_TYPE_ENUM_ADAPTER.writeToParcel(value.getKind(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTemplateId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    Utils.writeNullable(value.getScorePerUnit(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getAmount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.getCountdown() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVideoUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAudioUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPreviewVideoUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPauseImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSpokenTitleUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSpokenDuration(), dest, flags);
    Utils.writeNullable(value.getLoopVideo(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getCalories(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getHasAudioTrack(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getSeekable(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSectionId(), dest, flags);
    // writeNullable records a null cue list as absent, and createFromParcel then passes that null
    // to setCues.
    Utils.writeNullable(value.getCues(), dest, flags, CUE_LIST_ADAPTER);
    dest.writeInt(value.getFinished() ? 1 : 0);
    dest.writeInt(value.isFileDownloaded() ? 1 : 0);
    dest.writeInt(value.getGlobalOrder());
  }
}
