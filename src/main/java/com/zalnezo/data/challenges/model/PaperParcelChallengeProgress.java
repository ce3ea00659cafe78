/*
 * Serializes a ChallengeProgress into a Parcel and rebuilds it. writeToParcel writes completed and
 * total as nullable Doubles, then the unit, date, description and challenge id. CREATOR reads the
 * same six values in the same order and sets them on a new ChallengeProgress.
 */
package com.zalnezo.data.challenges.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelChallengeProgress {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final Parcelable.Creator<ChallengeProgress> CREATOR = new Parcelable.Creator<ChallengeProgress>() {
    @Override
    public ChallengeProgress createFromParcel(Parcel in) {
      ChallengeProgress data = new ChallengeProgress();
      // Completed and total are boxed Doubles read through readNullable, so an unknown amount
      // stays null rather than reading as 0.0.
      data.setCompleted(Utils.<Double>readNullable(in, StaticAdapters.DOUBLE_ADAPTER));
      data.setTotal(Utils.<Double>readNullable(in, StaticAdapters.DOUBLE_ADAPTER));
      data.setUnit(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      // The date has its own adapter, and a null date survives the round trip through
      // readNullable.
      data.setDate(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      data.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setChallengeId(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      return data;
    }

    @Override
    public ChallengeProgress[] newArray(int size) {
      return new ChallengeProgress[size];
    }
  };

  private PaperParcelChallengeProgress() {
  }

  /**
   * The order here defines the parcel layout. Completed and total are both doubles, so swapping
   * them would go unnoticed on read: 3 of 10 would come back as 10 of 3.
   */
  static void writeToParcel(ChallengeProgress data, Parcel dest, int flags) {
    Utils.writeNullable(data.getCompleted(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(data.getTotal(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUnit(), dest, flags);
    Utils.writeNullable(data.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getChallengeId(), dest, flags);
  }
}
