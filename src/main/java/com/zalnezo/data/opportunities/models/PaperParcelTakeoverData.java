/*
 * Flattens a TakeoverData into a Parcel and rebuilds it with the same adapter scheme as an
 * opportunity, plus a leading optional list of content blocks. writeToParcel emits 25 values.
 * CREATOR creates an empty TakeoverData and calls one setter per value in the same order. Each
 * parcelable adapter here is built with its element type's own CREATOR. The three list adapters
 * wrap the content-block, interest and progress element adapters. A change to one sequence must be
 * made at the same position in the other.
 */
package com.zalnezo.data.opportunities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.challenges.model.ChallengeProgress;
import com.zalnezo.data.contentcards.models.BaseContentBlock;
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

final class PaperParcelTakeoverData {
  /**
   * Reading a block is delegated to BaseContentBlock.CREATOR, so blocks come back as whatever that
   * creator builds.
   */
  static final TypeAdapter<BaseContentBlock> BASE_CONTENT_BLOCK_PARCELABLE_ADAPTER = new ParcelableAdapter<BaseContentBlock>(BaseContentBlock.CREATOR);

  /**
   * This is declared after its element adapter because static fields are initialized in textual
   * order. The same holds for the interest and progress list adapters.
   */
  static final TypeAdapter<List<BaseContentBlock>> BASE_CONTENT_BLOCK_LIST_ADAPTER = new ListAdapter<BaseContentBlock>(BASE_CONTENT_BLOCK_PARCELABLE_ADAPTER);

  static final TypeAdapter<Trainer> TRAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<Trainer>(Trainer.CREATOR);

  static final TypeAdapter<OpportunityType> OPPORTUNITY_TYPE_ENUM_ADAPTER = new EnumAdapter<OpportunityType>(OpportunityType.class);

  static final TypeAdapter<Difficulty> DIFFICULTY_ENUM_ADAPTER = new EnumAdapter<Difficulty>(Difficulty.class);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<Interest> INTEREST_PARCELABLE_ADAPTER = new ParcelableAdapter<Interest>(Interest.CREATOR);

  static final TypeAdapter<List<Interest>> INTEREST_LIST_ADAPTER = new ListAdapter<Interest>(INTEREST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Goal> GOAL_PARCELABLE_ADAPTER = new ParcelableAdapter<Goal>(Goal.CREATOR);

  static final TypeAdapter<ChallengeProgress> CHALLENGE_PROGRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<ChallengeProgress>(ChallengeProgress.CREATOR);

  static final TypeAdapter<List<ChallengeProgress>> CHALLENGE_PROGRESS_LIST_ADAPTER = new ListAdapter<ChallengeProgress>(CHALLENGE_PROGRESS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<TakeoverData> CREATOR = new Parcelable.Creator<TakeoverData>() {
    @Override public TakeoverData createFromParcel(Parcel source) {
      TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
      com.zalnezo.data.opportunities.models.TakeoverData value = new com.zalnezo.data.opportunities.models.TakeoverData();
      // Content blocks are the first value in the stream, matching the first write. readNullable
      // consumes the presence marker before the list, so a null list comes back as null.
      value.setContentBlocks(Utils.<List<BaseContentBlock>>readNullable(source, BASE_CONTENT_BLOCK_LIST_ADAPTER));
      // The info text title is read second because writeToParcel writes it second. An
      // opportunity's stream places it fourteenth, so neither creator can read the other's Parcel.
      value.setInfoTextTitle(STRING_ADAPTER.readFromParcel(source));
      value.setId(STRING_ADAPTER.readFromParcel(source));
      value.setTitle(STRING_ADAPTER.readFromParcel(source));
      value.setSubtitle(STRING_ADAPTER.readFromParcel(source));
      value.setDescription(STRING_ADAPTER.readFromParcel(source));
      value.setCoverImageUrl(STRING_ADAPTER.readFromParcel(source));
      value.setTrainer(TRAINER_PARCELABLE_ADAPTER.readFromParcel(source));
      value.setType(OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(source));
      value.setDifficulty(DIFFICULTY_ENUM_ADAPTER.readFromParcel(source));
      // Duration is an int written with dest.writeInt and read back without a marker. It is the
      // eleventh value in this stream.
      value.setDuration(source.readInt());
      value.setLocation(STRING_ADAPTER.readFromParcel(source));
      // Start and end times each carry their own marker, so either may be null independently of
      // the other.
      value.setStartTime(Utils.<Date>readNullable(source, DATE_SERIALIZABLE_ADAPTER));
      value.setEndTime(Utils.<Date>readNullable(source, DATE_SERIALIZABLE_ADAPTER));
      value.setCustomSubTitle(STRING_ADAPTER.readFromParcel(source));
      value.setDurationString(STRING_ADAPTER.readFromParcel(source));
      value.setBottomActionEndText(STRING_ADAPTER.readFromParcel(source));
      value.setInterests(Utils.<List<Interest>>readNullable(source, INTEREST_LIST_ADAPTER));
      value.setGoal(GOAL_PARCELABLE_ADAPTER.readFromParcel(source));
      // The boxed flags go through the Boolean adapter inside readNullable, so each may come back
      // as null, true or false.
      value.setContainsRun(Utils.<Boolean>readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
      value.setShowLabel(Utils.<Boolean>readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
      value.setLabel(STRING_ADAPTER.readFromParcel(source));
      value.setNew(Utils.<Boolean>readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
      value.setProgress(Utils.<List<ChallengeProgress>>readNullable(source, CHALLENGE_PROGRESS_LIST_ADAPTER));
      value.setUrl(STRING_ADAPTER.readFromParcel(source));
      return value;
    }

    @Override public TakeoverData[] newArray(int size) {
      return new TakeoverData[size];
    }
  };

  /**
   * Runs the same 25 steps as createFromParcel, in the same order. For example, duration is
   * written eleventh, directly after difficulty, and read eleventh.
   */
  static void writeToParcel(TakeoverData value, Parcel dest, int flags) {
    Utils.writeNullable(value.getContentBlocks(), dest, flags, BASE_CONTENT_BLOCK_LIST_ADAPTER);
    // Fetching the string adapter after the list write does not change the stream. It only gives a
    // local name to the shared adapter.
    TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
    STRING_ADAPTER.writeToParcel(value.getInfoTextTitle(), dest, flags);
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
    STRING_ADAPTER.writeToParcel(value.getDurationString(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBottomActionEndText(), dest, flags);
    Utils.writeNullable(value.getInterests(), dest, flags, INTEREST_LIST_ADAPTER);
    GOAL_PARCELABLE_ADAPTER.writeToParcel(value.getGoal(), dest, flags);
    Utils.writeNullable(value.getContainsRun(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getShowLabel(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    Utils.writeNullable(value.isNew(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getProgress(), dest, flags, CHALLENGE_PROGRESS_LIST_ADAPTER);
    // The URL closes the stream. Any value appended after it would need a matching read after
    // setUrl.
    STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
  }

  /**
   * The private constructor leaves the class with static members only.
   */
  private PaperParcelTakeoverData() {
  }
}
