/*
 * Turns a completed workout into a Google Fit session plus the data sets to insert with it.
 * Callers use the companion's getInsertSessionObject, which builds a private instance and returns
 * a SessionWrapper. Every builder reads the same workout start and end times. Calorie, distance
 * and step totals each become one data point spanning the whole workout. Heart-rate and location
 * readings become timestamped points, kept only inside that window, and null or empty sets are
 * dropped at the end.
 */
package com.zalnezo.data.workouts.completed.google

import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.shared.R
import java.util.concurrent.TimeUnit

class CompletedGoogleFitWrapper private constructor(
    private val completedWorkout: CompletedWorkoutDomainModel,
    private val packageName: String
) {
    private val startTime: Long
        get() = completedWorkout.startTime.time

    /**
     * Throws when the workout has no end time. constructSession reads it first, so
     * getInsertSessionObject fails for an unfinished workout before any data set is built.
     */
    private val endTime: Long
        @Throws(Exception::class)
        get() = completedWorkout.endTime?.time ?: throw Exception("Workout is not completed end time is null")

    /**
     * Shared prefix for every stream name below; a title of Run gives Run_session. Each data
     * source is then told apart only by its suffix, such as Run_session-BPM.
     */
    private val sessionName: String
        get() = completedWorkout.getWorkoutTitle() + "_session"

    /**
     * Title, workout id and description (empty when missing) describe the session, and the
     * activity is chosen from the run flags below.
     */
    private fun constructSession(): Session {
        return Session.Builder()
            .setName(completedWorkout.getWorkoutTitle())
            .setIdentifier(completedWorkout.id)
            .setDescription(completedWorkout.workout?.data?.description ?: "")
            .setStartTime(startTime, TimeUnit.MILLISECONDS)
            .setEndTime(endTime, TimeUnit.MILLISECONDS).apply {
                // Simple runs map to running, on a treadmill or not. Any other workout is recorded
                // as interval training.
                if (completedWorkout.isSimpleRun()) {
                    if (completedWorkout.isSimpleRunTreadmill()) {
                        setActivity(FitnessActivities.RUNNING_TREADMILL)
                    } else {
                        setActivity(FitnessActivities.RUNNING)
                    }
                } else {
                    setActivity(FitnessActivities.INTERVAL_TRAINING)
                }
            }.build()
    }

    /**
     * The stream name repeats the title, so Run gives Run_session-Run.
     */
    private fun constructCalorieDataSet(kCalorie: Float): DataSet {
        // Construct a data source
        val dataSource = DataSource.Builder()
            .setAppPackageName(packageName)
            .setDataType(DataType.TYPE_CALORIES_EXPENDED)
            .setStreamName("$sessionName-${completedWorkout.getWorkoutTitle()}")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setField(Field.FIELD_CALORIES, kCalorie)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        // Construct a data set
        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * The stream suffix comes from a string resource, so it follows the app's locale.
     */
    private fun constructDistanceDataSet(distanceInMeters: Float): DataSet {
        // Construct a data source
        val dataSource = DataSource.Builder()
            .setAppPackageName(packageName)
            .setDataType(DataType.TYPE_DISTANCE_DELTA)
            .setStreamName("$sessionName-${getString(R.string.distance_uppercase)}")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setField(Field.FIELD_DISTANCE, distanceInMeters)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        // Construct a data set
        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    private fun constructStepsDataSet(steps: Int): DataSet {
        // Construct a data source
        val dataSource = DataSource.Builder()
            .setAppPackageName(packageName)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("$sessionName-Steps")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataPoint = DataPoint.builder(dataSource)
            .setField(Field.FIELD_STEPS, steps)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        // Construct a data set
        return DataSet.builder(dataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * Returns null for a null or empty list so the caller can drop it. Readings outside the
     * workout window, inclusive at both ends, are skipped; if all are skipped, the built set is
     * empty and filtered out later.
     */
    private fun constructHeartBeatDataSet(heartBeats: List<HeartBeat>?): DataSet? {
        if (heartBeats.isNullOrEmpty()) return null
        // Construct a data source
        val dataSource = DataSource.Builder()
            .setAppPackageName(packageName)
            .setDataType(DataType.TYPE_HEART_RATE_BPM)
            .setStreamName("$sessionName-BPM")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataSet = DataSet.builder(dataSource)
        heartBeats.forEach { heartBeat ->
            if (startTime <= heartBeat.timestamp.time && heartBeat.timestamp.time <= endTime) {
                val dataPoint = DataPoint.builder(dataSource)
                    .setField(Field.FIELD_BPM, heartBeat.heartbeat.toFloat())
                    .setTimestamp(heartBeat.timestamp.time, TimeUnit.MILLISECONDS)
                    .build()
                dataSet.add(dataPoint)
            }
        }

        // Construct a data set
        return dataSet.build()
    }

    /**
     * Uses the same window filter as heart rate. Latitude, longitude, accuracyX and height are
     * narrowed to Float and fill latitude, longitude, accuracy and altitude.
     */
    private fun constructLocationDataSet(
        locations: List<Position>?
    ): DataSet? {
        if (locations.isNullOrEmpty()) return null
        // Construct a data source
        val dataSource = DataSource.Builder()
            .setAppPackageName(packageName)
            .setDataType(DataType.TYPE_LOCATION_SAMPLE)
            .setStreamName("$sessionName-Location")
            .setType(DataSource.TYPE_RAW)
            .build()

        val dataSet = DataSet.builder(dataSource)
        locations.forEach { location ->
            if (startTime <= location.timestamp.time && location.timestamp.time <= endTime) {
                val dataPoint = DataPoint.builder(dataSource)
                    .setTimestamp(location.timestamp.time, TimeUnit.MILLISECONDS)
                    .setField(Field.FIELD_LATITUDE, location.lat.toFloat())
                    .setField(Field.FIELD_LONGITUDE, location.lng.toFloat())
                    .setField(Field.FIELD_ACCURACY, location.accuracyX.toFloat())
                    .setField(Field.FIELD_ALTITUDE, location.height.toFloat())
                    .build()
                dataSet.add(dataPoint)
            }
        }

        // Construct a data set
        return dataSet.build()
    }

    /**
     * Only the first run exercise feeds distance, steps, heart rate and location. With no such
     * exercise those entries are null, and only the calorie set can remain.
     */
    fun getInsertSessionObject(): SessionWrapper {
        val firstExercise = completedWorkout.getFirstRunExercise()
        return SessionWrapper(
            constructSession(),
            listOf(
                firstExercise?.let{
                    // Distance is multiplied by 1000 to give metres, so 5.2 becomes 5200f. A
                    // missing distance records 0f.
                    constructDistanceDataSet(it.distance?.times(1000)?.toFloat() ?: 0f)
                },
                try {
                    // Missing calories record 0f, and a failure while building this set drops it
                    // instead of failing the whole call.
                    constructCalorieDataSet(completedWorkout.calories?.toFloat() ?: 0f)
                } catch (e: Exception) {
                    null
                },
                firstExercise?.let {
                    // As with calories, missing steps count as 0 and a build failure yields null.
                    try{
                        constructStepsDataSet(it.steps ?: 0)
                    } catch (e: Exception) {
                        null
                    }
                },
                constructHeartBeatDataSet(firstExercise?.heartbeats),
                constructLocationDataSet(firstExercise?.positions)
            ).filterNotNull().filter {
                it.isEmpty.not()
            }
        )
    }

    private fun getString(res: Int) = applicationContext.getString(res)

    companion object {
        // The constructor is private, so this is the only way in, and each call builds a fresh
        // instance.
        fun getInsertSessionObject(
            completedWorkout: CompletedWorkoutDomainModel,
            packageName: String
        ): SessionWrapper {
            return CompletedGoogleFitWrapper(
                completedWorkout,
                packageName
            ).getInsertSessionObject()
        }
    }
}
