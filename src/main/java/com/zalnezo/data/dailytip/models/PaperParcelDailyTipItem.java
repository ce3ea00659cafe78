/*
 * Converts a DailyTipItem to and from a Parcel through static members only. writeToParcel writes
 * 33 values in a fixed sequence, and CREATOR.createFromParcel reads them back in the identical
 * sequence. It passes the first two values to the constructor and sets the other 31 through
 * setters. Both directions share the static adapters: enum adapters for three enum types, a
 * serializable adapter for dates, parcelable adapters for four model types, and list adapters
 * built on the string, Interest and ChallengeProgress adapters.
 */
package com.zalnezo.data.dailytip.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.challenges.model.ChallengeProgress;
import com.zalnezo.data.goals.models.Goal;
import com.zalnezo.data.interests.models.Interest;
import com.zalnezo.data.opportunities.models.Difficulty;
import com.zalnezo.data.opportunities.models.OpportunityType;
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

final class PaperParcelDailyTipItem {
  static final TypeAdapter<DailyTipGroupType> DAILY_TIP_GROUP_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(DailyTipGroupType.class);

  /**
   * Dates go through Java serialization instead of a numeric timestamp. This one adapter serves
   * all five date fields, and each of those fields is wrapped in Utils.writeNullable and
   * Utils.readNullable.
   */
  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * The shared string adapter handles each element. iso3Locales, the only list of strings here, is
   * also wrapped in the nullable helpers when it is written and read.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<Trainer> TRAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Trainer>(Trainer.CREATOR);

  static final TypeAdapter<OpportunityType> OPPORTUNITY_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(OpportunityType.class);

  static final TypeAdapter<Difficulty> DIFFICULTY_ENUM_ADAPTER =
      new EnumAdapter<>(Difficulty.class);

  /**
   * This adapter is used only as the element adapter for INTEREST_LIST_ADAPTER; no single Interest
   * field is parceled on its own.
   */
  static final TypeAdapter<Interest> INTEREST_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Interest>(Interest.CREATOR);

