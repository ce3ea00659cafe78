/*
 * Flattens an Achievement into a Parcel and restores it. writeToParcel writes five strings, the
 * achieved date, the nested challenge and two more strings. CREATOR reads the nine values into
 * locals in that order and then passes them all to the Achievement constructor. Position in the
 * stream is the only thing linking a written value to the value read back.
 */
package com.zalnezo.data.challenges.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAchievement {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<Challenge> CHALLENGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Challenge>(null);

  static final Parcelable.Creator<Achievement> CREATOR = new Parcelable.Creator<Achievement>() {
    @Override
    public Achievement createFromParcel(Parcel in) {
      // Values are gathered in locals first because Achievement is built through a single
      // nine-argument constructor rather than through setters.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String statusString = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String badgeImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String badgeTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Date achievedAt = Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      // The challenge sits between the date and challengeId in the stream. Reading challengeId
      // first would hand the string adapter the bytes of the nested Challenge.
      Challenge challenge = CHALLENGE_PARCELABLE_ADAPTER.readFromParcel(in);
      String challengeId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String challengeName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Arguments are passed in the same order they were read from the parcel.
      return new Achievement(id, statusString, url, badgeImageUrl, badgeTitle, achievedAt,
          challenge, challengeId, challengeName);
    }

    @Override
    public Achievement[] newArray(int size) {
      return new Achievement[size];
    }
  };

  private PaperParcelAchievement() {
  }

  static void writeToParcel(Achievement data, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getStatusString(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getBadgeImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getBadgeTitle(), dest, flags);
    // achievedAt is the only value here wrapped in writeNullable, and it pairs with the
    // readNullable call in CREATOR.
    Utils.writeNullable(data.getAchievedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    CHALLENGE_PARCELABLE_ADAPTER.writeToParcel(data.getChallenge(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getChallengeId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getChallengeName(), dest, flags);
  }
}
