/*
 * Converts Event objects to and from JSON objects through Moshi, handing each property's value to
 * a per-type adapter that the constructor looks up once. Reading walks the object's keys in
 * whatever order they arrive and matches each one against a fixed name table by index. It holds
 * the decoded values in locals until the object closes, and only then builds a fresh Event and
 * copies the values over its defaults. Writing goes the other way, emitting every property under
 * the same names in a fixed order. Both directions share only the adapter fields, which are vals
 * set at construction and never reassigned.
 */
package com.zalnezo.data.events.models

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.profiles.model.Trainer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * The Moshi instance is used only during construction to resolve the adapters below. Every lookup
 * is eager, so if Moshi cannot supply an adapter for one of these types, construction throws
 * before any parse is attempted.
 */
class EventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * Position in this list is the contract with fromJson: selectName returns the index of a
     * matched name, and branch N of the when handles the Nth name here. Inserting or reordering a
     * name therefore means renumbering every later branch. For example, "private" is index 12 and
     * is read by branch 12, while a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extraTag", "genericType",
            "bottomActionEndText", "contentBlocks", "coordinates", "infoTextTitle", "interactionEnd",
            "interactionStart", "introVideoUrl", "openInvites", "participantsCount", "participating",
            "private", "publicGuestList", "showTerms", "terms", "containsRun", "coverImageUrl",
            "customSubTitle", "description", "difficulty", "duration", "durationString", "endTime",
            "goal", "id", "interests", "isNew", "label", "location", "progress", "showLabel",
            "startTime", "subtitle", "title", "trainer", "url")

    /**
     * The third argument only names the property for Moshi's lookup diagnostics. This one String
     * adapter is shared by every nullable String property, not just extraTag.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "extraTag")

    private val opportunityTypeAdapter: JsonAdapter<OpportunityType> =
            moshi.adapter(OpportunityType::class.java, emptySet(), "genericType")

    /**
     * Resolved with the same String type as nullableStringAdapter. What makes bottomActionEndText,
     * id and location required is the ?: throw at each read site, not the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "bottomActionEndText")

    private val nullableListOfBaseContentBlockAdapter:
            JsonAdapter<List<BaseContentBlock>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BaseContentBlock::class.java), emptySet(), "contentBlocks")

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
            moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

    /**
     * Shared by all four Date properties: interactionEnd, interactionStart, endTime and startTime.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "interactionEnd")

    /**
     * Looked up with the primitive Boolean class and used for the four required flags openInvites,
     * participating, private and publicGuestList, so a JSON null for any of them fails the parse.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "openInvites")

    /**
     * javaObjectType asks for the boxed Integer adapter rather than the primitive one, matching
     * the nullable participantsCount. The primitive variant is resolved separately for duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "participantsCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTerms")

    private val difficultyAdapter: JsonAdapter<Difficulty> = moshi.adapter(Difficulty::class.java,
            emptySet(), "difficulty")

    /**
     * Used only for duration, which is required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
            emptySet(), "goal")

    private val nullableListOfInterestAdapter: JsonAdapter<List<Interest>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Interest::class.java),
                    emptySet(), "interests")

    private val nullableListOfChallengeProgressAdapter: JsonAdapter<List<ChallengeProgress>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeProgress::class.java),
                    emptySet(), "progress")

    private val nullableTrainerAdapter: JsonAdapter<Trainer?> = moshi.adapter(Trainer::class.java,
            emptySet(), "trainer")

    /**
     * The capacity 27 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 5 for "Event" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Event").append(')') }

    /**
     * Expects the reader to be positioned at a JSON object; beginObject throws on a JSON null or
     * any other token, since no null check comes first. Duplicate keys are not rejected: each read
     * overwrites the local, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Event {
        reader.beginObject()
        // Nullable properties carry a companion _set flag because null is a legal decoded value.
        // The flag is what separates "key present with null" from "key absent" when the result is
        // assembled.
        var extraTag: String? = null
        var extraTag_set = false
        // Required properties have no flag. Their local stays null only when the key never
        // appeared, because reading a null for them throws.
        var genericType: OpportunityType? = null
        var bottomActionEndText: String? = null
        var contentBlocks: List<BaseContentBlock>? = null
        var contentBlocks_set = false
        var coordinates: Coordinates? = null
        var coordinates_set = false
        var infoTextTitle: String? = null
        var infoTextTitle_set = false
        var interactionEnd: Date? = null
        var interactionEnd_set = false
        var interactionStart: Date? = null
        var interactionStart_set = false
        var introVideoUrl: String? = null
        var introVideoUrl_set = false
        var openInvites: Boolean? = null
        var participantsCount: Int? = null
        var participantsCount_set = false
        var participating: Boolean? = null
        var `private`: Boolean? = null
        var publicGuestList: Boolean? = null
        var showTerms: Boolean? = null
        var showTerms_set = false
        var terms: String? = null
        var terms_set = false
        var containsRun: Boolean? = null
        var containsRun_set = false
        var coverImageUrl: String? = null
        var coverImageUrl_set = false
        var customSubTitle: String? = null
        var customSubTitle_set = false
        var description: String? = null
        var description_set = false
        var difficulty: Difficulty? = null
        var duration: Int? = null
        var durationString: String? = null
        var durationString_set = false
        var endTime: Date? = null
        var endTime_set = false
        var goal: Goal? = null
        var goal_set = false
        var id: String? = null
        var interests: List<Interest>? = null
        var interests_set = false
        var isNew: Boolean? = null
        var isNew_set = false
        var label: String? = null
        var label_set = false
        var location: String? = null
        var progress: List<ChallengeProgress>? = null
        var progress_set = false
        var showLabel: Boolean? = null
        var showLabel_set = false
        var startTime: Date? = null
        var startTime_set = false
        var subtitle: String? = null
        var subtitle_set = false
        var title: String? = null
        var title_set = false
        var trainer: Trainer? = null
        var trainer_set = false
        var url: String? = null
        var url_set = false
        // Keys are consumed in document order, not in the order of options.
        while (reader.hasNext()) {
            // Indices 0 to 36 each have a branch, and -1 marks a name that options does not
            // contain.
            when (reader.selectName(options)) {
                0 -> {
                    extraTag = nullableStringAdapter.fromJson(reader)
                    extraTag_set = true
                }
                1 -> {
                    // Util.unexpectedNull produces a JsonDataException naming the property, the
                    // JSON key and the reader's path. So {"genericType": null} aborts the whole
                    // parse rather than falling back to the default.
                    genericType = opportunityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genericType",
                        "genericType", reader)
                }
                2 -> {
                    bottomActionEndText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomActionEndText",
                        "bottomActionEndText", reader)
                }
                3 -> {
                    contentBlocks = nullableListOfBaseContentBlockAdapter.fromJson(reader)
                    contentBlocks_set = true
                }
                4 -> {
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)
                    coordinates_set = true
                }
                5 -> {
                    infoTextTitle = nullableStringAdapter.fromJson(reader)
                    infoTextTitle_set = true
                }
                6 -> {
                    interactionEnd = nullableDateAdapter.fromJson(reader)
                    interactionEnd_set = true
                }
                7 -> {
                    interactionStart = nullableDateAdapter.fromJson(reader)
                    interactionStart_set = true
                }
                8 -> {
                    introVideoUrl = nullableStringAdapter.fromJson(reader)
                    introVideoUrl_set = true
                }
                9 -> {
                    openInvites = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openInvites",
                        "openInvites", reader)
                }
                10 -> {
                    participantsCount = nullableIntAdapter.fromJson(reader)
                    participantsCount_set = true
                }
                11 -> {
                    participating = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participating",
                        "participating", reader)
                }
                12 -> {
                    // The first argument, the property name shown in the error, is "private_",
                    // while the second, the JSON key, is "private"; both are passed exactly as
                    // written.
                    `private` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("private_",
                        "private", reader)
                }
                13 -> {
                    publicGuestList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicGuestList",
                        "publicGuestList", reader)
                }
                14 -> {
                    showTerms = nullableBooleanAdapter.fromJson(reader)
                    showTerms_set = true
                }
                15 -> {
                    terms = nullableStringAdapter.fromJson(reader)
                    terms_set = true
                }
                16 -> {
                    containsRun = nullableBooleanAdapter.fromJson(reader)
                    containsRun_set = true
                }
                17 -> {
                    coverImageUrl = nullableStringAdapter.fromJson(reader)
                    coverImageUrl_set = true
                }
                18 -> {
                    customSubTitle = nullableStringAdapter.fromJson(reader)
                    customSubTitle_set = true
                }
                19 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    description_set = true
                }
                20 -> {
                    difficulty = difficultyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("difficulty",
                        "difficulty", reader)
                }
                21 -> {
                    // A JSON null cannot become a valid duration: either the primitive Int adapter
                    // or the ?: throw rejects it, unlike participantsCount, which accepts null.
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                }
                22 -> {
                    durationString = nullableStringAdapter.fromJson(reader)
                    durationString_set = true
                }
                23 -> {
                    endTime = nullableDateAdapter.fromJson(reader)
                    endTime_set = true
                }
                24 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    goal_set = true
                }
                25 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                26 -> {
                    interests = nullableListOfInterestAdapter.fromJson(reader)
                    interests_set = true
                }
                27 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                    isNew_set = true
                }
                28 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    label_set = true
                }
                29 -> {
                    location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "location", reader)
                }
                30 -> {
                    progress = nullableListOfChallengeProgressAdapter.fromJson(reader)
                    progress_set = true
                }
                31 -> {
                    showLabel = nullableBooleanAdapter.fromJson(reader)
                    showLabel_set = true
                }
                32 -> {
                    startTime = nullableDateAdapter.fromJson(reader)
                    startTime_set = true
                }
                33 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    subtitle_set = true
                }
                34 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }
                35 -> {
                    trainer = nullableTrainerAdapter.fromJson(reader)
                    trainer_set = true
                }
                36 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    url_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue
                    // discards its value, including any nested object or array. Together they
                    // leave the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; any tokens after the object are left to the caller.
        reader.endObject()
        // Event is built with its no-argument constructor, so its own initializers supply every
        // default. Each property is then overwritten only when the JSON said something about it,
        // which requires all of them to be assignable.
        val result = Event()
        // Flag pattern: with {"extraTag": null} the flag is true, so extraTag becomes null even if
        // Event's default is not null. With no extraTag key the flag is false, and the default is
        // assigned back to itself.
        result.extraTag = if (extraTag_set) extraTag else result.extraTag
        // Elvis pattern for required properties: a null local can only mean the key was missing,
        // so the Event default is kept. For example, a payload without "genericType" yields
        // whatever Event() initialises genericType to.
        result.genericType = genericType ?: result.genericType
        result.bottomActionEndText = bottomActionEndText ?: result.bottomActionEndText
        result.contentBlocks = if (contentBlocks_set) contentBlocks else result.contentBlocks
        result.coordinates = if (coordinates_set) coordinates else result.coordinates
        result.infoTextTitle = if (infoTextTitle_set) infoTextTitle else result.infoTextTitle
        result.interactionEnd = if (interactionEnd_set) interactionEnd else result.interactionEnd
        result.interactionStart = if (interactionStart_set) interactionStart else result.interactionStart
        result.introVideoUrl = if (introVideoUrl_set) introVideoUrl else result.introVideoUrl
        result.openInvites = openInvites ?: result.openInvites
        result.participantsCount = if (participantsCount_set) participantsCount else result.participantsCount
        result.participating = participating ?: result.participating
        // Backticks quote the modifier keyword private so it can serve as both the property name
        // and the local name.
        result.`private` = `private` ?: result.`private`
        result.publicGuestList = publicGuestList ?: result.publicGuestList
        result.showTerms = if (showTerms_set) showTerms else result.showTerms
        result.terms = if (terms_set) terms else result.terms
        result.containsRun = if (containsRun_set) containsRun else result.containsRun
        result.coverImageUrl = if (coverImageUrl_set) coverImageUrl else result.coverImageUrl
        result.customSubTitle = if (customSubTitle_set) customSubTitle else result.customSubTitle
        result.description = if (description_set) description else result.description
        result.difficulty = difficulty ?: result.difficulty
        result.duration = duration ?: result.duration
        result.durationString = if (durationString_set) durationString else result.durationString
        result.endTime = if (endTime_set) endTime else result.endTime
        result.goal = if (goal_set) goal else result.goal
        result.id = id ?: result.id
        result.interests = if (interests_set) interests else result.interests
        result.isNew = if (isNew_set) isNew else result.isNew
        result.label = if (label_set) label else result.label
        result.location = location ?: result.location
        result.progress = if (progress_set) progress else result.progress
        result.showLabel = if (showLabel_set) showLabel else result.showLabel
        result.startTime = if (startTime_set) startTime else result.startTime
        result.subtitle = if (subtitle_set) subtitle else result.subtitle
        result.title = if (title_set) title else result.title
        result.trainer = if (trainer_set) trainer else result.trainer
        result.url = if (url_set) url else result.url
        return result
    }

    /**
     * Rejects a null Event outright; callers that may hold null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same order as options. When a nullable property is
        // null, its adapter writes a JSON null, which Moshi's JsonWriter drops together with its
        // name unless serializeNulls is enabled on the writer.
        writer.beginObject()
        writer.name("extraTag")
        nullableStringAdapter.toJson(writer, value_.extraTag)
        writer.name("genericType")
        opportunityTypeAdapter.toJson(writer, value_.genericType)
        writer.name("bottomActionEndText")
        // Required values are written even when they equal Event's defaults. The output keeps no
        // record of which keys the input had, so a round trip turns absent keys into explicit
        // ones.
        stringAdapter.toJson(writer, value_.bottomActionEndText)
        writer.name("contentBlocks")
        nullableListOfBaseContentBlockAdapter.toJson(writer, value_.contentBlocks)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("infoTextTitle")
        nullableStringAdapter.toJson(writer, value_.infoTextTitle)
        writer.name("interactionEnd")
        nullableDateAdapter.toJson(writer, value_.interactionEnd)
        writer.name("interactionStart")
        nullableDateAdapter.toJson(writer, value_.interactionStart)
        writer.name("introVideoUrl")
        nullableStringAdapter.toJson(writer, value_.introVideoUrl)
        writer.name("openInvites")
        booleanAdapter.toJson(writer, value_.openInvites)
        writer.name("participantsCount")
        nullableIntAdapter.toJson(writer, value_.participantsCount)
        writer.name("participating")
        booleanAdapter.toJson(writer, value_.participating)
        writer.name("private")
        booleanAdapter.toJson(writer, value_.`private`)
        writer.name("publicGuestList")
        booleanAdapter.toJson(writer, value_.publicGuestList)
        writer.name("showTerms")
        nullableBooleanAdapter.toJson(writer, value_.showTerms)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value_.terms)
        writer.name("containsRun")
        nullableBooleanAdapter.toJson(writer, value_.containsRun)
        writer.name("coverImageUrl")
        nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.name("customSubTitle")
        nullableStringAdapter.toJson(writer, value_.customSubTitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("difficulty")
        difficultyAdapter.toJson(writer, value_.difficulty)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("durationString")
        nullableStringAdapter.toJson(writer, value_.durationString)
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
        // Closes the object opened above. The writer must have been able to accept a value when
        // toJson began, such as at top level or right after a name.
        writer.endObject()
    }
}
