/*
 * Flattens an Opportunity into a Parcel and rebuilds it, using one static adapter per non-string
 * field type. Trainer, Goal, Interest and ChallengeProgress go through parcelable adapters, the
 * two enums through enum adapters, and Date through Java serialization. writeToParcel emits 24
 * values in a fixed order. CREATOR creates an empty Opportunity and calls one setter per value in
 * that same order. Lists of interests and progress entries use list adapters built from the
 * element adapters. Adding or moving a field means changing both sequences in step.
 */
package com.zalnezo.data.opportunities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.challenges.model.ChallengeProgress;
import com.zalnezo.data.goals.models.Goal;
import com.zalnezo.data.interests.models.Interest;
import com.zalnezo.data.profiles.model.Trainer;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOpportunity {
  static final TypeAdapter<Trainer> TRAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<Trainer>(null);

  static final TypeAdapter<OpportunityType> OPPORTUNITY_TYPE_ENUM_ADAPTER = new EnumAdapter<OpportunityType>(OpportunityType.class);

  static final TypeAdapter<Difficulty> DIFFICULTY_ENUM_ADAPTER = new EnumAdapter<Difficulty>(Difficulty.class);

  /**
   * Start and end times travel as serialized Date objects, so they keep their full millisecond
   * value.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<Interest> INTEREST_PARCELABLE_ADAPTER = new ParcelableAdapter<Interest>(null);

  /**
   * The list adapter hands each element to INTEREST_PARCELABLE_ADAPTER. That adapter must be
   * declared above this line, because static fields are initialized in textual order.
   */
  static final TypeAdapter<List<Interest>> INTEREST_LIST_ADAPTER = new ListAdapter<Interest>(INTEREST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Goal> GOAL_PARCELABLE_ADAPTER = new ParcelableAdapter<Goal>(null);

  static final TypeAdapter<ChallengeProgress> CHALLENGE_PROGRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<ChallengeProgress>(null);

  static final TypeAdapter<List<ChallengeProgress>> CHALLENGE_PROGRESS_LIST_ADAPTER = new ListAdapter<ChallengeProgress>(CHALLENGE_PROGRESS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Opportunity> CREATOR = new Parcelable.Creator<Opportunity>() {
    @Override public Opportunity createFromParcel(Parcel source) {
      TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
      // Opportunity is created empty through its no-argument constructor and then filled by
      // setters. The read order alone decides which setter gets which value.
      com.zalnezo.data.opportunities.models.Opportunity value = new com.zalnezo.data.opportunities.models.Opportunity();
      value.setId(STRING_ADAPTER.readFromParcel(source));
      value.setTitle(STRING_ADAPTER.readFromParcel(source));
      value.setSubtitle(STRING_ADAPTER.readFromParcel(source));
      value.setDescription(STRING_ADAPTER.readFromParcel(source));
      value.setCoverImageUrl(STRING_ADAPTER.readFromParcel(source));
      value.setTrainer(TRAINER_PARCELABLE_ADAPTER.readFromParcel(source));
      value.setType(OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(source));
      value.setDifficulty(DIFFICULTY_ENUM_ADAPTER.readFromParcel(source));
      // Duration is a plain int with no presence marker, matching dest.writeInt in writeToParcel.
      value.setDuration(source.readInt());
      value.setLocation(STRING_ADAPTER.readFromParcel(source));
      // readNullable first consumes the marker that writeNullable wrote, then reads the Date only
      // if it was present. A null start or end time therefore comes back as null.
      value.setStartTime(Utils.<Date>readNullable(source, DATE_SERIALIZABLE_ADAPTER));
      value.setEndTime(Utils.<Date>readNullable(source, DATE_SERIALIZABLE_ADAPTER));
      value.setCustomSubTitle(STRING_ADAPTER.readFromParcel(source));
      value.setInfoTextTitle(STRING_ADAPTER.readFromParcel(source));
      value.setDurationString(STRING_ADAPTER.readFromParcel(source));
      value.setBottomActionEndText(STRING_ADAPTER.readFromParcel(source));
      value.setInterests(Utils.<List<Interest>>readNullable(source, INTEREST_LIST_ADAPTER));
      value.setGoal(GOAL_PARCELABLE_ADAPTER.readFromParcel(source));
      // The three flags are boxed Booleans sent through writeNullable, so each can come back as
      // null as well as true or false.
      value.setContainsRun(Utils.<Boolean>readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
      value.setShowLabel(Utils.<Boolean>readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
      value.setLabel(STRING_ADAPTER.readFromParcel(source));
      value.setNew(Utils.<Boolean>readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
      value.setProgress(Utils.<List<ChallengeProgress>>readNullable(source, CHALLENGE_PROGRESS_LIST_ADAPTER));
      value.setUrl(STRING_ADAPTER.readFromParcel(source));
      return value;
    }

    @Override public Opportunity[] newArray(int size) {
      return new Opportunity[size];
    }
  };

  /**
   * Each line must match the setter at the same position in createFromParcel. For example,
   * duration is the ninth value in both, after difficulty and before location.
   */
  static void writeToParcel(Opportunity value, Parcel dest, int flags) {
    TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCoverImageUrl(), dest, flags);
    TRAINER_PARCELABLE_ADAPTER.writeToParcel(value.getTrainer(), dest, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    DIFFICULTY_ENUM_ADAPTER.writeToParcel(value.getDifficulty(), dest, flags);
    dest.writeInt(value.getDuration());
    STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    Utils.writeNullable(value.getStartTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCustomSubTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getInfoTextTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDurationString(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBottomActionEndText(), dest, flags);
    Utils.writeNullable(value.getInterests(), dest, flags, INTEREST_LIST_ADAPTER);
    GOAL_PARCELABLE_ADAPTER.writeToParcel(value.getGoal(), dest, flags);
    Utils.writeNullable(value.getContainsRun(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getShowLabel(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    // The new flag is read here with isNew and restored above with setNew.
    Utils.writeNullable(value.isNew(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getProgress(), dest, flags, CHALLENGE_PROGRESS_LIST_ADAPTER);
    // The URL is the last value, so it is read only after every earlier value, including both
    // optional lists, has been consumed.
    STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
  }

  private PaperParcelOpportunity() {
  }
}
