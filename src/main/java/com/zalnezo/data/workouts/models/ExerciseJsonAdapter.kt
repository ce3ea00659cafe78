/*
 * Converts Exercise objects to and from JSON with Moshi, reading one flat object with 26 known
 * keys and writing all 26 back in the same fixed order. The constructor builds the per-type
 * adapters once from the given Moshi instance, and both fromJson and toJson share them. fromJson
 * collects each key into a local variable and rejects required properties that are null or absent.
 * A bitmask records which of three defaulted constructor parameters were supplied. The parsed
 * values then go either to the plain constructor or, reflectively, to Kotlin's synthetic defaults
 * constructor, and four body properties are assigned after construction.
 */
package com.zalnezo.data.workouts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExerciseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Exercise>() {
  /**
   * The position of each key here is the index that selectName returns in fromJson. Inserting or
   * reordering a key shifts every later case, so the when branches must be renumbered with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order", "kind",
      "templateId", "title", "subtitle", "description", "scorePerUnit", "amount", "countdown",
      "imageUrl", "videoUrl", "audioUrl", "previewVideoUrl", "pauseImageUrl", "spokenTitleUrl",
      "spokenDuration", "loopVideo", "calories", "hasAudioTrack", "seekable", "sectionId", "cues",
      "finished", "globalOrder", "isFileDownloaded")

  /**
   * id, templateId and title all share this adapter. The "id" argument only labels it with the
   * first property it serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This adapter is built for the primitive int type and serves order and globalOrder, which both
   * must be non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  // The qualifier annotation is read back from this field by name
  @field:ExerciseTypeAnnotation
  private val exerciseTypeAtExerciseTypeAnnotationAdapter: JsonAdapter<ExerciseType> =
      moshi.adapter(ExerciseType::class.java,
      Types.getFieldJsonQualifierAnnotations(ExerciseJsonAdapter::class.java,
      "exerciseTypeAtExerciseTypeAnnotationAdapter"), "kind")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null can come back as null.
   * nullableBooleanAdapter below relies on the same idea.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "scorePerUnit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "countdown")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "loopVideo")

  /**
   * The adapter is parameterized as MutableList<Cue> to match the list type that toJson hands it.
   */
  private val nullableMutableListOfCueAdapter: JsonAdapter<MutableList<Cue>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Cue::class.java),
      emptySet(), "cues")

  /**
   * Caches the reflective constructor lookup from fromJson. Volatile makes a stored reference
   * visible to other threads. Two threads that both miss at first may each do the lookup and store
   * its result.
   */
  @Volatile
  private var constructorRef: Constructor<Exercise>? = null

  /**
   * Presizing the builder to 30 chars fits "GeneratedJsonAdapter(Exercise)" without growing.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Exercise").append(')') }

  /**
   * Keys may arrive in any order and unknown keys are ignored. A repeated key overwrites its
   * earlier value, and the first JSON type mismatch or missing required key throws before any
   * Exercise is built.
   */
  override fun fromJson(reader: JsonReader): Exercise {
    var id: String? = null
    var order: Int? = null
    var kind: ExerciseType? = null
    var templateId: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var scorePerUnit: Int? = null
    var amount: Int? = null
    var countdown: Boolean? = null
    var imageUrl: String? = null
    var videoUrl: String? = null
    var audioUrl: String? = null
    var previewVideoUrl: String? = null
    var pauseImageUrl: String? = null
    var spokenTitleUrl: String? = null
    var spokenDuration: String? = null
    var loopVideo: Boolean? = null
    var calories: Int? = null
    var hasAudioTrack: Boolean? = null
    var seekable: Boolean? = null
    var sectionId: String? = null
    var cues: MutableList<Cue>? = null
    // Whether "cues" was present, so an explicit null is applied too
    var cuesSet = false
    var finished: Boolean? = null
    var globalOrder: Int? = null
    var isFileDownloaded: Boolean? = null
    // A set bit i tells the defaults constructor to use the default for parameter i. Only bits 19,
    // 20 and 21 (hasAudioTrack, seekable, sectionId) are ever cleared, and that happens whenever
    // their key appears, even with an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped completely, first its name and then its whole value, so
          // extra fields don't make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // A required key that appears with a JSON null fails here with unexpectedNull. A key
            // that never appears is caught later by missingProperty.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          order = intAdapter.fromJson(reader)
          if (order == null) {
            throw Util.unexpectedNull("order", "order", reader)
          }
        }
        2 -> {
          kind = exerciseTypeAtExerciseTypeAnnotationAdapter.fromJson(reader)
          if (kind == null) {
            throw Util.unexpectedNull("kind", "kind", reader)
          }
        }
        3 -> {
          templateId = stringAdapter.fromJson(reader)
          if (templateId == null) {
            throw Util.unexpectedNull("templateId", "templateId", reader)
          }
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        // Optional keys without a default end up null both when they are absent and when they are
        // explicitly null.
        5 -> subtitle = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> scorePerUnit = nullableIntAdapter.fromJson(reader)
        8 -> amount = nullableIntAdapter.fromJson(reader)
        9 -> {
          countdown = booleanAdapter.fromJson(reader)
          if (countdown == null) {
            throw Util.unexpectedNull("countdown", "countdown", reader)
          }
        }
        10 -> imageUrl = nullableStringAdapter.fromJson(reader)
        11 -> videoUrl = nullableStringAdapter.fromJson(reader)
        12 -> audioUrl = nullableStringAdapter.fromJson(reader)
        13 -> previewVideoUrl = nullableStringAdapter.fromJson(reader)
        14 -> pauseImageUrl = nullableStringAdapter.fromJson(reader)
        15 -> spokenTitleUrl = nullableStringAdapter.fromJson(reader)
        16 -> spokenDuration = nullableStringAdapter.fromJson(reader)
        17 -> loopVideo = nullableBooleanAdapter.fromJson(reader)
        18 -> calories = nullableIntAdapter.fromJson(reader)
        19 -> {
          hasAudioTrack = nullableBooleanAdapter.fromJson(reader)
          // 0xfff7ffff differs from -1 only in bit 19, so this marks hasAudioTrack as supplied.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          seekable = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 20 to mark seekable as supplied.
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          sectionId = nullableStringAdapter.fromJson(reader)
          // Clears bit 21 to mark sectionId as supplied.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          cues = nullableMutableListOfCueAdapter.fromJson(reader)
          cuesSet = true
        }
        23 -> {
          // finished is not a constructor parameter. Only an explicit null is rejected here, and
          // an absent key leaves the object's initial value.
          finished = booleanAdapter.fromJson(reader)
          if (finished == null) {
            throw Util.unexpectedNull("finished", "finished", reader)
          }
        }
        24 -> {
          globalOrder = intAdapter.fromJson(reader)
          if (globalOrder == null) {
            throw Util.unexpectedNull("globalOrder", "globalOrder", reader)
          }
        }
        25 -> {
          isFileDownloaded = booleanAdapter.fromJson(reader)
          if (isFileDownloaded == null) {
            throw Util.unexpectedNull("isFileDownloaded", "isFileDownloaded", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xffc7ffff is -1 with bits 19, 20 and 21 cleared, meaning all three defaulted parameters
    // were supplied. For example, if only hasAudioTrack and seekable arrive, 0x180000 is cleared,
    // giving 0xffe7ffff, so the code takes the reflective path.
    if (mask0 == 0xffc7ffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Exercise(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
          templateId = templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          description = description,
          scorePerUnit = scorePerUnit,
          amount = amount,
          countdown = countdown ?: throw Util.missingProperty("countdown", "countdown", reader),
          imageUrl = imageUrl,
          videoUrl = videoUrl,
          audioUrl = audioUrl,
          previewVideoUrl = previewVideoUrl,
          pauseImageUrl = pauseImageUrl,
          spokenTitleUrl = spokenTitleUrl,
          spokenDuration = spokenDuration,
          loopVideo = loopVideo,
          calories = calories,
          hasAudioTrack = hasAudioTrack,
          seekable = seekable,
          sectionId = sectionId
      ).apply {
          // These four properties are set after construction because they are not constructor
          // parameters. cues is overwritten even with null when its key was present. The other
          // three keep the object's initial value when their key was absent.
          this.cues = if (cuesSet) cues else this.cues
          this.finished = finished ?: this.finished
          this.globalOrder = globalOrder ?: this.globalOrder
          this.isFileDownloaded = isFileDownloaded ?: this.isFileDownloaded
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Exercise> = this.constructorRef ?:
          Exercise::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
              ExerciseType::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the 22 properties in constructor order, then mask0, then null for the marker
      // parameter that only makes the synthetic signature distinct. The looked-up types must match
      // exactly: primitives for order, countdown and the mask, boxed types for nullable numbers
      // and booleans. With 0xffe7ffff, bit 21 is still set, so sectionId's default replaces the
      // null passed here.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          description,
          scorePerUnit,
          amount,
          countdown ?: throw Util.missingProperty("countdown", "countdown", reader),
          imageUrl,
          videoUrl,
          audioUrl,
          previewVideoUrl,
          pauseImageUrl,
          spokenTitleUrl,
          spokenDuration,
          loopVideo,
          calories,
          hasAudioTrack,
          seekable,
          sectionId,
          mask0,
          /* DefaultConstructorMarker */ null
      ).apply {
        // The post-construction assignments repeat those of the direct path, so the four body
        // properties behave the same whichever constructor was used.
        this.cues = if (cuesSet) cues else this.cues
        this.finished = finished ?: this.finished
        this.globalOrder = globalOrder ?: this.globalOrder
        this.isFileDownloaded = isFileDownloaded ?: this.isFileDownloaded
      }
    }
  }

  /**
   * Each property, null or not, is passed to its adapter under its key, in the same order as the
   * options list.
   */
  override fun toJson(writer: JsonWriter, value_: Exercise?) {
    if (value_ == null) {
      // A null Exercise is refused rather than written as JSON null. Callers that need nulls can
      // wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("kind")
    exerciseTypeAtExerciseTypeAnnotationAdapter.toJson(writer, value_.kind)
    writer.name("templateId")
    stringAdapter.toJson(writer, value_.templateId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("scorePerUnit")
    nullableIntAdapter.toJson(writer, value_.scorePerUnit)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("countdown")
    booleanAdapter.toJson(writer, value_.countdown)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("videoUrl")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("audioUrl")
    nullableStringAdapter.toJson(writer, value_.audioUrl)
    writer.name("previewVideoUrl")
    nullableStringAdapter.toJson(writer, value_.previewVideoUrl)
    writer.name("pauseImageUrl")
    nullableStringAdapter.toJson(writer, value_.pauseImageUrl)
    writer.name("spokenTitleUrl")
    nullableStringAdapter.toJson(writer, value_.spokenTitleUrl)
    writer.name("spokenDuration")
    nullableStringAdapter.toJson(writer, value_.spokenDuration)
    writer.name("loopVideo")
    nullableBooleanAdapter.toJson(writer, value_.loopVideo)
    writer.name("calories")
    nullableIntAdapter.toJson(writer, value_.calories)
    writer.name("hasAudioTrack")
    nullableBooleanAdapter.toJson(writer, value_.hasAudioTrack)
    writer.name("seekable")
    nullableBooleanAdapter.toJson(writer, value_.seekable)
    writer.name("sectionId")
    nullableStringAdapter.toJson(writer, value_.sectionId)
    writer.name("cues")
    // toMutableList hands the adapter a fresh MutableList whatever list type the property holds,
    // and a null list is passed on as null.
    nullableMutableListOfCueAdapter.toJson(writer, value_.cues?.toMutableList())
    writer.name("finished")
    booleanAdapter.toJson(writer, value_.finished)
    writer.name("globalOrder")
    // globalOrder goes through the primitive int adapter, just as it does on the read side.
    intAdapter.toJson(writer, value_.globalOrder)
    writer.name("isFileDownloaded")
    booleanAdapter.toJson(writer, value_.isFileDownloaded)
    writer.endObject()
  }
}
