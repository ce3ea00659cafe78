/*
 * Flattens an Event into an Android Parcel and rebuilds it from one. writeToParcel walks
 * thirty-eight fields in a fixed order through shared static adapters. CREATOR reads the same
 * sequence into locals, then builds the Event with its no-arg constructor and setters. Nested
 * Parcelable types go through their own CREATORs, lists wrap an element adapter, and dates use
 * Java serialization. Positional order is the only link between the two sides, so an added or
 * moved field must change both methods at the same position.
 */
package com.zalnezo.data.events.models;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.zalnezo.data.challenges.model.ChallengeProgress;
import com.zalnezo.data.contentcards.models.BaseContentBlock;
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
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelEvent {
  /**
   * Reads and writes the nested coordinates slot through Coordinates.CREATOR. Being static, one
   * adapter instance serves every Event.
   */
  static final TypeAdapter<Coordinates> COORDINATES_PARCELABLE_ADAPTER = new ParcelableAdapter<>(Coordinates.CREATOR);

  static final TypeAdapter<BaseContentBlock> BASE_CONTENT_BLOCK_PARCELABLE_ADAPTER = new ParcelableAdapter<>(BaseContentBlock.CREATOR);

  /**
   * Takes the element adapter declared above it, so the element adapter must stay declared first.
   */
  static final TypeAdapter<List<BaseContentBlock>> BASE_CONTENT_BLOCK_LIST_ADAPTER = new ListAdapter<>(BASE_CONTENT_BLOCK_PARCELABLE_ADAPTER);

  /**
   * Dates go through Java serialization, not a raw long. This one adapter serves all four date
   * slots: the two interaction times and the start and end times.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  /**
   * One enum adapter serves both genericType and the later type field.
   */
  static final TypeAdapter<OpportunityType> OPPORTUNITY_TYPE_ENUM_ADAPTER = new EnumAdapter<>(OpportunityType.class);

  static final TypeAdapter<Trainer> TRAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(Trainer.CREATOR);

  static final TypeAdapter<Difficulty> DIFFICULTY_ENUM_ADAPTER = new EnumAdapter<>(Difficulty.class);

  static final TypeAdapter<Interest> INTEREST_PARCELABLE_ADAPTER = new ParcelableAdapter<>(Interest.CREATOR);

  static final TypeAdapter<List<Interest>> INTEREST_LIST_ADAPTER = new ListAdapter<>(INTEREST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Goal> GOAL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(Goal.CREATOR);

  static final TypeAdapter<ChallengeProgress> CHALLENGE_PROGRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(ChallengeProgress.CREATOR);

  static final TypeAdapter<List<ChallengeProgress>> CHALLENGE_PROGRESS_LIST_ADAPTER = new ListAdapter<>(CHALLENGE_PROGRESS_PARCELABLE_ADAPTER);

  static final Creator<Event> CREATOR = new Creator<Event>() {
    @Override
    public Event createFromParcel(Parcel source) {
      // Every field is read into a local before the Event exists, in exactly the order
      // writeToParcel wrote them. Reads are positional, so a single mismatch shifts every value
      // that follows.
      String extraTag = STRING_ADAPTER.readFromParcel(source);
      Coordinates coordinates = COORDINATES_PARCELABLE_ADAPTER.readFromParcel(source);
      // Primitive booleans travel as ints. The writer emits only 1 or 0, so comparing with 1
      // restores the value: 1 gives true and 0 gives false.
      boolean openInvites = source.readInt() == 1;
      boolean publicGuestList = source.readInt() == 1;
      // Boxed and list values go through readNullable, paired with writeNullable at the same
      // position on the write side, so a null count is kept apart from a real number.
      Integer participantsCount = Utils.readNullable(source, INTEGER_ADAPTER);
      boolean private_ = source.readInt() == 1;
      List<BaseContentBlock> contentBlocks = Utils.readNullable(source, BASE_CONTENT_BLOCK_LIST_ADAPTER);
      boolean participating = source.readInt() == 1;
      Boolean showTerms = Utils.readNullable(source, BOOLEAN_ADAPTER);
      String terms = STRING_ADAPTER.readFromParcel(source);
      Date interactionStart = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date interactionEnd = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String introVideoUrl = STRING_ADAPTER.readFromParcel(source);
      // genericType and type share the same adapter and type. Swapping their positions in only one
      // method would exchange the two values silently instead of failing.
      OpportunityType genericType = OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String infoTextTitle = STRING_ADAPTER.readFromParcel(source);
      String bottomActionEndText = STRING_ADAPTER.readFromParcel(source);
      String id = STRING_ADAPTER.readFromParcel(source);
      String title = STRING_ADAPTER.readFromParcel(source);
      String subtitle = STRING_ADAPTER.readFromParcel(source);
      String description = STRING_ADAPTER.readFromParcel(source);
      String coverImageUrl = STRING_ADAPTER.readFromParcel(source);
      Trainer trainer = TRAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      OpportunityType type = OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      Difficulty difficulty = DIFFICULTY_ENUM_ADAPTER.readFromParcel(source);
      // Read as a raw int with no null marker, unlike the boxed participantsCount.
      int duration = source.readInt();
      String location = STRING_ADAPTER.readFromParcel(source);
      Date startTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date endTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String customSubTitle = STRING_ADAPTER.readFromParcel(source);
      String durationString = STRING_ADAPTER.readFromParcel(source);
      List<Interest> interests = Utils.readNullable(source, INTEREST_LIST_ADAPTER);
      Goal goal = GOAL_PARCELABLE_ADAPTER.readFromParcel(source);
      Boolean containsRun = Utils.readNullable(source, BOOLEAN_ADAPTER);
      Boolean showLabel = Utils.readNullable(source, BOOLEAN_ADAPTER);
      String label = STRING_ADAPTER.readFromParcel(source);
      Boolean isNew = Utils.readNullable(source, BOOLEAN_ADAPTER);
      List<ChallengeProgress> progress = Utils.readNullable(source, CHALLENGE_PROGRESS_LIST_ADAPTER);
      String url = STRING_ADAPTER.readFromParcel(source);
      // The Event is built only after all reads finish, with one setter call per local. A field
      // that is read but never passed to a setter would be consumed from the parcel and then
      // dropped.
      Event value = new Event();
      value.setExtraTag(extraTag);
      value.setCoordinates(coordinates);
      value.setOpenInvites(openInvites);
      value.setPublicGuestList(publicGuestList);
      value.setParticipantsCount(participantsCount);
      value.setPrivate(private_);
      value.setContentBlocks(contentBlocks);
      value.setParticipating(participating);
      value.setShowTerms(showTerms);
      value.setTerms(terms);
      value.setInteractionStart(interactionStart);
      value.setInteractionEnd(interactionEnd);
      value.setIntroVideoUrl(introVideoUrl);
      value.setGenericType(genericType);
      value.setInfoTextTitle(infoTextTitle);
      value.setBottomActionEndText(bottomActionEndText);
      value.setId(id);
      value.setTitle(title);
      value.setSubtitle(subtitle);
      value.setDescription(description);
      value.setCoverImageUrl(coverImageUrl);
      value.setTrainer(trainer);
      value.setType(type);
      value.setDifficulty(difficulty);
      value.setDuration(duration);
      value.setLocation(location);
      value.setStartTime(startTime);
      value.setEndTime(endTime);
      value.setCustomSubTitle(customSubTitle);
      value.setDurationString(durationString);
      value.setInterests(interests);
      value.setGoal(goal);
      value.setContainsRun(containsRun);
      value.setShowLabel(showLabel);
      value.setLabel(label);
      // The flag read into isNew is stored through setNew, which pairs with the isNew() getter
      // used when writing.
      value.setNew(isNew);
      value.setProgress(progress);
      value.setUrl(url);
      return value;
    }

    @Override
    public Event[] newArray(int size) {
      return new Event[size];
    }
  };

  /**
   * The class holds only static members, and the private constructor keeps it from being
   * instantiated.
   */
  private PaperParcelEvent() {
  }

  /**
   * Mirrors createFromParcel slot for slot. The value must not be null, because each getter is
   * called on it directly.
   */
  static void writeToParcel(Event value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getExtraTag(), dest, flags);
    COORDINATES_PARCELABLE_ADAPTER.writeToParcel(value.getCoordinates(), dest, flags);
    // Booleans are written as exactly 1 or 0, which the read side's comparison with 1 depends on.
    dest.writeInt(value.getOpenInvites() ? 1 : 0);
    dest.writeInt(value.getPublicGuestList() ? 1 : 0);
    // Each writeNullable call here must match a readNullable call at the same position in
    // createFromParcel, or the reader would consume the wrong number of bytes.
    Utils.writeNullable(value.getParticipantsCount(), dest, flags, INTEGER_ADAPTER);
    dest.writeInt(value.getPrivate() ? 1 : 0);
    Utils.writeNullable(value.getContentBlocks(), dest, flags, BASE_CONTENT_BLOCK_LIST_ADAPTER);
    dest.writeInt(value.getParticipating() ? 1 : 0);
    Utils.writeNullable(value.getShowTerms(), dest, flags, BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getTerms(), dest, flags);
    Utils.writeNullable(value.getInteractionStart(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getInteractionEnd(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getIntroVideoUrl(), dest, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getGenericType(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getInfoTextTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBottomActionEndText(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCoverImageUrl(), dest, flags);
    TRAINER_PARCELABLE_ADAPTER.writeToParcel(value.getTrainer(), dest, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    DIFFICULTY_ENUM_ADAPTER.writeToParcel(value.getDifficulty(), dest, flags);
    // Written as a raw int with no null marker, matching the plain readInt on the read side.
    dest.writeInt(value.getDuration());
    STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    Utils.writeNullable(value.getStartTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCustomSubTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDurationString(), dest, flags);
    Utils.writeNullable(value.getInterests(), dest, flags, INTEREST_LIST_ADAPTER);
    GOAL_PARCELABLE_ADAPTER.writeToParcel(value.getGoal(), dest, flags);
    Utils.writeNullable(value.getContainsRun(), dest, flags, BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getShowLabel(), dest, flags, BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    // The new flag comes from isNew() rather than a get-prefixed getter, and is read back into the
    // isNew local.
    Utils.writeNullable(value.isNew(), dest, flags, BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getProgress(), dest, flags, CHALLENGE_PROGRESS_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
  }
}
