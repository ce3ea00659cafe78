/*
 * Maps Leaderboard to and from a JSON object with timeframe, ranking and currentUserRank.
 * timeframe is required and must be a non-null string. ranking and currentUserRank may be absent
 * or null, and are then left null. The list and the nested users are handled by adapters taken
 * from the Moshi instance passed in, so how each user is parsed depends on what that instance
 * resolves for LeaderboardUser.
 */
package com.zalnezo.data.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class LeaderboardJsonAdapter(moshi: Moshi) : JsonAdapter<Leaderboard>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("timeframe", "ranking", "currentUserRank")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeframe")
    /**
     * The parameterized List<LeaderboardUser> type makes Moshi supply a list adapter that applies
     * the LeaderboardUser adapter to each element.
     */
    private val nullableListOfLeaderboardUserAdapter: JsonAdapter<List<LeaderboardUser>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardUser::class.java), emptySet(), "ranking")
    private val nullableLeaderboardUserAdapter: JsonAdapter<LeaderboardUser?> =
        moshi.adapter(LeaderboardUser::class.java, emptySet(), "currentUserRank")

    override fun toString(): String = "GeneratedJsonAdapter(Leaderboard)"

    override fun fromJson(reader: JsonReader): Leaderboard {
        var timeframe: String? = null
        var ranking: List<LeaderboardUser>? = null
        var currentUserRank: LeaderboardUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so they never reach
            // Leaderboard. A repeated known key overwrites its earlier value.
            when (reader.selectName(options)) {
                // A null timeframe fails here with unexpectedNull. An absent one gets through the
                // loop and then fails at construction with missingProperty, so the two errors tell
                // the cases apart.
                0 -> timeframe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeframe", "timeframe", reader)
                1 -> ranking = nullableListOfLeaderboardUserAdapter.fromJson(reader)
                2 -> currentUserRank = nullableLeaderboardUserAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Leaderboard(
            timeframe = timeframe ?: throw Util.missingProperty("timeframe", "timeframe", reader),
            ranking = ranking,
            currentUserRank = currentUserRank,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Leaderboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The order of fields in the output is fixed by these calls, not by the order in which the
        // keys were read.
        writer.name("timeframe"); stringAdapter.toJson(writer, value_.timeframe)
        writer.name("ranking"); nullableListOfLeaderboardUserAdapter.toJson(writer, value_.ranking)
        writer.name("currentUserRank"); nullableLeaderboardUserAdapter.toJson(writer, value_.currentUserRank)
        writer.endObject()
    }
}
