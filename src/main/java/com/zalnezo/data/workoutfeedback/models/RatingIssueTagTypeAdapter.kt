/*
 * Moshi adapter that writes qualified ReportProblemTag values as their code and reads codes back
 * through the enum lookup.
 */
package com.zalnezo.data.workoutfeedback.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class RatingIssueTagTypeAdapter {

    @ToJson
    fun toJson(@ProblemIssueTagTypeAnnotation value: ReportProblemTag): String {
        return value.code
    }

    @FromJson
    @ProblemIssueTagTypeAnnotation
    fun fromJson(value: String): ReportProblemTag? {
        // An unknown code yields null.
        return ReportProblemTag.getProblemIssueTag(value)
    }
}
