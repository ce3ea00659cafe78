/*
 * Converts BaseContentBlock values to and from JSON objects with thirteen named fields, using
 * Moshi adapters for each field type that are built once per instance from the given Moshi.
 * fromJson reads names in any order into local variables and records which ones appeared in a
 * bitmask. A complete object goes through the normal constructor. A partial one goes through
 * Kotlin's synthetic defaults constructor, which is found by reflection and cached. toJson writes
 * every property back under the same names in a fixed order.
 */
package com.zalnezo.data.contentcards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, the adapter keeps no state between calls, so one instance can
 * serve repeated reads and writes.
 */
class BaseContentBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseContentBlock>() {
  /**
   * selectName returns a name's position in this list, and fromJson's branches are keyed by those
   * positions, so reordering or inserting names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order", "type", "title",
      "label", "text", "fileUrl", "fileFilename", "previewFileUrl", "previewFileFileName",
      "fileDuration", "ranking", "cardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  /**
   * This annotation is read back by reflection through the name string below, so Moshi is asked
   * for a ContentCardBlockType adapter qualified with ContentCardBlockTypeAnnotation. Renaming
   * this property without also changing the string would break that lookup.
   */
  @field:ContentCardBlockTypeAnnotation
  private val nullableContentCardBlockTypeAtContentCardBlockTypeAnnotationAdapter:
      JsonAdapter<ContentCardBlockType?> = moshi.adapter(ContentCardBlockType::class.java,
      Types.getFieldJsonQualifierAnnotations(BaseContentBlockJsonAdapter::class.java,
      "nullableContentCardBlockTypeAtContentCardBlockTypeAnnotationAdapter"), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "fileDuration")

  private val nullableListOfContentBlockLeaderboardItemAdapter:
      JsonAdapter<List<ContentBlockLeaderboardItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ContentBlockLeaderboardItem::class.java), emptySet(), "ranking")

  @Volatile
  private var constructorRef: Constructor<BaseContentBlock>? = null

  /**
   * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BaseContentBlock").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseContentBlock {
    var id: String? = null
    var order: Int? = null
    var type: ContentCardBlockType? = null
    var title: String? = null
    var label: String? = null
    var text: String? = null
    var fileUrl: String? = null
    var fileFilename: String? = null
    var previewFileUrl: String? = null
    var previewFileFileName: String? = null
    var fileDuration: Double? = null
    var ranking: List<ContentBlockLeaderboardItem>? = null
    var cardId: String? = null
    // Every bit starts set, and each field read clears the bit of its constructor parameter, so
    // any set bit among the low 13 marks a parameter the defaults constructor must fill itself.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // A name repeated in the JSON overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id throws rather than being stored; a missing id just leaves
          // id null and bit 0 set.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          // For nullable fields an explicit null still clears the bit, so null replaces the
          // property's default instead of falling back to it.
          order = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          type = nullableContentCardBlockTypeAtContentCardBlockTypeAnnotationAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 2))
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 3))
        }
        4 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 4))
        }
        5 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 5))
        }
        6 -> {
          fileUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 6))
        }
        7 -> {
          fileFilename = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 7))
        }
        8 -> {
          previewFileUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 8))
        }
        9 -> {
          previewFileFileName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 9))
        }
        10 -> {
          fileDuration = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 10))
        }
        11 -> {
          ranking = nullableListOfContentBlockLeaderboardItemAdapter.fromJson(reader)
          // Bits follow the defaults constructor's parameter order, which puts cardId before
          // ranking, so ranking (option 11) clears bit 12 and cardId (option 12) clears bit 11.
          mask = mask and (0xffffffff.toInt() xor (1 shl 12))
        }
        12 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 11))
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has only the low 13 bits clear, meaning all 13 names were read. Example: a body
    // missing only ranking leaves bit 12 set, giving 0xfffff000, which goes to the reflective
    // path.
    if (mask == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return BaseContentBlock(
          id = id as String,
          order = order,
          type = type,
          title = title,
          label = label,
          text = text,
          fileUrl = fileUrl,
          fileFilename = fileFilename,
          previewFileUrl = previewFileUrl,
          previewFileFileName = previewFileFileName,
          fileDuration = fileDuration,
          ranking = ranking,
          cardId = cardId
      )
    }
    // Reflectively invoke the synthetic defaults constructor with the parameters with defaults
    val localConstructor: Constructor<BaseContentBlock> = this.constructorRef
        ?: BaseContentBlock::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, ContentCardBlockType::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        Double::class.javaObjectType, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Caching avoids repeating the reflective lookup. getDeclaredConstructor needs the parameter
      // types listed above to match exactly, ending with the Int mask and the marker type.
      this.constructorRef = it
    }
    // Arguments go in the constructor's own order (cardId before ranking), followed by the mask
    // that tells it which parameters to default, and then null for the marker parameter.
    val result = localConstructor.newInstance(
        id,
        order,
        type,
        title,
        label,
        text,
        fileUrl,
        fileFilename,
        previewFileUrl,
        previewFileFileName,
        fileDuration,
        cardId,
        ranking,
        mask,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: BaseContentBlock?) {
    // A null value fails here with IllegalArgumentException; nullSafe() intercepts null before
    // this method runs.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // All 13 names are written in a fixed order, whatever order they were read in; whether
    // null-valued properties appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("type")
    nullableContentCardBlockTypeAtContentCardBlockTypeAnnotationAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("fileUrl")
    nullableStringAdapter.toJson(writer, value_.fileUrl)
    writer.name("fileFilename")
    nullableStringAdapter.toJson(writer, value_.fileFilename)
    writer.name("previewFileUrl")
    nullableStringAdapter.toJson(writer, value_.previewFileUrl)
    writer.name("previewFileFileName")
    nullableStringAdapter.toJson(writer, value_.previewFileFileName)
    writer.name("fileDuration")
    nullableDoubleAdapter.toJson(writer, value_.fileDuration)
    writer.name("ranking")
    nullableListOfContentBlockLeaderboardItemAdapter.toJson(writer, value_.ranking)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.endObject()
  }
}
