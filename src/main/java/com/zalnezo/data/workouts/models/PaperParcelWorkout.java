/*
 * Converts a Workout to and from an Android Parcel, one field at a time. The static adapters are
 * built once and shared by both directions. Each list adapter wraps the element adapter declared
 * just above it, so a list is written by applying that element adapter to each item. writeToParcel
 * emits every field in one fixed sequence, and CREATOR reads the same sequence back into locals
 * before filling a new Workout through its setters. A Parcel carries no field names, so the two
 * sequences must stay in lockstep: adding, removing or reordering a field on one side but not the
 * other shifts every later read onto the wrong data.
 */
package com.zalnezo.data.workouts.models;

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

final class PaperParcelWorkout {

  /**
   * The private constructor keeps this holder of static members from being instantiated.
   */
  private PaperParcelWorkout() {
  }

  /**
   * This element adapter must stay above WORKOUT_SECTION_LIST_ADAPTER, because a static
   * initializer cannot refer by simple name to a field declared later.
   */
  static final TypeAdapter<WorkoutSection> WORKOUT_SECTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<WorkoutSection>> WORKOUT_SECTION_LIST_ADAPTER =
      new ListAdapter<>(WORKOUT_SECTION_PARCELABLE_ADAPTER);

  /**
   * Dates go through Java serialization. The same adapter instance is reused for date, startTime
   * and endTime, on both read and write.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<Trainer> TRAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Each enum adapter is given its enum's Class so that a read can map the stored value back to a
   * constant of that type.
   */
  static final TypeAdapter<OpportunityType> OPPORTUNITY_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(OpportunityType.class);

  static final TypeAdapter<Difficulty> DIFFICULTY_ENUM_ADAPTER =
      new EnumAdapter<>(Difficulty.class);

  static final TypeAdapter<Interest> INTEREST_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Interest>> INTEREST_LIST_ADAPTER =
      new ListAdapter<>(INTEREST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Goal> GOAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<ChallengeProgress> CHALLENGE_PROGRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<ChallengeProgress>> CHALLENGE_PROGRESS_LIST_ADAPTER =
      new ListAdapter<>(CHALLENGE_PROGRESS_PARCELABLE_ADAPTER);

  /**
   * Rebuilds a Workout from a Parcel whose contents were written by writeToParcel below.
   */
  static final Parcelable.Creator<Workout> CREATOR = new Parcelable.Creator<Workout>() {
    @Override
    public Workout createFromParcel(final Parcel source) {
      // Each read must mirror the write at the same position in writeToParcel. Strings are read
      // directly through STRING_ADAPTER, while boxed values and lists go through
      // Utils.readNullable, which pairs with the Utils.writeNullable calls on the write side.
      String minClientVersion = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String introVideoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Boxed Booleans such as favourited use the nullable wrapper, so a null value keeps its own
      // case instead of collapsing into false.
      Boolean favourited = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      List<WorkoutSection> sections = Utils.readNullable(source, WORKOUT_SECTION_LIST_ADAPTER);
      Date date = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Integer tracScore = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // finished is a primitive boolean stored as an int, and only a stored 1 reads back as true.
      // Any other int yields false.
      boolean finished = source.readInt() == 1;
      Boolean streaming = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      String infoTextTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String bottomActionEndText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String coverImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Trainer is read by its adapter directly, without the readNullable wrapper, to match the
      // unwrapped write of getTrainer.
      Trainer trainer = TRAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      OpportunityType type = OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      Difficulty difficulty = DIFFICULTY_ENUM_ADAPTER.readFromParcel(source);
      // duration is a primitive int read with readInt, so it has no null case here.
      int duration = source.readInt();
      String location = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date startTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date endTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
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

      // Workout is created with its no-arg constructor and filled by setters. A field read above
      // but never passed to a setter here would be silently dropped.
      Workout data = new Workout();

      data.setMinClientVersion(minClientVersion);

      data.setIntroVideoUrl(introVideoUrl);

      data.setFavourited(favourited);

      data.setSections(sections);
      data.setDate(date);
      data.setTracScore(tracScore);
      data.setFinished(finished);
      data.setStreaming(streaming);
      data.setInfoTextTitle(infoTextTitle);
      data.setBottomActionEndText(bottomActionEndText);
      data.setId(id);
      data.setTitle(title);
      data.setSubtitle(subtitle);
      data.setDescription(description);
      data.setCoverImageUrl(coverImageUrl);
      data.setTrainer(trainer);
      data.setType(type);
      data.setDifficulty(difficulty);
      data.setDuration(duration);
      data.setLocation(location);
      data.setStartTime(startTime);
      data.setEndTime(endTime);
      data.setCustomSubTitle(customSubTitle);
      data.setDurationString(durationString);
      data.setInterests(interests);
      data.setGoal(goal);
      data.setContainsRun(containsRun);
      data.setShowLabel(showLabel);
      data.setLabel(label);
      // This field uses setNew here and isNew on the write side, not a get-prefixed pair.
      data.setNew(isNew);
      data.setProgress(progress);
      data.setUrl(url);

      return data;
    }

    @Override
    public Workout[] newArray(final int size) {
      return new Workout[size];
    }
  };

  /**
   * Writes target's fields in exactly the sequence CREATOR reads them and passes flags unchanged
   * to every adapter. target must be non-null, because its getters are called unconditionally.
   */
  static void writeToParcel(final Workout target, final Parcel dest, final int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMinClientVersion(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getIntroVideoUrl(), dest, flags);

    Utils.writeNullable(target.getFavourited(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);

    Utils.writeNullable(target.getSections(), dest, flags, WORKOUT_SECTION_LIST_ADAPTER);
    Utils.writeNullable(target.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getTracScore(), dest, flags, StaticAdapters.INTEGER_ADAPTER);

    // Example: finished true writes 1, which CREATOR reads back as 1 == 1, that is, true. false
    // writes 0, which reads back as false.
    dest.writeInt(target.getFinished() ? 1 : 0);

    Utils.writeNullable(target.getStreaming(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getInfoTextTitle(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBottomActionEndText(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSubtitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCoverImageUrl(), dest, flags);
    // Trainer, type, difficulty and goal are passed to their adapters without Utils.writeNullable,
    // matching the unwrapped reads in CREATOR. Switching either side to the wrapper requires
    // switching the other.
    TRAINER_PARCELABLE_ADAPTER.writeToParcel(target.getTrainer(), dest, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(target.getType(), dest, flags);
    DIFFICULTY_ENUM_ADAPTER.writeToParcel(target.getDifficulty(), dest, flags);
    dest.writeInt(target.getDuration());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLocation(), dest, flags);
    Utils.writeNullable(target.getStartTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCustomSubTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDurationString(), dest, flags);
    Utils.writeNullable(target.getInterests(), dest, flags, INTEREST_LIST_ADAPTER);
    GOAL_PARCELABLE_ADAPTER.writeToParcel(target.getGoal(), dest, flags);
    Utils.writeNullable(target.getContainsRun(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(target.getShowLabel(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLabel(), dest, flags);
    // This field's getter is isNew rather than a get-prefixed name, and its value is read back
    // through setNew.
    Utils.writeNullable(target.isNew(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(target.getProgress(), dest, flags, CHALLENGE_PROGRESS_LIST_ADAPTER);
    // url is the last field written, and it must stay the last field read in CREATOR.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUrl(), dest, flags);
  }
}
