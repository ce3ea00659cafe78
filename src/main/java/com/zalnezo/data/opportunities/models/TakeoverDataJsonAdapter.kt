/*
 * Converts TakeoverData to and from JSON objects with Moshi, using one delegate adapter per field
 * type. Those delegates are looked up once from the supplied Moshi and reused for every call.
 * Reading collects each known key into a local variable, then copies the values onto a
 * TakeoverData built with its no-argument constructor, so keys absent from the JSON keep that
 * object's defaults. Six fields reject an explicit JSON null, while the rest accept it. Writing
 * emits all twenty-five keys in a fixed order.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.profiles.model.Trainer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Holds no per-call state, so one instance can serve any number of reads and writes once
 * constructed.
 */
class TakeoverDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TakeoverData>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson's when branches
   * depend on it; for example, "id" is at index 13 and "url" at 24, so reordering or inserting a
   * name means renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentBlocks", "infoTextTitle", "type",
      "bottomActionEndText", "containsRun", "coverImageUrl", "customSubTitle", "description",
      "difficulty", "duration", "durationString", "endTime", "goal", "id", "interests", "isNew",
      "label", "location", "progress", "showLabel", "startTime", "subtitle", "title", "trainer",
      "url")

  /**
   * The third argument names the property for Moshi's lookup error messages, and construction
   * fails if the Moshi instance cannot supply an adapter for the requested type.
   */
  private val contentBlocksAdapter: JsonAdapter<List<BaseContentBlock>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseContentBlock::class.java),
      emptySet(), "contentBlocks")

  /**
   * Shared by nine nullable string fields (infoTextTitle, coverImageUrl, customSubTitle,
   * description, durationString, label, subtitle, title, url), whose branches record presence
   * instead of checking for null.
   */
  private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "infoTextTitle")

  private val opportunityTypeAdapter: JsonAdapter<OpportunityType> =
      moshi.adapter(OpportunityType::class.java, emptySet(), "type")

  /**
   * Built the same way as optionalStringAdapter; what differs is that fromJson throws on null for
   * the three fields read through it: bottomActionEndText, id and location.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bottomActionEndText")

  /**
   * javaObjectType requests the boxed Boolean type, which fits the nullable Boolean locals;
   * containsRun, isNew and showLabel all share this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "containsRun")

  private val difficultyAdapter: JsonAdapter<Difficulty> =
      moshi.adapter(Difficulty::class.java, emptySet(), "difficulty")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  /**
   * Used for both endTime and startTime, so the Moshi instance must have an adapter registered for
   * java.util.Date.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "endTime")

  private val goalAdapter: JsonAdapter<Goal> = moshi.adapter(Goal::class.java, emptySet(), "goal")

  private val interestsAdapter: JsonAdapter<List<Interest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Interest::class.java), emptySet(),
      "interests")

  private val progressAdapter: JsonAdapter<List<ChallengeProgress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeProgress::class.java),
      emptySet(), "progress")

  private val trainerAdapter: JsonAdapter<Trainer> = moshi.adapter(Trainer::class.java, emptySet(),
      "trainer")

  /**
   * The capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 12 for "TakeoverData" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TakeoverData").append(')') }

  /**
   * Requires the reader to be positioned at a JSON object. If a key appears more than once, its
   * last value wins, because each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): TakeoverData {
    reader.beginObject()
    var contentBlocks: List<BaseContentBlock>? = null
    var infoTextTitle: String? = null
    var type: OpportunityType? = null
    var bottomActionEndText: String? = null
    var containsRun: Boolean? = null
    var coverImageUrl: String? = null
    var customSubTitle: String? = null
    var description: String? = null
    var difficulty: Difficulty? = null
    var duration: Int? = null
    var durationString: String? = null
    var endTime: Date? = null
    var goal: Goal? = null
    var id: String? = null
    var interests: List<Interest>? = null
    var isNew: Boolean? = null
    var label: String? = null
    var location: String? = null
    var progress: List<ChallengeProgress>? = null
    var showLabel: Boolean? = null
    var startTime: Date? = null
    var subtitle: String? = null
    var title: String? = null
    var trainer: Trainer? = null
    var url: String? = null
    // Presence flags exist only for fields that may legally be null, so a JSON null can be told
    // apart from a missing key; required fields need none, because a null for them has already
    // thrown.
    var contentBlocksSet: Boolean = false
    var infoTextTitleSet: Boolean = false
    var containsRunSet: Boolean = false
    var coverImageUrlSet: Boolean = false
    var customSubTitleSet: Boolean = false
    var descriptionSet: Boolean = false
    var durationStringSet: Boolean = false
    var endTimeSet: Boolean = false
    var goalSet: Boolean = false
    var interestsSet: Boolean = false
    var isNewSet: Boolean = false
    var labelSet: Boolean = false
    var progressSet: Boolean = false
    var showLabelSet: Boolean = false
    var startTimeSet: Boolean = false
    var subtitleSet: Boolean = false
    var titleSet: Boolean = false
    var trainerSet: Boolean = false
    var urlSet: Boolean = false
    while (reader.hasNext()) {
      // Maps the next key to its index in options, or to -1 when it is not one of the twenty-five
      // names.
      when (reader.selectName(options)) {
        0 -> {
          contentBlocks = contentBlocksAdapter.fromJson(reader)
          contentBlocksSet = true
        }
        1 -> {
          infoTextTitle = optionalStringAdapter.fromJson(reader)
          infoTextTitleSet = true
        }
        // For required fields, an explicit null aborts the whole read with an exception that names
        // the field and the reader's path; if the key is simply missing, the field keeps
        // TakeoverData's default instead.
        2 -> {
          type = opportunityTypeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
           }
        }
        3 -> {
          bottomActionEndText = stringAdapter.fromJson(reader)
          if (bottomActionEndText == null) {
            throw Util.unexpectedNull("bottomActionEndText", "bottomActionEndText", reader)
           }
        }
        4 -> {
          containsRun = booleanAdapter.fromJson(reader)
          containsRunSet = true
        }
        5 -> {
          coverImageUrl = optionalStringAdapter.fromJson(reader)
          coverImageUrlSet = true
        }
        6 -> {
          customSubTitle = optionalStringAdapter.fromJson(reader)
          customSubTitleSet = true
        }
        7 -> {
          description = optionalStringAdapter.fromJson(reader)
          descriptionSet = true
        }
        8 -> {
          difficulty = difficultyAdapter.fromJson(reader)
          if (difficulty == null) {
            throw Util.unexpectedNull("difficulty", "difficulty", reader)
           }
        }
        9 -> {
          duration = intAdapter.fromJson(reader)
          if (duration == null) {
            throw Util.unexpectedNull("duration", "duration", reader)
           }
        }
        10 -> {
          durationString = optionalStringAdapter.fromJson(reader)
          durationStringSet = true
        }
        11 -> {
          endTime = dateAdapter.fromJson(reader)
          endTimeSet = true
        }
        12 -> {
          goal = goalAdapter.fromJson(reader)
          goalSet = true
        }
        // Index 13 is "id", read through the null-checking stringAdapter, like bottomActionEndText
        // at index 3 and location at index 17.
        13 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
           }
        }
        14 -> {
          interests = interestsAdapter.fromJson(reader)
          interestsSet = true
        }
        15 -> {
          isNew = booleanAdapter.fromJson(reader)
          isNewSet = true
        }
        16 -> {
          label = optionalStringAdapter.fromJson(reader)
          labelSet = true
        }
        17 -> {
          location = stringAdapter.fromJson(reader)
          if (location == null) {
            throw Util.unexpectedNull("location", "location", reader)
           }
        }
        18 -> {
          progress = progressAdapter.fromJson(reader)
          progressSet = true
        }
        19 -> {
          showLabel = booleanAdapter.fromJson(reader)
          showLabelSet = true
        }
        20 -> {
          startTime = dateAdapter.fromJson(reader)
          startTimeSet = true
        }
        21 -> {
          subtitle = optionalStringAdapter.fromJson(reader)
          subtitleSet = true
        }
        22 -> {
          title = optionalStringAdapter.fromJson(reader)
          titleSet = true
        }
        23 -> {
          trainer = trainerAdapter.fromJson(reader)
          trainerSet = true
        }
        24 -> {
          url = optionalStringAdapter.fromJson(reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaults come from TakeoverData's no-argument constructor, so every field must have a
    // settable property with a default.
    val result = TakeoverData()
    // With "contentBlocks": null in the JSON, contentBlocksSet is true and the property becomes
    // null; with the key absent, the default from the constructor stays.
    result.contentBlocks = if (contentBlocksSet) contentBlocks else result.contentBlocks
    result.infoTextTitle = if (infoTextTitleSet) infoTextTitle else result.infoTextTitle
    // A non-null local here can only mean the key was read, since a JSON null for type would
    // already have thrown, so the null test serves as the presence test.
    result.type = if (type != null) type else result.type
    result.bottomActionEndText = if (bottomActionEndText != null) bottomActionEndText else
        result.bottomActionEndText
    result.containsRun = if (containsRunSet) containsRun else result.containsRun
    result.coverImageUrl = if (coverImageUrlSet) coverImageUrl else result.coverImageUrl
    result.customSubTitle = if (customSubTitleSet) customSubTitle else result.customSubTitle
    result.description = if (descriptionSet) description else result.description
    result.difficulty = if (difficulty != null) difficulty else result.difficulty
    result.duration = if (duration != null) duration else result.duration
    result.durationString = if (durationStringSet) durationString else result.durationString
    result.endTime = if (endTimeSet) endTime else result.endTime
    result.goal = if (goalSet) goal else result.goal
    result.id = if (id != null) id else result.id
    result.interests = if (interestsSet) interests else result.interests
    result.isNew = if (isNewSet) isNew else result.isNew
    result.label = if (labelSet) label else result.label
    result.location = if (location != null) location else result.location
    result.progress = if (progressSet) progress else result.progress
    result.showLabel = if (showLabelSet) showLabel else result.showLabel
    result.startTime = if (startTimeSet) startTime else result.startTime
    result.subtitle = if (subtitleSet) subtitle else result.subtitle
    result.title = if (titleSet) title else result.title
    result.trainer = if (trainerSet) trainer else result.trainer
    result.url = if (urlSet) url else result.url
    return result
  }

  /**
   * Every property is written through the same delegate adapter that fromJson reads it with, so
   * the output uses the names in options and can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: TakeoverData?) {
    // Refuses a null TakeoverData outright; callers that need to write null should use the
    // nullSafe wrapper named in the message.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Keys are written in the same order as the options list, whatever order the input JSON used.
    // Any null property is passed to its delegate adapter as is.
    writer.name("contentBlocks")
    contentBlocksAdapter.toJson(writer, value_.contentBlocks)
    writer.name("infoTextTitle")
    optionalStringAdapter.toJson(writer, value_.infoTextTitle)
    writer.name("type")
    opportunityTypeAdapter.toJson(writer, value_.type)
    writer.name("bottomActionEndText")
    stringAdapter.toJson(writer, value_.bottomActionEndText)
    writer.name("containsRun")
    booleanAdapter.toJson(writer, value_.containsRun)
    writer.name("coverImageUrl")
    optionalStringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("customSubTitle")
    optionalStringAdapter.toJson(writer, value_.customSubTitle)
    writer.name("description")
    optionalStringAdapter.toJson(writer, value_.description)
    writer.name("difficulty")
    difficultyAdapter.toJson(writer, value_.difficulty)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("durationString")
    optionalStringAdapter.toJson(writer, value_.durationString)
    writer.name("endTime")
    dateAdapter.toJson(writer, value_.endTime)
    writer.name("goal")
    goalAdapter.toJson(writer, value_.goal)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("interests")
    interestsAdapter.toJson(writer, value_.interests)
    writer.name("isNew")
    booleanAdapter.toJson(writer, value_.isNew)
    writer.name("label")
    optionalStringAdapter.toJson(writer, value_.label)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("progress")
    progressAdapter.toJson(writer, value_.progress)
    writer.name("showLabel")
    booleanAdapter.toJson(writer, value_.showLabel)
    writer.name("startTime")
    dateAdapter.toJson(writer, value_.startTime)
    writer.name("subtitle")
    optionalStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    optionalStringAdapter.toJson(writer, value_.title)
    writer.name("trainer")
    trainerAdapter.toJson(writer, value_.trainer)
    writer.name("url")
    optionalStringAdapter.toJson(writer, value_.url)
    // Closes the object opened by beginObject, so the writer sees one complete object per call.
    writer.endObject()
  }
}