  static final TypeAdapter<List<Interest>> INTEREST_LIST_ADAPTER =
      new ListAdapter<>(INTEREST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Goal> GOAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Goal>(Goal.CREATOR);

  /**
   * ChallengeProgress follows the same pattern: this adapter exists only to feed
   * CHALLENGE_PROGRESS_LIST_ADAPTER for the progress list.
   */
  static final TypeAdapter<ChallengeProgress> CHALLENGE_PROGRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ChallengeProgress>(ChallengeProgress.CREATOR);

  static final TypeAdapter<List<ChallengeProgress>> CHALLENGE_PROGRESS_LIST_ADAPTER =
      new ListAdapter<>(CHALLENGE_PROGRESS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<DailyTipItem> CREATOR = new Parcelable.Creator<DailyTipItem>() {
    @Override
    public DailyTipItem createFromParcel(Parcel source) {
      // Each read mirrors the write at the same position in writeToParcel. Adding, removing or
      // reordering a field means changing both methods in step; otherwise every later value is
      // decoded from the wrong bytes.
      String detailURL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      DailyTipGroupType dailyTipType = DAILY_TIP_GROUP_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String bottomActionEndText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String infoTextTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // A value written through Utils.writeNullable must be read back through Utils.readNullable,
      // because the wrapper frames the value differently from a bare adapter call. Mixing the two
      // shifts every read after it.
      java.util.Date readDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      java.util.Date startDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      java.util.Date endDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String externalId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Boxed Booleans use the nullable wrapper so that null can cross the round trip as a
      // separate state from true and false. participating, containsRun, showLabel and isNew all
      // follow this pattern.
      Boolean participating = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      String termsUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> iso3Locales = Utils.readNullable(source, STRING_LIST_ADAPTER);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String coverImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Trainer and Goal use their parcelable adapters directly, without the nullable wrapper that
      // dates, lists and Booleans go through.
      Trainer trainer = TRAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      OpportunityType type = OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      Difficulty difficulty = DIFFICULTY_ENUM_ADAPTER.readFromParcel(source);
      // duration is a primitive int, so it is read raw with no null marker, matching dest.writeInt
      // in writeToParcel.
      int duration = source.readInt();
      String location = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.util.Date startTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      java.util.Date endTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String customSubTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String durationString = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Interest> interests = Utils.readNullable(source, INTEREST_LIST_ADAPTER);
      Goal goal = GOAL_PARCELABLE_ADAPTER.readFromParcel(source);
      Boolean containsRun = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean showLabel = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Boolean isNew = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      List<ChallengeProgress> progress = Utils.readNullable(source, CHALLENGE_PROGRESS_LIST_ADAPTER);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Only detailURL and dailyTipType go to the constructor. The remaining 31 values are applied
      // afterwards through setters, in the same order they were read.
      DailyTipItem object = new DailyTipItem(detailURL, dailyTipType);
      object.setBottomActionEndText(bottomActionEndText);
      object.setInfoTextTitle(infoTextTitle);
      object.setReadDate(readDate);
      object.setStartDate(startDate);
      object.setEndDate(endDate);
      object.setExternalId(externalId);
      object.setParticipating(participating);
      object.setTermsUrl(termsUrl);
      object.setIso3Locales(iso3Locales);
      object.setId(id);
      object.setTitle(title);
      object.setSubtitle(subtitle);
      object.setDescription(description);
      object.setCoverImageUrl(coverImageUrl);
      object.setTrainer(trainer);
      object.setType(type);
      object.setDifficulty(difficulty);
      object.setDuration(duration);
      object.setLocation(location);
      object.setStartTime(startTime);
      object.setEndTime(endTime);
      object.setCustomSubTitle(customSubTitle);
      object.setDurationString(durationString);
      object.setInterests(interests);
      object.setGoal(goal);
      object.setContainsRun(containsRun);
      object.setShowLabel(showLabel);
      object.setLabel(label);
      object.setNew(isNew);
      object.setProgress(progress);
      object.setUrl(url);
      return object;
    }

    @Override
    public DailyTipItem[] newArray(int size) {
      return new DailyTipItem[size];
    }
  };

  /**
   * The private constructor means the class is used only through its static adapters, CREATOR and
   * writeToParcel.
   */
  private PaperParcelDailyTipItem() {
  }

  /**
   * The write order here defines the layout that createFromParcel reads. flags is passed unchanged
   * to every adapter and helper, and the two primitive writes do not use it.
   */
  static void writeToParcel(DailyTipItem object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getDetailURL(), dest, flags);
    DAILY_TIP_GROUP_TYPE_ENUM_ADAPTER.writeToParcel(object.getDailyTipType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getBottomActionEndText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getInfoTextTitle(), dest, flags);
    Utils.writeNullable(object.getReadDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(object.getStartDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(object.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getExternalId(), dest, flags);
    // isParticipating and isNew are written here; their matching setters on the read side are
    // setParticipating and setNew.
    Utils.writeNullable(object.isParticipating(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getTermsUrl(), dest, flags);
    Utils.writeNullable(object.getIso3Locales(), dest, flags, STRING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getSubtitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getCoverImageUrl(), dest, flags);
    // Trainer, Goal and the three enums are written with their adapters directly, so their reads
    // must also skip the nullable wrapper.
    TRAINER_PARCELABLE_ADAPTER.writeToParcel(object.getTrainer(), dest, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(object.getType(), dest, flags);
    DIFFICULTY_ENUM_ADAPTER.writeToParcel(object.getDifficulty(), dest, flags);
    dest.writeInt(object.getDuration());
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getLocation(), dest, flags);
    Utils.writeNullable(object.getStartTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(object.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getCustomSubTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getDurationString(), dest, flags);
    // Each list is written through the nullable wrapper around a list adapter, and each element
    // goes through the parcelable adapters defined above.
    Utils.writeNullable(object.getInterests(), dest, flags, INTEREST_LIST_ADAPTER);
    GOAL_PARCELABLE_ADAPTER.writeToParcel(object.getGoal(), dest, flags);
    Utils.writeNullable(object.getContainsRun(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(object.getShowLabel(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getLabel(), dest, flags);
    Utils.writeNullable(object.isNew(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(object.getProgress(), dest, flags, CHALLENGE_PROGRESS_LIST_ADAPTER);
    // url is the last value written. Any new field added after it must also be read after url in
    // createFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getUrl(), dest, flags);
  }
}
