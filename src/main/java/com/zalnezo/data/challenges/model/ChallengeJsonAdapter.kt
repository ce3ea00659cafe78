/*
 * Converts Challenge objects to and from JSON with Moshi, one property at a time. The constructor
 * looks up one delegate adapter for each value type, and both fromJson and toJson send each
 * property through the delegate that matches its type and nullability. fromJson reads the keys in
 * any order into locals and records which nullable keys were present. It then copies them onto a
 * freshly built Challenge, so absent keys keep that object's defaults. toJson writes the keys in
 * the same order as the options table, so fromJson can read its output back.
 */
package com.zalnezo.data.challenges.model

import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.opportunities.models.DifficultyAnnotation
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.profiles.model.Trainer
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Needs a Moshi instance that can supply an adapter for every property type below. Each lookup
 * runs in the constructor, so a missing adapter makes construction fail instead of the first
 * parse.
 */
class ChallengeJsonAdapter(moshi: Moshi) : JsonAdapter<Challenge>() {
    /**
     * Key table for selectName. A key's position is the index matched in fromJson's when branches,
     * so inserting or reordering a name shifts every branch after it. Index 8 is "achievement",
     * which fills the progress property, and toJson writes progress under that same key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bottomActionEndText",
            "infoTextTitle", "interactionEnd", "interactionStart", "introVideoUrl", "leaderboard",
            "leaderboardType", "participantsCount", "achievement", "showLeaderboard", "showTerms",
            "startButton", "terms", "type", "containsRun", "coverImageUrl", "customSubTitle",
            "description", "difficulty", "duration", "durationString", "endTime", "goal", "id",
            "interests", "isNew", "label", "location", "showLabel", "startTime", "subtitle",
            "title", "trainer", "url")

    /**
     * Used for the properties that must not be null: bottomActionEndText, id and location. The
     * adapter can still return null on a JSON null, so fromJson checks the result. The last
     * argument only names the property in Moshi's error message if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bottomActionEndText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "infoTextTitle")

    /**
     * Dates are parsed by whatever Date adapter the Moshi instance has registered; this class adds
     * no date format of its own.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "interactionEnd")

    @field:Wrapped(path = ["ranking"])
    private val nullableListOfContentBlockLeaderboardItemAtWrappedAdapter: JsonAdapter<List<ContentBlockLeaderboardItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentBlockLeaderboardItem::class.java), Types.getFieldJsonQualifierAnnotations(ChallengeJsonAdapter::class.java, "nullableListOfContentBlockLeaderboardItemAtWrappedAdapter"), "leaderboard")

    /**
     * Looked up for the boxed Integer type so that a JSON null can come back as null, unlike
     * intAdapter, which is looked up for primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "participantsCount")

    /**
     * Unwraps the same way as the leaderboard adapter, with "progress" as the inner key. fromJson
     * feeds it the value of the "achievement" key, as in {"achievement": {"progress": [...]}}.
     */
    @field:Wrapped(path = ["progress"])
    private val nullableListOfChallengeProgressAtWrappedAdapter: JsonAdapter<List<ChallengeProgress>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeProgress::class.java), Types.getFieldJsonQualifierAnnotations(ChallengeJsonAdapter::class.java, "nullableListOfChallengeProgressAtWrappedAdapter"), "progress")

    /**
     * Boxed Boolean, shared by every optional flag property (showLeaderboard, showTerms,
     * containsRun, isNew, showLabel), so each one can be absent, null, true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showLeaderboard")

    private val nullableChallengeStartButtonAdapter: JsonAdapter<ChallengeStartButton?> =
            moshi.adapter(ChallengeStartButton::class.java, emptySet(), "startButton")

    /**
     * Backs the required "type" key; fromJson rejects a JSON null for it.
     */
    private val opportunityTypeAdapter: JsonAdapter<OpportunityType> = moshi.adapter(OpportunityType::class.java, emptySet(), "type")

    /**
     * DifficultyAnnotation is a qualifier, so Moshi chooses the adapter registered for Difficulty
     * with that annotation instead of a plain one. Like the wrapped lists, the annotation is read
     * from this field by name.
     */
    @field:DifficultyAnnotation
    private val difficultyAtDifficultyAnnotationAdapter: JsonAdapter<Difficulty> = moshi.adapter(Difficulty::class.java, Types.getFieldJsonQualifierAnnotations(ChallengeJsonAdapter::class.java, "difficultyAtDifficultyAnnotationAdapter"), "difficulty")

    /**
     * Looked up for primitive int. fromJson still checks for a null result and fails on
     * "duration": null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "duration")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
            emptySet(), "goal")

    private val nullableListOfInterestAdapter: JsonAdapter<List<Interest>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Interest::class.java),
                    emptySet(), "interests")

    private val nullableTrainerAdapter: JsonAdapter<Trainer?> = moshi.adapter(Trainer::class.java,
            emptySet(), "trainer")

    /**
     * The capacity of 31 is exactly the 21 + 9 + 1 characters that are appended, so the builder
     * never has to grow.
     */
    override fun toString(): String =
            StringBuilder(31).apply {
                append("GeneratedJsonAdapter(").append("Challenge").append(')')
            }.toString()

    /**
     * Reads one JSON object, and beginObject throws if the next token is not an object. On a
     * duplicate key the later value overwrites the earlier one. For the six required keys a later
     * null throws even after a valid earlier value. Keys that are not in options are skipped along
     * with their values.
     */
    override fun fromJson(reader: JsonReader): Challenge = reader.run {
        beginObject()
        // Every local starts as null. After the loop, a null can mean the key was absent or, for
        // nullable keys, an explicit JSON null; the Set flags below tell those two cases apart.
        var bottomActionEndText: String? = null
        var infoTextTitle: String? = null
        var interactionEnd: Date? = null
        var interactionStart: Date? = null
        var introVideoUrl: String? = null
        var leaderboard: List<ContentBlockLeaderboardItem>? = null
        var leaderboardType: String? = null
        var participantsCount: Int? = null
        var progress: List<ChallengeProgress>? = null
        var showLeaderboard: Boolean? = null
        var terms: String? = null
        var showTerms: Boolean? = null
        var startButton: ChallengeStartButton? = null
        var type: OpportunityType? = null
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
        var showLabel: Boolean? = null
        var startTime: Date? = null
        var subtitle: String? = null
        var title: String? = null
        var trainer: Trainer? = null
        var url: String? = null
        // Each flag becomes 1 once its key is seen, even when the value read was null. Required
        // keys have no flag: a null there throws inside the loop, so a null local afterwards can
        // only mean the key was absent.
        var infoTextTitleFlag = 0
        var interactionEndSet = 0
        var interactionStartSet = 0
        var introVideoUrlSet = 0
        var leaderboardSet = 0
        var leaderboardTypeSet = 0
        var participantsCountSet = 0
        var progressSet = 0
        var showLeaderboardSet = 0
        var showTermsSet = 0
        var startButtonSet = 0
        var termsSet = 0
        var containsRunSet = 0
        var coverImageUrlSet = 0
        var customSubTitleSet = 0
        var descriptionSet = 0
        var durationStringSet = 0
        var endTimeSet = 0
        var goalSet = 0
        var interestsSet = 0
        var isNewSet = 0
        var labelSet = 0
        var showLabelSet = 0
        var startTimeSet = 0
        var subtitleSet = 0
        var titleSet = 0
        var trainerSet = 0
        var urlSet = 0
        while (hasNext()) {
            // selectName returns the options index of the next key, or -1 when the key is not in
            // the table.
            when (selectName(options)) {
                0 -> {
                    // unexpectedNull builds a JsonDataException that names the property, the JSON
                    // key and the reader's path, so the whole parse stops here.
                    bottomActionEndText = stringAdapter.fromJson(this@run)
                    if (bottomActionEndText == null) throw Util.unexpectedNull("bottomActionEndText",
                            "bottomActionEndText", this@run)
                }
                1 -> {
                    infoTextTitle = nullableStringAdapter.fromJson(this@run)
                    // Set even when the value is null, so an explicit null later replaces the
                    // constructor's default instead of being ignored.
                    infoTextTitleFlag = 1
                }
                2 -> {
                    interactionEnd = nullableDateAdapter.fromJson(this@run)
                    interactionEndSet = 1
                }
                3 -> {
                    interactionStart = nullableDateAdapter.fromJson(this@run)
                    interactionStartSet = 1
                }
                4 -> {
                    introVideoUrl = nullableStringAdapter.fromJson(this@run)
                    introVideoUrlSet = 1
                }
                5 -> {
                    leaderboard =
                            nullableListOfContentBlockLeaderboardItemAtWrappedAdapter.fromJson(this@run)
                    leaderboardSet = 1
                }
                6 -> {
                    leaderboardType = nullableStringAdapter.fromJson(this@run)
                    leaderboardTypeSet = 1
                }
                7 -> {
                    participantsCount = nullableIntAdapter.fromJson(this@run)
                    participantsCountSet = 1
                }
                8 -> {
                    // Reached for the "achievement" key. The list under its inner "progress"
                    // member becomes the progress property.
                    progress = nullableListOfChallengeProgressAtWrappedAdapter.fromJson(this@run)
                    progressSet = 1
                }
                9 -> {
                    showLeaderboard = nullableBooleanAdapter.fromJson(this@run)
                    showLeaderboardSet = 1
                }
                10 -> {
                    showTerms = nullableBooleanAdapter.fromJson(this@run)
                    showTermsSet = 1
                }
                11 -> {
                    startButton = nullableChallengeStartButtonAdapter.fromJson(this@run)
                    startButtonSet = 1
                }
                12 -> {
                    terms = nullableStringAdapter.fromJson(this@run)
                    termsSet = 1
                }
                13 -> {
                    type = opportunityTypeAdapter.fromJson(this@run)
                    // type, difficulty and duration are required in the same way as
                    // bottomActionEndText: a JSON null aborts the parse.
                    if (type == null) throw Util.unexpectedNull("type", "type", this@run)
                }
                14 -> {
                    containsRun = nullableBooleanAdapter.fromJson(this@run)
                    containsRunSet = 1
                }
                15 -> {
                    coverImageUrl = nullableStringAdapter.fromJson(this@run)
                    coverImageUrlSet = 1
                }
                16 -> {
                    customSubTitle = nullableStringAdapter.fromJson(this@run)
                    customSubTitleSet = 1
                }
                17 -> {
                    description = nullableStringAdapter.fromJson(this@run)
                    descriptionSet = 1
                }
                18 -> {
                    difficulty = difficultyAtDifficultyAnnotationAdapter.fromJson(this@run)
                    if (difficulty == null) throw Util.unexpectedNull("difficulty", "difficulty", this@run)
                }
                19 -> {
                    duration = intAdapter.fromJson(this@run)
                    if (duration == null) throw Util.unexpectedNull("duration", "duration", this@run)
                }
                20 -> {
                    durationString = nullableStringAdapter.fromJson(this@run)
                    durationStringSet = 1
                }
                21 -> {
                    endTime = nullableDateAdapter.fromJson(this@run)
                    endTimeSet = 1
                }
                22 -> {
                    goal = nullableGoalAdapter.fromJson(this@run)
                    goalSet = 1
                }
                23 -> {
                    // id is read with the non-null string adapter, so a null id fails here rather
                    // than producing a Challenge without one.
                    id = stringAdapter.fromJson(this@run)
                    if (id == null) throw Util.unexpectedNull("id", "id", this@run)
                }
                24 -> {
                    interests = nullableListOfInterestAdapter.fromJson(this@run)
                    interestsSet = 1
                }
                25 -> {
                    isNew = nullableBooleanAdapter.fromJson(this@run)
                    isNewSet = 1
                }
                26 -> {
                    label = nullableStringAdapter.fromJson(this@run)
                    labelSet = 1
                }
                27 -> {
                    // location is also required; a missing key is tolerated, but an explicit null
                    // is not.
                    location = stringAdapter.fromJson(this@run)
                    if (location == null) throw Util.unexpectedNull("location", "location", this@run)
                }
                28 -> {
                    showLabel = nullableBooleanAdapter.fromJson(this@run)
                    showLabelSet = 1
                }
                29 -> {
                    startTime = nullableDateAdapter.fromJson(this@run)
                    startTimeSet = 1
                }
                30 -> {
                    subtitle = nullableStringAdapter.fromJson(this@run)
                    subtitleSet = 1
                }
                31 -> {
                    title = nullableStringAdapter.fromJson(this@run)
                    titleSet = 1
                }
                32 -> {
                    trainer = nullableTrainerAdapter.fromJson(this@run)
                    trainerSet = 1
                }
                33 -> {
                    url = nullableStringAdapter.fromJson(this@run)
                    urlSet = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // skipName alone would leave the value in the stream, so skipValue must follow
                    // to keep the reader lined up on the next key.
                    skipValue()
                }
            }
        }
        // The Challenge is built only after the whole object has been consumed, so a thrown error
        // never leaves a half-filled result behind.
        endObject()
        // The no-argument constructor supplies the defaults. For {"title": null}, titleSet is 1
        // and title becomes null; for {}, titleSet stays 0 and the constructor's title is kept.
        Challenge().apply {
            // Required properties use ?: instead of a flag. Because a null read throws, a null
            // here only means the key was absent, and the default stays.
            this.bottomActionEndText = bottomActionEndText ?: this.bottomActionEndText
            this.infoTextTitle = if (infoTextTitleFlag == 0) this.infoTextTitle else infoTextTitle
            this.interactionEnd = if (interactionEndSet == 0) this.interactionEnd else interactionEnd
            this.interactionStart = if (interactionStartSet == 0) this.interactionStart else interactionStart
            this.introVideoUrl = if (introVideoUrlSet == 0) this.introVideoUrl else introVideoUrl
            this.leaderboard = if (leaderboardSet == 0) this.leaderboard else leaderboard
            this.leaderboardType = if (leaderboardTypeSet == 0) this.leaderboardType else leaderboardType
            this.participantsCount = if (participantsCountSet == 0) this.participantsCount else participantsCount
            // progress keeps its default unless "achievement" was present; a null inner list or a
            // null wrapper both count as present and overwrite it.
            this.progress = if (progressSet == 0) this.progress else progress
            this.showLeaderboard = if (showLeaderboardSet == 0) this.showLeaderboard else showLeaderboard
            this.showTerms = if (showTermsSet == 0) this.showTerms else showTerms
            this.startButton = if (startButtonSet == 0) this.startButton else startButton
            this.terms = if (termsSet == 0) this.terms else terms
            // Same rule as the other required keys: an absent "type" leaves whatever the
            // constructor set.
            this.type = type ?: this.type
            this.containsRun = if (containsRunSet == 0) this.containsRun else containsRun
            this.coverImageUrl = if (coverImageUrlSet == 0) this.coverImageUrl else coverImageUrl
            this.customSubTitle = if (customSubTitleSet == 0) this.customSubTitle else customSubTitle
            this.description = if (descriptionSet == 0) this.description else description
            this.difficulty = difficulty ?: this.difficulty
            this.duration = duration ?: this.duration
            this.durationString = if (durationStringSet == 0) this.durationString else durationString
            this.endTime = if (endTimeSet == 0) this.endTime else endTime
            this.goal = if (goalSet == 0) this.goal else goal
            this.id = id ?: this.id
            this.interests = if (interestsSet == 0) this.interests else interests
            this.isNew = if (isNewSet == 0) this.isNew else isNew
            this.label = if (labelSet == 0) this.label else label
            this.location = location ?: this.location
            this.showLabel = if (showLabelSet == 0) this.showLabel else showLabel
            this.startTime = if (startTimeSet == 0) this.startTime else startTime
            this.subtitle = if (subtitleSet == 0) this.subtitle else subtitle
            this.title = if (titleSet == 0) this.title else title
            this.trainer = if (trainerSet == 0) this.trainer else trainer
            this.url = if (urlSet == 0) this.url else url
        }
    }

    /**
     * Writes every property in the same order as the options table. Null values go through the
     * writer's null handling, so whether those keys appear in the output depends on the writer's
     * serializeNulls setting. A null Challenge is rejected; wrap the adapter with nullSafe() to
     * accept it.
     */
    override fun toJson(writer: JsonWriter, value_: Challenge?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bottomActionEndText")
        // bottomActionEndText, id and location are passed straight from the object through the
        // non-null string adapter, without a null check of their own here.
        stringAdapter.toJson(writer, value_.bottomActionEndText)
        writer.name("infoTextTitle")
        nullableStringAdapter.toJson(writer, value_.infoTextTitle)
        writer.name("interactionEnd")
        nullableDateAdapter.toJson(writer, value_.interactionEnd)
        writer.name("interactionStart")
        nullableDateAdapter.toJson(writer, value_.interactionStart)
        writer.name("introVideoUrl")
        nullableStringAdapter.toJson(writer, value_.introVideoUrl)
        writer.name("leaderboard")
        // The @Wrapped adapter writes the list back inside a {"ranking": ...} object, matching
        // what fromJson reads.
        nullableListOfContentBlockLeaderboardItemAtWrappedAdapter.toJson(writer, value_.leaderboard)
        writer.name("leaderboardType")
        nullableStringAdapter.toJson(writer, value_.leaderboardType)
        writer.name("participantsCount")
        nullableIntAdapter.toJson(writer, value_.participantsCount)
        writer.name("achievement")
        // The key is "achievement", not "progress". The wrapped adapter adds the inner "progress"
        // member, so the output matches option 8 on the read side.
        nullableListOfChallengeProgressAtWrappedAdapter.toJson(writer, value_.progress)
        writer.name("showLeaderboard")
        nullableBooleanAdapter.toJson(writer, value_.showLeaderboard)
        writer.name("showTerms")
        nullableBooleanAdapter.toJson(writer, value_.showTerms)
        writer.name("startButton")
        nullableChallengeStartButtonAdapter.toJson(writer, value_.startButton)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value_.terms)
        writer.name("type")
        // type, difficulty and duration are written as they are, with no check; fromJson would
        // reject any of them coming back as null.
        opportunityTypeAdapter.toJson(writer, value_.type)
        writer.name("containsRun")
        nullableBooleanAdapter.toJson(writer, value_.containsRun)
        writer.name("coverImageUrl")
        nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.name("customSubTitle")
        nullableStringAdapter.toJson(writer, value_.customSubTitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("difficulty")
        // Uses the same qualified Difficulty adapter as fromJson, so the written form is the one
        // that adapter reads.
        difficultyAtDifficultyAnnotationAdapter.toJson(writer, value_.difficulty)
        writer.name("duration")
        // Uses the primitive int adapter, matching the read side, where a null duration is an
        // error.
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
        // An empty interests list is written as an empty array and reads back as an empty list,
        // not as null.
        nullableListOfInterestAdapter.toJson(writer, value_.interests)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value_.isNew)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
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
        // Closes the object opened above; every name written between the two calls is followed by
        // exactly one value, as JsonWriter requires.
        writer.endObject()
    }
}
