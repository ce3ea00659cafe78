/*
 * Parcels an AudioFile as two WorkoutResource values, the spoken title and then the spoken
 * duration, each through the shared parcelable adapter. CREATOR rebuilds the object by reading
 * them in the same order writeToParcel writes them, so the two methods must change together.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelAudioFile {
  static final TypeAdapter<WorkoutResource> WORKOUT_RESOURCE_PARCELABLE_ADAPTER = new ParcelableAdapter<WorkoutResource>(null);

  static final Parcelable.Creator<AudioFile> CREATOR
      = new Parcelable.Creator<AudioFile>() {
    public AudioFile createFromParcel(Parcel in) {
      WorkoutResource spokenTitle;
      // The title is read first because writeToParcel writes it first; swapping these reads would
      // quietly exchange the two resources.
      spokenTitle = WORKOUT_RESOURCE_PARCELABLE_ADAPTER.readFromParcel(in);
      WorkoutResource spokenDuration;
      spokenDuration = WORKOUT_RESOURCE_PARCELABLE_ADAPTER.readFromParcel(in);
      return new AudioFile(
          spokenTitle,
          spokenDuration
      );
    }

    public AudioFile[] newArray(int size) {
      return new AudioFile[size];
    }
  };

  private PaperParcelAudioFile() {
  }

  static void writeToParcel(AudioFile target, Parcel dest, int flags) {
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(target.getSpokenTitle(), dest, flags);
    WORKOUT_RESOURCE_PARCELABLE_ADAPTER.writeToParcel(target.getSpokenDuration(), dest, flags);
  }
}
