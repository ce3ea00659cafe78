/*
 * Converts PlannedOpportunity to and from a JSON object with eight fixed keys, passing each value
 * to a Moshi adapter so that field qualifiers such as DoubleToIntAnnotation and
 * ExerciseModeAnnotation take effect. fromJson first reads the values into local variables. It
 * then copies them onto an instance built with the no-argument constructor, so keys that are
 * missing keep the class defaults. toJson writes the same eight names in a fixed order.
 */
package com.zalnezo.data.calendar.models

import com.zalnezo.data.base.DoubleToIntAnnotation
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.ExerciseModeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

//In order to control serialization/desirialization of fields type
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
    "RedundantProjection"
)
internal class PlannedOpportunityJsonAdapter(moshi: Moshi) : JsonAdapter<PlannedOpportunity>() {

    /**
     * selectName returns the position of a name in this list (0 for completedWorkoutId up to 7 for
     * startTime), so the branches in fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completedWorkoutId",
            "duration",
            "endTime",
            "id",
            "mode",
            "opportunity",
            "plannedTime",
            "startTime")

    /**
     * The last argument names the property that appears in Moshi error messages; this adapter also
     * serves any other nullable String field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "completedWorkoutId")

    // Qualifier annotations are read back from this field by name
    @field:DoubleToIntAnnotation
    private val intAtDoubleToIntAnnotationAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java,
                    Types.getFieldJsonQualifierAnnotations(
                            PlannedOpportunityJsonAdapter::class.java,
                            "intAtDoubleToIntAnnotationAdapter"), "duration")

    /**
     * This one adapter is shared by endTime, plannedTime and startTime.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "endTime")

    /**
     * This adapter is non-null, so a JSON null for id is caught in fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    // Qualifier annotations are read back from this field by name
    @field:ExerciseModeAnnotation
    private val nullableExerciseModeAtExerciseModeAnnotationAdapter: JsonAdapter<ExerciseMode?> =
            moshi.adapter(ExerciseMode::class.java,
                    Types.getFieldJsonQualifierAnnotations(
                            PlannedOpportunityJsonAdapter::class.java,
                            "nullableExerciseModeAtExerciseModeAnnotationAdapter"), "mode")

    private val nullableOpportunityAdapter: JsonAdapter<Opportunity?> =
            moshi.adapter(Opportunity::class.java, emptySet(), "opportunity")

    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("PlannedOpportunity").append(')')
            .toString()

    /**
     * Any key not in options is skipped, and a repeated key overwrites the earlier value, so the
     * last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PlannedOpportunity {
        reader.beginObject()

        var completedWorkoutId: String? = null
        // Each _set flag records that the key was present, so an explicit JSON null can be told
        // apart from a missing key; duration and id have no flag because a null for them throws.
        var completedWorkoutId_set = false
        var duration: Int? = null
        var endTime: Date? = null
        var endTime_set = false
        var id: String? = null
        var mode: ExerciseMode? = null
        var mode_set = false
        var opportunity: Opportunity? = null
        var opportunity_set = false
        var plannedTime: Date? = null
        var plannedTime_set = false
        var startTime: Date? = null
        var startTime_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    completedWorkoutId = nullableStringAdapter.fromJson(reader)
                    completedWorkoutId_set = true
                }
                // A JSON null for duration throws unexpectedNull instead of falling back to 0.
                1 -> duration = intAtDoubleToIntAnnotationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("duration",
                                "duration", reader)
                2 -> {
                    endTime = nullableDateAdapter.fromJson(reader)
                    endTime_set = true
                }
                // A JSON null id throws, but if the key is missing the random UUID from the
                // constructor stays.
                3 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id",
                                "id", reader)
                4 -> {
                    mode = nullableExerciseModeAtExerciseModeAnnotationAdapter.fromJson(reader)
                    mode_set = true
                }
                5 -> {
                    opportunity = nullableOpportunityAdapter.fromJson(reader)
                    opportunity_set = true
                }
                6 -> {
                    plannedTime = nullableDateAdapter.fromJson(reader)
                    plannedTime_set = true
                }
                7 -> {
                    startTime = nullableDateAdapter.fromJson(reader)
                    startTime_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next name, so
                    // the loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an input of {"plannedTime": <date>} produces a random id, duration 0, the
        // parsed plannedTime and null for every other field.
        return PlannedOpportunity().also {
            // The flag decides here: when the key was present, even as null, the read value
            // replaces the default.
            it.completedWorkoutId = if (completedWorkoutId_set)
                completedWorkoutId else it.completedWorkoutId
            // Here a null means the key was missing, because a JSON null was already rejected
            // above.
            it.duration = duration ?: it.duration
            it.endTime = if (endTime_set) endTime else it.endTime
            it.id = id ?: it.id
            it.mode = if (mode_set) mode else it.mode
            it.opportunity = if (opportunity_set) opportunity else it.opportunity
            it.plannedTime = if (plannedTime_set) plannedTime else it.plannedTime
            it.startTime = if (startTime_set) startTime else it.startTime
        }
    }

    /**
     * A null value is rejected; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PlannedOpportunity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same alphabetical order used in options.
        writer.beginObject()
        writer.name("completedWorkoutId")
        nullableStringAdapter.toJson(writer, value_.completedWorkoutId)
        writer.name("duration")
        intAtDoubleToIntAnnotationAdapter.toJson(writer, value_.duration)
        writer.name("endTime")
        nullableDateAdapter.toJson(writer, value_.endTime)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("mode")
        nullableExerciseModeAtExerciseModeAnnotationAdapter.toJson(writer, value_.mode)
        writer.name("opportunity")
        nullableOpportunityAdapter.toJson(writer, value_.opportunity)
        writer.name("plannedTime")
        nullableDateAdapter.toJson(writer, value_.plannedTime)
        writer.name("startTime")
        nullableDateAdapter.toJson(writer, value_.startTime)
        writer.endObject()
    }
}
