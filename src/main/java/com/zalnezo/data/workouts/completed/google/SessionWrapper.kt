/*
 * Pairs a Google Fit session with the data sets recorded inside it.
 */
package com.zalnezo.data.workouts.completed.google

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session

data class SessionWrapper(
    val session: Session,
    val dataSets: List<DataSet>
)
