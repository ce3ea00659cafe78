/*
 * Converts a ContentCard to and from Parcel data. writeToParcel writes thirty-six values in one
 * fixed order, and CREATOR reads them back in that order, builds an empty ContentCard and fills it
 * through setters. Nested model types such as coordinates, trainer, goal, content blocks,
 * interests and challenge progress go to their own Parcelable code. Dates go through Java
 * serialization and enums through enum adapters. Reader and writer form one wire layout, so any
 * change to a field must be made on both sides at the same position.
 */
package com.zalnezo.data.contentcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.challenges.model.ChallengeProgress;
import com.zalnezo.data.events.models.Coordinates;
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

final class PaperParcelContentCard {

  /**
   * Adapters for nested Parcelable types. The list adapters below wrap these, so each element
   * adapter must be declared before its list, since static fields initialise top to bottom.
   */
  static final TypeAdapter<Coordinates> COORDINATES_PARCELABLE_ADAPTER = new ParcelableAdapter<Coordinates>(null);

  static final TypeAdapter<BaseContentBlock> BASE_CONTENT_BLOCK_PARCELABLE_ADAPTER = new ParcelableAdapter<BaseContentBlock>(null);

  /**
   * Handles the list of content blocks and passes each block to BaseContentBlock's Parcelable
   * code.
   */
  static final TypeAdapter<List<BaseContentBlock>> BASE_CONTENT_BLOCK_LIST_ADAPTER = new ListAdapter<BaseContentBlock>(BASE_CONTENT_BLOCK_PARCELABLE_ADAPTER);

  /**
   * Dates are written with Java serialization rather than as a timestamp, so the whole Date object
   * is stored. This one adapter is shared by all four date fields.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * One enum adapter serves both genericType and type, since both fields are OpportunityType.
   */
  static final TypeAdapter<OpportunityType> OPPORTUNITY_TYPE_ENUM_ADAPTER = new EnumAdapter<OpportunityType>(OpportunityType.class);

  static final TypeAdapter<Trainer> TRAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<Trainer>(null);

  static final TypeAdapter<Difficulty> DIFFICULTY_ENUM_ADAPTER = new EnumAdapter<Difficulty>(Difficulty.class);

  static final TypeAdapter<Interest> INTEREST_PARCELABLE_ADAPTER = new ParcelableAdapter<Interest>(null);

  static final TypeAdapter<List<Interest>> INTEREST_LIST_ADAPTER = new ListAdapter<Interest>(INTEREST_PARCELABLE_ADAPTER);

  static final TypeAdapter<Goal> GOAL_PARCELABLE_ADAPTER = new ParcelableAdapter<Goal>(null);

  static final TypeAdapter<ChallengeProgress> CHALLENGE_PROGRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<ChallengeProgress>(null);

