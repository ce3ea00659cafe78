/*
 * Writes a Cue to a Parcel and rebuilds it, reading values in the order writeToParcel writes them:
 * eight values go to the constructor, then the finished flag is applied through a setter. Strings
 * use the string adapter directly, while the optional trigger value travels as a nullable Double.
 */
package com.zalnezo.data.workouts.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCue {
  static final Parcelable.Creator<Cue> CREATOR
      = new Parcelable.Creator<Cue>() {
    @Override
    public Cue createFromParcel(Parcel source) {
      String remoteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int order = source.readInt();
      String audioUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String triggerType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Double triggerValue = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      String exerciseId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String exerciseTemplateId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String workoutId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // cueId is not part of the parcel, so every Cue rebuilt here receives 0 for it, whatever
      // value it held before it was written.
      Cue image = new Cue(remoteId, order, audioUrl, triggerType, triggerValue, exerciseId,
          exerciseTemplateId, workoutId, /* cueId= */ 0);
      boolean finished;
      // finished is written last as 1 or 0 and is read after construction because the constructor
      // does not take it. Only 1 yields true.
      finished = source.readInt() == 1;
      image.setFinished(finished);
      return image;
    }

    @Override
    public Cue[] newArray(int size) {
      return new Cue[size];
    }
  };

  private PaperParcelCue() {
  }

  static void writeToParcel(Cue value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRemoteId(), dest, flags);
    dest.writeInt(value.getOrder());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAudioUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTriggerType(), dest, flags);
    Utils.writeNullable(value.getTriggerValue(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExerciseTemplateId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWorkoutId(), dest, flags);
    dest.writeInt(value.isFinished() ? 1 : 0);
  }
}
