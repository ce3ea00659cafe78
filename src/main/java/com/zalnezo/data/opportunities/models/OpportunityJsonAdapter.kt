/*
 * Converts Opportunity objects to and from JSON with Moshi, handing each property to a child
 * adapter that is looked up once when this adapter is built. Reading matches each key against a
 * fixed name table by position and gathers the values into locals. Only then are they copied onto
 * a new Opportunity, so keys missing from the input leave that object's own defaults in place.
 * Writing emits every property in one fixed order, and the type property travels under the JSON
 * key kind in both directions.
 */
package com.zalnezo.data.opportunities.models

import com.zalnezo.data.challenges.model.ChallengeProgress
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

class OpportunityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Opportunity>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; for example kind sits at 22 and fills type, and a name not in the list
   * returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bottomActionEndText", "containsRun",
      "coverImageUrl", "customSubTitle", "description", "difficulty", "duration", "durationString",
      "endTime", "goal", "id", "infoTextTitle", "interests", "isNew", "label", "location",
      "progress", "showLabel", "startTime", "subtitle", "title", "trainer", "kind", "url")

  /**
   * Serves the three properties that may not be null, bottomActionEndText, id and location;
   * fromJson turns a JSON null read through it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bottomActionEndText")

  /**
   * javaObjectType is the boxed Boolean, so a JSON null can be held; containsRun, isNew and
   * showLabel share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "containsRun")

  /**
   * Shared by the nine optional string properties, whose JSON null is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverImageUrl")

  // Qualifiers are read back from this field by name, so the name must stay as it is.
  @field:DifficultyAnnotation
  private val difficultyAtDifficultyAnnotationAdapter: JsonAdapter<Difficulty> = moshi.adapter(Difficulty::class.java,
      Types.getFieldJsonQualifierAnnotations(OpportunityJsonAdapter::class.java,
      "difficultyAtDifficultyAnnotationAdapter"), "difficulty")

  /**
   * Int::class.java is the primitive int type; a JSON null read for duration comes back as null
   * and fromJson rejects it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "endTime")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  /**
   * newParameterizedType builds the List<Interest> type, so Moshi returns a list adapter that
   * reads each element as an Interest.
   */
  private val nullableListOfInterestAdapter: JsonAdapter<List<Interest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Interest::class.java), emptySet(),
      "interests")

  private val nullableListOfChallengeProgressAdapter: JsonAdapter<List<ChallengeProgress>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChallengeProgress::class.java), emptySet(), "progress")

  private val nullableTrainerAdapter: JsonAdapter<Trainer?> = moshi.adapter(Trainer::class.java,
      emptySet(), "trainer")

  // Qualifiers are read back from this field by name, so the name must stay as it is.
  @field:OpportunityTypeAnnotation
  private val opportunityTypeAtOpportunityTypeAnnotationAdapter: JsonAdapter<OpportunityType> =
      moshi.adapter(OpportunityType::class.java,
      Types.getFieldJsonQualifierAnnotations(OpportunityJsonAdapter::class.java,
      "opportunityTypeAtOpportunityTypeAnnotationAdapter"), "type")

  /**
   * The capacity 33 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 11 for Opportunity and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("Opportunity").append(')')
    }
  }

  /**
   * Required keys throw on an explicit null, optional keys accept it, and any key may be absent;
   * for {"id":"a","title":null} the result has id a, title null, and every other property at the
   * value Opportunity() gives it.
   */
  override fun fromJson(reader: JsonReader): Opportunity {
    reader.beginObject()
    var bottomActionEndText: String? = null
    var containsRun: Boolean? = null
    // Each Set flag records that a key was present, which tells an explicit JSON null apart from a
    // missing key; only the optional properties need one.
    var containsRunSet: Boolean = false
    var coverImageUrl: String? = null
    var coverImageUrlSet: Boolean = false
    var customSubTitle: String? = null
    var customSubTitleSet: Boolean = false
    var description: String? = null
    var descriptionSet: Boolean = false
    // Required properties have no flag: an explicit null throws, so a null left in one of these
    // locals can only mean the key was absent.
    var difficulty: Difficulty? = null
    var duration: Int? = null
    var durationString: String? = null
    var durationStringSet: Boolean = false
    var endTime: Date? = null
    var endTimeSet: Boolean = false
    var goal: Goal? = null
    var goalSet: Boolean = false
    var id: String? = null
    var infoTextTitle: String? = null
    var infoTextTitleSet: Boolean = false
    var interests: List<Interest>? = null
    var interestsSet: Boolean = false
    var isNew: Boolean? = null
    var isNewSet: Boolean = false
    var label: String? = null
    var labelSet: Boolean = false
    var location: String? = null
    var progress: List<ChallengeProgress>? = null
    var progressSet: Boolean = false
    var showLabel: Boolean? = null
    var showLabelSet: Boolean = false
    var startTime: Date? = null
    var startTimeSet: Boolean = false
    var subtitle: String? = null
    var subtitleSet: Boolean = false
    var title: String? = null
    var titleSet: Boolean = false
    var trainer: Trainer? = null
    var trainerSet: Boolean = false
    var type: OpportunityType? = null
    var url: String? = null
    var urlSet: Boolean = false
    // A key repeated in the object overwrites its local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Util.unexpectedNull builds the exception thrown here, naming both the Kotlin property
        // and the JSON key along with the reader's path.
        0 -> bottomActionEndText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bottomActionEndText", "bottomActionEndText", reader)
        1 -> {
          containsRun = nullableBooleanAdapter.fromJson(reader)
          containsRunSet = true
        }
        2 -> {
          coverImageUrl = nullableStringAdapter.fromJson(reader)
          coverImageUrlSet = true
        }
        3 -> {
          customSubTitle = nullableStringAdapter.fromJson(reader)
          customSubTitleSet = true
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          descriptionSet = true
        }
        5 -> difficulty = difficultyAtDifficultyAnnotationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("difficulty",
            "difficulty", reader)
        6 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
            reader)
        7 -> {
          durationString = nullableStringAdapter.fromJson(reader)
          durationStringSet = true
        }
        8 -> {
          endTime = nullableDateAdapter.fromJson(reader)
          endTimeSet = true
        }
        9 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          goalSet = true
        }
        10 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        11 -> {
          infoTextTitle = nullableStringAdapter.fromJson(reader)
          infoTextTitleSet = true
        }
        12 -> {
          interests = nullableListOfInterestAdapter.fromJson(reader)
          interestsSet = true
        }
        13 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
          isNewSet = true
        }
        14 -> {
          label = nullableStringAdapter.fromJson(reader)
          labelSet = true
        }
        15 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        16 -> {
          progress = nullableListOfChallengeProgressAdapter.fromJson(reader)
          progressSet = true
        }
        17 -> {
          showLabel = nullableBooleanAdapter.fromJson(reader)
          showLabelSet = true
        }
        18 -> {
          startTime = nullableDateAdapter.fromJson(reader)
          startTimeSet = true
        }
        19 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          subtitleSet = true
        }
        20 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        21 -> {
          trainer = nullableTrainerAdapter.fromJson(reader)
          trainerSet = true
        }
        // The error names the property type but the JSON key kind, since the two differ for this
        // field.
        22 -> type = opportunityTypeAtOpportunityTypeAnnotationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "kind",
            reader)
        23 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so the reader
          // lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Opportunity() supplies the defaults that absent keys fall back to; building it after
    // endObject means a parse error never leaves a half-filled instance.
    return Opportunity().apply {
      // For a required property the elvis keeps the default when the key was absent, since the
      // local is null only in that case.
      this.bottomActionEndText = bottomActionEndText ?: this.bottomActionEndText
      // For an optional property the flag decides: a present key is copied even when its value is
      // null, replacing the default.
      this.containsRun = if (containsRunSet) containsRun else this.containsRun
      this.coverImageUrl = if (coverImageUrlSet) coverImageUrl else this.coverImageUrl
      this.customSubTitle = if (customSubTitleSet) customSubTitle else this.customSubTitle
      this.description = if (descriptionSet) description else this.description
      this.difficulty = difficulty ?: this.difficulty
      this.duration = duration ?: this.duration
      this.durationString = if (durationStringSet) durationString else this.durationString
      this.endTime = if (endTimeSet) endTime else this.endTime
      this.goal = if (goalSet) goal else this.goal
      this.id = id ?: this.id
      this.infoTextTitle = if (infoTextTitleSet) infoTextTitle else this.infoTextTitle
      this.interests = if (interestsSet) interests else this.interests
      this.isNew = if (isNewSet) isNew else this.isNew
      this.label = if (labelSet) label else this.label
      this.location = location ?: this.location
      this.progress = if (progressSet) progress else this.progress
      this.showLabel = if (showLabelSet) showLabel else this.showLabel
      this.startTime = if (startTimeSet) startTime else this.startTime
      this.subtitle = if (subtitleSet) subtitle else this.subtitle
      this.title = if (titleSet) title else this.title
      this.trainer = if (trainerSet) trainer else this.trainer
      this.type = type ?: this.type
      this.url = if (urlSet) url else this.url
    }
  }

  /**
   * A null value is rejected rather than written; wrapping the adapter with nullSafe() makes Moshi
   * write JSON null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value: Opportunity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 24 keys are written in the same order on every call; whether keys with null values
    // appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("bottomActionEndText")
    stringAdapter.toJson(writer, value.bottomActionEndText)
    writer.name("containsRun")
    nullableBooleanAdapter.toJson(writer, value.containsRun)
    writer.name("coverImageUrl")
    nullableStringAdapter.toJson(writer, value.coverImageUrl)
    writer.name("customSubTitle")
    nullableStringAdapter.toJson(writer, value.customSubTitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("difficulty")
    difficultyAtDifficultyAnnotationAdapter.toJson(writer, value.difficulty)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("durationString")
    nullableStringAdapter.toJson(writer, value.durationString)
    writer.name("endTime")
    nullableDateAdapter.toJson(writer, value.endTime)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("infoTextTitle")
    nullableStringAdapter.toJson(writer, value.infoTextTitle)
    writer.name("interests")
    nullableListOfInterestAdapter.toJson(writer, value.interests)
    writer.name("isNew")
    nullableBooleanAdapter.toJson(writer, value.isNew)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("progress")
    nullableListOfChallengeProgressAdapter.toJson(writer, value.progress)
    writer.name("showLabel")
    nullableBooleanAdapter.toJson(writer, value.showLabel)
    writer.name("startTime")
    nullableDateAdapter.toJson(writer, value.startTime)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("trainer")
    nullableTrainerAdapter.toJson(writer, value.trainer)
    // The type property is written under kind, the same key fromJson reads it from.
    writer.name("kind")
    opportunityTypeAtOpportunityTypeAnnotationAdapter.toJson(writer, value.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