  static final TypeAdapter<List<ChallengeProgress>> CHALLENGE_PROGRESS_LIST_ADAPTER = new ListAdapter<ChallengeProgress>(CHALLENGE_PROGRESS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<ContentCard> CREATOR = new Parcelable.Creator<ContentCard>() {
    @Override
    public ContentCard createFromParcel(Parcel in) {
      Coordinates coordinates = COORDINATES_PARCELABLE_ADAPTER.readFromParcel(in);
      // Booleans without a nullable form are plain ints: 1 reads as true and any other value as
      // false, matching the 1 or 0 written by writeToParcel.
      boolean openInvites = in.readInt() == 1;
      boolean publicGuestList = in.readInt() == 1;
      // participantsCount is a boxed Integer read through the nullable wrapper. duration further
      // down is a primitive int read directly, so it has no null state.
      Integer participantsCount = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      List<BaseContentBlock> contentBlocks = Utils.readNullable(in, BASE_CONTENT_BLOCK_LIST_ADAPTER);
      boolean participating = in.readInt() == 1;
      // showTerms, containsRun, showLabel and isNew are boxed Booleans with three states, so they
      // use the nullable wrapper instead of the 1/0 int used for openInvites and similar fields.
      Boolean showTerms = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      String terms = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Date interactionStart = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      Date interactionEnd = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      String introVideoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // genericType and type are read with the enum adapter directly, without the nullable wrapper
      // used for type in BaseContentBlock. The same holds for difficulty.
      OpportunityType genericType = OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(in);
      String infoTextTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String bottomActionEndText = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String coverImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Coordinates, trainer and goal are also read straight through their adapters with no null
      // marker around them, matching the unwrapped writes.
      Trainer trainer = TRAINER_PARCELABLE_ADAPTER.readFromParcel(in);
      OpportunityType type = OPPORTUNITY_TYPE_ENUM_ADAPTER.readFromParcel(in);
      Difficulty difficulty = DIFFICULTY_ENUM_ADAPTER.readFromParcel(in);
      int duration = in.readInt();
      String location = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Date startTime = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      Date endTime = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      String customSubTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String durationString = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      List<Interest> interests = Utils.readNullable(in, INTEREST_LIST_ADAPTER);
      Goal goal = GOAL_PARCELABLE_ADAPTER.readFromParcel(in);
      Boolean containsRun = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean showLabel = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Boolean isNew = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      List<ChallengeProgress> progress = Utils.readNullable(in, CHALLENGE_PROGRESS_LIST_ADAPTER);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // ContentCard is built empty and filled through setters, unlike the constructor-based
      // creators for the other models. A field read here but never set would silently stay at its
      // default.
      ContentCard source = new ContentCard();
      source.setCoordinates(coordinates);
      source.setOpenInvites(openInvites);
      source.setPublicGuestList(publicGuestList);
      source.setParticipantsCount(participantsCount);
      source.setContentBlocks(contentBlocks);
      source.setParticipating(participating);
      source.setShowTerms(showTerms);
      source.setTerms(terms);
      source.setInteractionStart(interactionStart);
      source.setInteractionEnd(interactionEnd);
      source.setIntroVideoUrl(introVideoUrl);
      source.setGenericType(genericType);
      source.setInfoTextTitle(infoTextTitle);
      source.setBottomActionEndText(bottomActionEndText);
      source.setId(id);
      source.setTitle(title);
      source.setSubtitle(subtitle);
      source.setDescription(description);
      source.setCoverImageUrl(coverImageUrl);
      source.setTrainer(trainer);
      source.setType(type);
      source.setDifficulty(difficulty);
      source.setDuration(duration);
      source.setLocation(location);
      source.setStartTime(startTime);
      source.setEndTime(endTime);
      source.setCustomSubTitle(customSubTitle);
      source.setDurationString(durationString);
      source.setInterests(interests);
      source.setGoal(goal);
      source.setContainsRun(containsRun);
      source.setShowLabel(showLabel);
      source.setLabel(label);
      // The value is set with setNew but written from isNew(), so renaming it on the model means
      // changing both names here.
      source.setNew(isNew);
      source.setProgress(progress);
      source.setUrl(url);
      return source;
    }

    // Required by the Parcelable.Creator contract for typed arrays; every slot in the returned
    // array is null.
    @Override
    public ContentCard[] newArray(int size) {
      return new ContentCard[size];
    }
  };

  private PaperParcelContentCard() {
  }

  /**
   * Writes in exactly the order createFromParcel reads. For example, a card with participantsCount
   * 12 writes the null marker and then 12, while a null count writes only the marker. In both
   * cases the next value read is the content-blocks entry.
   */
  static void writeToParcel(ContentCard value, Parcel parcel, int flags) {
    COORDINATES_PARCELABLE_ADAPTER.writeToParcel(value.getCoordinates(), parcel, flags);
    // Written as 1 or 0 to match the int reads of openInvites, publicGuestList and participating.
    parcel.writeInt(value.getOpenInvites() ? 1 : 0);
    parcel.writeInt(value.getPublicGuestList() ? 1 : 0);
    Utils.writeNullable(value.getParticipantsCount(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getContentBlocks(), parcel, flags, BASE_CONTENT_BLOCK_LIST_ADAPTER);
    parcel.writeInt(value.getParticipating() ? 1 : 0);
    Utils.writeNullable(value.getShowTerms(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTerms(), parcel, flags);
    Utils.writeNullable(value.getInteractionStart(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getInteractionEnd(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIntroVideoUrl(), parcel, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getGenericType(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getInfoTextTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBottomActionEndText(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCoverImageUrl(), parcel, flags);
    TRAINER_PARCELABLE_ADAPTER.writeToParcel(value.getTrainer(), parcel, flags);
    OPPORTUNITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), parcel, flags);
    DIFFICULTY_ENUM_ADAPTER.writeToParcel(value.getDifficulty(), parcel, flags);
    // duration goes out as a raw int with no marker, so the reader always consumes exactly one int
    // here.
    parcel.writeInt(value.getDuration());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocation(), parcel, flags);
    Utils.writeNullable(value.getStartTime(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndTime(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCustomSubTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDurationString(), parcel, flags);
    Utils.writeNullable(value.getInterests(), parcel, flags, INTEREST_LIST_ADAPTER);
    GOAL_PARCELABLE_ADAPTER.writeToParcel(value.getGoal(), parcel, flags);
    Utils.writeNullable(value.getContainsRun(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getShowLabel(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), parcel, flags);
    Utils.writeNullable(value.isNew(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getProgress(), parcel, flags, CHALLENGE_PROGRESS_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), parcel, flags);
  }
}
