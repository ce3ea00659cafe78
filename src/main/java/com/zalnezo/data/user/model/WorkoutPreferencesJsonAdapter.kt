/*
 * Converts WorkoutPreferences to and from a JSON object with three optional keys. fromJson reads
 * the keys in any order into local values and builds the object when the JSON object ends, while
 * toJson writes all three keys in a fixed order, passing each value to a nested Moshi adapter.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkoutPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutPreferences>() {
    /**
     * selectName returns positions in this list, so if you reorder the names you must also reorder
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "workoutInterval", "workoutTimeOfDay",
        "workoutDuration"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "workoutInterval")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "workoutTimeOfDay")

    override fun fromJson(reader: JsonReader): WorkoutPreferences {
        reader.beginObject()
        var workoutInterval: Int? = null
        var workoutTimeOfDay: String? = null
        // A missing key and a key set to JSON null both leave its value null.
        var workoutDuration: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> workoutInterval = nullableIntAdapter.fromJson(reader)
                1 -> workoutTimeOfDay = nullableStringAdapter.fromJson(reader)
                2 -> workoutDuration = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value must be skipped so the reader stops at the next
                    // key; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three values are passed explicitly, so this path never uses defaults declared in
        // WorkoutPreferences.
        return WorkoutPreferences(workoutInterval = workoutInterval, workoutTimeOfDay =
        workoutTimeOfDay, workoutDuration = workoutDuration)
    }

    override fun toJson(writer: JsonWriter, value_: WorkoutPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workoutInterval")
        nullableIntAdapter.toJson(writer, value_.workoutInterval)
        writer.name("workoutTimeOfDay")
        nullableStringAdapter.toJson(writer, value_.workoutTimeOfDay)
        writer.name("workoutDuration")
        nullableIntAdapter.toJson(writer, value_.workoutDuration)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString (40) {
		append("GeneratedJsonAdapter(").append("WorkoutPreferences").append(')')
	 }
    }
}
