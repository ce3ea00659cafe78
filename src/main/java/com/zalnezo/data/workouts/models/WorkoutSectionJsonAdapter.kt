/*
 * Converts WorkoutSection objects to and from JSON with Moshi, passing each field to a per-type
 * adapter built once in the constructor. Reading collects the seven known keys into locals and
 * skips unknown ones. It then builds the object through the primary constructor, or through the
 * reflective defaults constructor when workoutId is absent; that constructor is looked up once and
 * cached. The exercises list is never passed to a constructor and is assigned afterwards, only
 * when its key was present. Writing emits all seven keys in a fixed order.
 */
package com.zalnezo.data.workouts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkoutSectionJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutSection>() {

  /**
   * Key order matters, because selectName returns the index into this list and the when branches
   * in fromJson match on those indices.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "order", "kind", "title", "duration", "workoutId", "exercises")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "order")

  /**
   * The qualifier annotations are read back by reflection from this field by its name, so the
   * string passed to getFieldJsonQualifierAnnotations must stay equal to the field name.
   */
  @field:SectionTypeQualifier
  private val sectionTypeAtSectionTypeQualifierAdapter: JsonAdapter<SectionType> =
      moshi.adapter(SectionType::class.java, Types.getFieldJsonQualifierAnnotations(
      WorkoutSectionJsonAdapter::class.java, "sectionTypeAtSectionTypeQualifierAdapter"), "kind")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullableMutableListOfExerciseAdapter: JsonAdapter<MutableList<Exercise>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Exercise::class.java),
      emptySet(), "exercises")

  @Volatile
  private var constructorRef: Constructor<WorkoutSection>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WorkoutSection").append(')')
   }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): WorkoutSection {
    var id: String? = null
    var order: Int? = null
    var kind: SectionType? = null
    var title: String? = null
    var duration: Long? = null
    var workoutId: String? = null
    var exercises: MutableList<Exercise>? = null
    // Tracks whether the exercises key was present, since a present null must still be assigned
    // while an absent key leaves the constructor's value.
    var exercises_set: Boolean = false
    // Bit mask for the defaults constructor, where a set bit asks for that parameter's default;
    // starting at -1 sets every bit, and only bit 5, for workoutId as the sixth parameter, is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a required field fails here with unexpectedNull, while a missing key
            // fails later with missingProperty.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                reader)
        }
        2 -> {
            kind = sectionTypeAtSectionTypeQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("kind", "kind", reader)
        }
        3 -> {
            title = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            duration = nullableLongAdapter.fromJson(reader)
        }
        5 -> {
            workoutId = nullableStringAdapter.fromJson(reader)
            // 0xffffffdf is -1 with bit 5 (0x20) cleared, so after this line mask0 equals
            // 0xffffffdf.
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            exercises = nullableMutableListOfExerciseAdapter.fromJson(reader)
            exercises_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    if (mask0 == 0xffffffdf.toInt()) {
      val result = WorkoutSection(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
          title = title,
          duration = duration,
          workoutId = workoutId
      )
      if (exercises_set) {
        result.exercises = exercises
      }
      return result
    } else {
      @Suppress("RESTRICTED_API")
      val localConstructor: Constructor<WorkoutSection> = this.constructorRef ?: kotlin.run {
        val localKindType: Class<WorkoutSection> = WorkoutSection::class.java
        val localParameterTypes: kotlin.Array<Class<*>> = arrayOf(String::class.java,
            Int::class.java, SectionType::class.java,
            String::class.java, Long::class.javaObjectType,
            String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER!!)
        val localDeclaredConstructor:  Constructor<WorkoutSection> =
            localKindType.getDeclaredConstructor(*localParameterTypes)
        this.constructorRef = localDeclaredConstructor
        localDeclaredConstructor
      }
      val result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          title,
          duration,
          workoutId,
          mask0,
          null
      )
      if (exercises_set) {
        result.exercises = exercises
      }
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: WorkoutSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("kind")
    sectionTypeAtSectionTypeQualifierAdapter.toJson(writer, value_.kind)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("workoutId")
    nullableStringAdapter.toJson(writer, value_.workoutId)
    writer.name("exercises")
    // The list is copied with toMutableList, so the list adapter receives a separate list rather
    // than the object's own.
    nullableMutableListOfExerciseAdapter.toJson(writer, value_.exercises?.toMutableList())
    writer.endObject()
  }
}
