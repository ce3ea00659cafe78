/*
 * Converts Workout objects to and from JSON objects through Moshi. The constructor fetches one
 * delegate adapter per property type from the Moshi instance, and fromJson and toJson reuse it for
 * every key of that type. fromJson matches each key against the options table and keeps the
 * decoded values in locals, along with flags that record which keys were present. It then fills a
 * default-constructed Workout with only what was found. toJson writes all thirty keys in the same
 * order as that table, and the adapter holds no state beyond the delegates and options fixed at
 * construction.
 */
package com.zalnezo.data.workouts.models

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.opportunities.models.DifficultyAnnotation
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.profiles.model.Trainer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class WorkoutJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<Workout>() {
  /**
   * The position of each name here is the index selectName returns, so branches 0 to 29 in
   * fromJson depend on this exact order. Adding or reordering a key means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bottomActionEndText", "date",
      "favourited", "finished", "infoTextTitle", "introVideoUrl", "minClientVersion", "sections",
      "streaming", "tracScore", "type", "containsRun", "coverImageUrl", "description", "difficulty",
      "duration", "endTime", "goal", "id", "interests", "isNew", "label", "location", "progress",
      "showLabel", "startTime", "subtitle", "title", "trainer", "url")

  /**
   * Shared by bottomActionEndText, id and location, and fromJson treats a JSON null from it as an
   * error for those keys. The last argument only names the property this lookup is for and does
   * not tie the adapter to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bottomActionEndText")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "date")

  /**
   * Boxed Boolean, so a JSON null can be kept as null; shared by favourited, streaming,
   * containsRun, isNew and showLabel.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "favourited")

  /**
   * Primitive boolean type, used only for finished, where a JSON null makes fromJson throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "finished")

  /**
   * Shared by nine keys: infoTextTitle, introVideoUrl, minClientVersion, coverImageUrl,
   * description, label, subtitle, title and url. All of them accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "infoTextTitle")

  private val nullableListOfWorkoutSectionAdapter: JsonAdapter<List<WorkoutSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkoutSection::class.java),
      emptySet(), "sections")

  /**
   * Boxed Int lets tracScore hold null, unlike intAdapter below, which serves only duration and
   * rejects null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "tracScore")

  /**
   * The next field's own name is spelled as a string in its initializer, so renaming that property
   * requires changing the string too.
   */
  private val opportunityTypeAdapter: JsonAdapter<OpportunityType> =
      moshi.adapter(OpportunityType::class.java, emptySet(), "type")

  // The qualifier annotations are read from this field by name.
  @field:DifficultyAnnotation
  private val difficultyAtDifficultyAnnotationAdapter: JsonAdapter<Difficulty?> =
      moshi.adapter<Difficulty?>(Difficulty::class.java,
      Types.getFieldJsonQualifierAnnotations(com.zalnezo.data.workouts.models.WorkoutJsonAdapter::class.java,
      "difficultyAtDifficultyAnnotationAdapter"), "difficulty")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "duration")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  private val nullableListOfInterestAdapter: JsonAdapter<List<Interest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Interest::class.java), emptySet(),
      "interests")

  private val nullableListOfChallengeProgressAdapter: JsonAdapter<List<ChallengeProgress>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeProgress::class.java),
      emptySet(), "progress")

  private val nullableTrainerAdapter: JsonAdapter<Trainer?> = moshi.adapter(Trainer::class.java,
      emptySet(), "trainer")

  /**
   * The builder's capacity of 29 equals the length of the result: 21 characters for the prefix, 7
   * for Workout and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Workout").append(')') }

  /**
   * Reads one JSON object into a new Workout. Unknown keys are skipped along with their values, a
   * repeated key keeps the last value read, and a missing key leaves Workout's own default. For
   * bottomActionEndText, finished, type, difficulty, duration, id and location, an explicit null
   * fails through Util.unexpectedNull, which names the key and the reader's path. All other keys
   * accept null.
   */
  override fun fromJson(reader: JsonReader): Workout {
    // Every local starts as null. For the keys that reject null, a null here can only mean the key
    // never appeared, and the copy step after the loop relies on that.
    var bottomActionEndText: String? = null
    var date: Date? = null
    var favourited: Boolean? = null
    var finished: Boolean? = null
    var infoTextTitle: String? = null
    var introVideoUrl: String? = null
    var minClientVersion: String? = null
    var sections: List<WorkoutSection>? = null
    var streaming: Boolean? = null
    var tracScore: Int? = null
    var type: OpportunityType? = null
    var containsRun: Boolean? = null
    var coverImageUrl: String? = null
    var description: String? = null
    var difficulty: Difficulty? = null
    var duration: Int? = null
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
    // Nullable properties are only overwritten when their key was present.
    var dateSet: Boolean = false
    var favouritedSet: Boolean = false
    var infoTextTitleSet: Boolean = false
    var introVideoUrlSet: Boolean = false
    var minClientVersionSet: Boolean = false
    var sectionsSet: Boolean = false
    var streamingSet: Boolean = false
    var tracScoreSet: Boolean = false
    var containsRunSet: Boolean = false
    var coverImageUrlSet: Boolean = false
    var descriptionSet: Boolean = false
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

    // beginObject fails unless the next token opens an object, so a top-level array or JSON null
    // is rejected here rather than producing a Workout.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws instead of reaching the local, which is why this key needs no
        // presence flag.
        0 -> bottomActionEndText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bottomActionEndText", "bottomActionEndText", reader)
        1 -> {
          date = nullableDateAdapter.fromJson(reader)
          dateSet = true
        }
        2 -> {
          favourited = nullableBooleanAdapter.fromJson(reader)
          favouritedSet = true
        }
        3 -> finished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finished",
            "finished", reader)
        4 -> {
          infoTextTitle = nullableStringAdapter.fromJson(reader)
          infoTextTitleSet = true
        }
        5 -> {
          introVideoUrl = nullableStringAdapter.fromJson(reader)
          introVideoUrlSet = true
        }
        6 -> {
          minClientVersion = nullableStringAdapter.fromJson(reader)
          minClientVersionSet = true
        }
        7 -> {
          sections = nullableListOfWorkoutSectionAdapter.fromJson(reader)
          sectionsSet = true
        }
        8 -> {
          streaming = nullableBooleanAdapter.fromJson(reader)
          streamingSet = true
        }
        9 -> {
          tracScore = nullableIntAdapter.fromJson(reader)
          tracScoreSet = true
        }
        10 -> type = opportunityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        11 -> {
          containsRun = nullableBooleanAdapter.fromJson(reader)
          containsRunSet = true
        }
        12 -> {
          coverImageUrl = nullableStringAdapter.fromJson(reader)
          coverImageUrlSet = true
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
          descriptionSet = true
        }
        // Goes through the qualified adapter, so the conversion chosen for DifficultyAnnotation
        // applies to this key alone. A null still throws, as with the other required keys.
        14 -> difficulty =
            difficultyAtDifficultyAnnotationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("difficulty",
            "difficulty", reader)
        15 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        16 -> {
          endTime = nullableDateAdapter.fromJson(reader)
          endTimeSet = true
        }
        17 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          goalSet = true
        }
        18 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        19 -> {
          interests = nullableListOfInterestAdapter.fromJson(reader)
          interestsSet = true
        }
        20 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
          isNewSet = true
        }
        21 -> {
          label = nullableStringAdapter.fromJson(reader)
          labelSet = true
        }
        22 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        23 -> {
          progress = nullableListOfChallengeProgressAdapter.fromJson(reader)
          progressSet = true
        }
        24 -> {
          showLabel = nullableBooleanAdapter.fromJson(reader)
          showLabelSet = true
        }
        25 -> {
          startTime = nullableDateAdapter.fromJson(reader)
          startTimeSet = true
        }
        26 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          subtitleSet = true
        }
        27 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        28 -> {
          trainer = nullableTrainerAdapter.fromJson(reader)
          trainerSet = true
        }
        29 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader just past this object for whatever
    // reads next.
    reader.endObject()

    // Workout needs a no-argument constructor and settable properties. Its initial values are the
    // defaults kept for any key the JSON left out.
    val result = Workout()
    // For required keys the elvis falls back to the default only when the key was absent, since a
    // present null already threw. Example: {"id":"w1"} sets id to w1 and keeps the default
    // location.
    result.bottomActionEndText = bottomActionEndText ?: result.bottomActionEndText
    // For nullable keys the flag separates absent from explicit null. {"date":null} sets date to
    // null even if Workout's default is not null, while omitting date keeps that default.
    result.date = if (dateSet) date else result.date
    result.favourited = if (favouritedSet) favourited else result.favourited
    result.finished = finished ?: result.finished
    result.infoTextTitle = if (infoTextTitleSet) infoTextTitle else result.infoTextTitle
    result.introVideoUrl = if (introVideoUrlSet) introVideoUrl else result.introVideoUrl
    result.minClientVersion = if (minClientVersionSet) minClientVersion else result.minClientVersion
    result.sections = if (sectionsSet) sections else result.sections
    result.streaming = if (streamingSet) streaming else result.streaming
    result.tracScore = if (tracScoreSet) tracScore else result.tracScore
    result.type = type ?: result.type
    result.containsRun = if (containsRunSet) containsRun else result.containsRun
    result.coverImageUrl = if (coverImageUrlSet) coverImageUrl else result.coverImageUrl
    result.description = if (descriptionSet) description else result.description
    result.difficulty = difficulty ?: result.difficulty
    result.duration = duration ?: result.duration
    result.endTime = if (endTimeSet) endTime else result.endTime
    result.goal = if (goalSet) goal else result.goal
    result.id = id ?: result.id
    result.interests = if (interestsSet) interests else result.interests
    result.isNew = if (isNewSet) isNew else result.isNew
    result.label = if (labelSet) label else result.label
    result.location = location ?: result.location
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
   * Writes every property under its key, in the same order as options. A null Workout throws;
   * callers that must write null wrap this adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: Workout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null property values go to the delegates unchanged. Whether a key with a null value appears
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("bottomActionEndText")
    stringAdapter.toJson(writer, value_.bottomActionEndText)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("favourited")
    nullableBooleanAdapter.toJson(writer, value_.favourited)
    writer.name("finished")
    booleanAdapter.toJson(writer, value_.finished)
    writer.name("infoTextTitle")
    nullableStringAdapter.toJson(writer, value_.infoTextTitle)
    writer.name("introVideoUrl")
    nullableStringAdapter.toJson(writer, value_.introVideoUrl)
    writer.name("minClientVersion")
    nullableStringAdapter.toJson(writer, value_.minClientVersion)
    writer.name("sections")
    nullableListOfWorkoutSectionAdapter.toJson(writer, value_.sections)
    writer.name("streaming")
    nullableBooleanAdapter.toJson(writer, value_.streaming)
    writer.name("tracScore")
    nullableIntAdapter.toJson(writer, value_.tracScore)
    writer.name("type")
    opportunityTypeAdapter.toJson(writer, value_.type)
    writer.name("containsRun")
    nullableBooleanAdapter.toJson(writer, value_.containsRun)
    writer.name("coverImageUrl")
    nullableStringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("difficulty")
    difficultyAtDifficultyAnnotationAdapter.toJson(writer, value_.difficulty)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("endTime")
    nullableDateAdapter.toJson(writer, value_.endTime)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("interests")
    nullableListOfInterestAdapter.toJson(writer, value_.interests)
    writer.name("isNew")
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("progress")
    nullableListOfChallengeProgressAdapter.toJson(writer, value_.progress)
    writer.name("showLabel")
    nullableBooleanAdapter.toJson(writer, value_.showLabel)
    writer.name("startTime")
    nullableDateAdapter.toJson(writer, value_.startTime)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("trainer")
    nullableTrainerAdapter.toJson(writer, value_.trainer)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
