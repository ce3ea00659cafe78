/*
 * Writes the 34 properties of a Challenge into a Parcel and reads them back, using a block of
 * static adapters for nested and composite types. writeToParcel and CREATOR walk the same property
 * sequence, so the parcel layout is simply the order they share. Each nested parcelable type gets
 * a ParcelableAdapter: progress entries, start button, leaderboard items, trainer, interests and
 * goal. List properties wrap those adapters in a ListAdapter. Boxed Integer and Boolean properties
 * go through readNullable and writeNullable, while the int duration is written raw.
 */
package com.zalnezo.data.challenges.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem;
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

final class PaperParcelChallenge {
  /**
   * Element adapter for the progress list below, which hands each entry to it. It must be declared
   * before CHALLENGE_PROGRESS_LIST_ADAPTER so that static initialisation passes a non-null value.
   */
  static final TypeAdapter<ChallengeProgress> CHALLENGE_PROGRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ChallengeProgress>(null);

  static final TypeAdapter<List<ChallengeProgress>> CHALLENGE_PROGRESS_LIST_ADAPTER =
      new ListAdapter<ChallengeProgress>(CHALLENGE_PROGRESS_PARCELABLE_ADAPTER);

  /**
   * One adapter serves all four dates: interaction start and end, and start and end time.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<ChallengeStartButton> CHALLENGE_START_BUTTON_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ChallengeStartButton>(null);

  static final TypeAdapter<ContentBlockLeaderboardItem> CONTENT_BLOCK_LEADERBOARD_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ContentBlockLeaderboardItem>(null);

  /**
   * Uses the same element-then-list pairing as the progress list, and declaration order matters
   * for the same reason.
   */
  static final TypeAdapter<List<ContentBlockLeaderboardItem>> CONTENT_BLOCK_LEADERBOARD_ITEM_LIST_ADAPTER =
      new ListAdapter<ContentBlockLeaderboardItem>(CONTENT_BLOCK_LEADERBOARD_ITEM_PARCELABLE_ADAPTER);

  static final TypeAdapter<Trainer> TRAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Trainer>(null);

  /**
   * Enum adapters receive the enum class so that they can map the stored value back to a constant
   * on read.
   */
  static final TypeAdapter<OpportunityType> OPPORTUNITY_TYPE_ENUM_ADAPTER =
      new EnumAdapter<OpportunityType>(OpportunityType.class);

  static final TypeAdapter<Difficulty> DIFFICULTY_ENUM_ADAPTER =
      new EnumAdapter<Difficulty>(Difficulty.class);

  static final TypeAdapter<Interest> INTEREST_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Interest>(null);

  /**
   * The interest list pairs with INTEREST_PARCELABLE_ADAPTER declared just above.
   */
  static final TypeAdapter<List<Interest>> INTEREST_LIST_ADAPTER =
      new ListAdapter<Interest>(INTEREST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Goal> GOAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Goal>(null);

  static final Parcelable.Creator<Challenge> CREATOR = new Parcelable.Creator<Challenge>() {
    @Override
    public Challenge createFromParcel(Parcel in) {
      // Filled through setters on an empty Challenge, so every property read here needs a setter.
      Challenge data = new Challenge();
      // Lists are wrapped in readNullable, so a null list comes back null while an empty list
      // comes back empty.
      data.setProgress(Utils.<List<ChallengeProgress>>readNullable(in, CHALLENGE_PROGRESS_LIST_ADAPTER));
      // Because the participant count is a boxed Integer behind readNullable, a null count stays
      // null instead of becoming zero.
      data.setParticipantsCount(Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER));
      data.setInteractionStart(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      data.setInteractionEnd(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      data.setIntroVideoUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setShowTerms(Utils.<Boolean>readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
      data.setTerms(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setStartButton(CHALLENGE_START_BUTTON_PARCELABLE_ADAPTER.readFromParcel(in));
      data.setShowLeaderboard(Utils.<Boolean>readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
      data.setLeaderboardType(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setLeaderboard(Utils.<List<ContentBlockLeaderboardItem>>readNullable(in, CONTENT_BLOCK_LEADERBOARD_ITEM_LIST_ADAPTER));
      data.setInfoTextTitle(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setBottomActionEndText(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setId(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setTitle(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setSubtitle(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setCoverImageUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setTrainer(TRAINER_PARCELABLE_ADAPTER.readFromParcel(in));
      // Type and difficulty are read straight through their enum adapters with no nullable
      // wrapper, matching how they are written.
      data.setType(OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(in));
      data.setDifficulty(DIFFICULTY_ENUM_ADAPTER.readFromParcel(in));
      // Duration is a primitive int, the only property here with no null representation.
      data.setDuration(in.readInt());
      data.setLocation(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setStartTime(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      data.setEndTime(Utils.<Date>readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      data.setCustomSubTitle(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setDurationString(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      data.setInterests(Utils.<List<Interest>>readNullable(in, INTEREST_LIST_ADAPTER));
      data.setGoal(GOAL_PARCELABLE_ADAPTER.readFromParcel(in));
      data.setContainsRun(Utils.<Boolean>readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
      data.setShowLabel(Utils.<Boolean>readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
      data.setLabel(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      // Pairs with isNew() in writeToParcel; the getter has a different name but sits at the same
      // position.
      data.setNew(Utils.<Boolean>readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
      // Url is last on both sides, so anything appended must go after it in both methods.
      data.setUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      return data;
    }

    @Override
    public Challenge[] newArray(int size) {
      return new Challenge[size];
    }
  };

  private PaperParcelChallenge() {
  }

  /**
   * Must mirror createFromParcel line for line. For example, id, title and subtitle are all
   * handled by the same string adapter, so swapping two of them here would swap their values on
   * read instead of failing.
   */
  static void writeToParcel(Challenge data, Parcel dest, int flags) {
    Utils.writeNullable(data.getProgress(), dest, flags, CHALLENGE_PROGRESS_LIST_ADAPTER);
    Utils.writeNullable(data.getParticipantsCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(data.getInteractionStart(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(data.getInteractionEnd(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getIntroVideoUrl(), dest, flags);
    Utils.writeNullable(data.getShowTerms(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTerms(), dest, flags);
    CHALLENGE_START_BUTTON_PARCELABLE_ADAPTER.writeToParcel(data.getStartButton(), dest, flags);
    // showLeaderboard comes before leaderboardType and the leaderboard list on both sides.
    Utils.writeNullable(data.getShowLeaderboard(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLeaderboardType(), dest, flags);
    Utils.writeNullable(data.getLeaderboard(), dest, flags, CONTENT_BLOCK_LEADERBOARD_ITEM_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getInfoTextTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getBottomActionEndText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getSubtitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCoverImageUrl(), dest, flags);
    TRAINER_PARCELABLE_ADAPTER.writeToParcel(data.getTrainer(), dest, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(data.getType(), dest, flags);
    DIFFICULTY_ENUM_ADAPTER.writeToParcel(data.getDifficulty(), dest, flags);
    dest.writeInt(data.getDuration());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLocation(), dest, flags);
    Utils.writeNullable(data.getStartTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(data.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCustomSubTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getDurationString(), dest, flags);
    Utils.writeNullable(data.getInterests(), dest, flags, INTEREST_LIST_ADAPTER);
    GOAL_PARCELABLE_ADAPTER.writeToParcel(data.getGoal(), dest, flags);
    Utils.writeNullable(data.getContainsRun(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(data.getShowLabel(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLabel(), dest, flags);
    // isNew() fills the slot that setNew reads in CREATOR.
    Utils.writeNullable(data.isNew(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUrl(), dest, flags);
  }
}
