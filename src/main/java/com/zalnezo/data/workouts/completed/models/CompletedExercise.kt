/*
 * Holds one exercise or run performed in a completed workout: the recorded figures, a parallel set
 * of *Modified fields for the user's edits, and transient in-progress state. Recorded runs are
 * recalculated from positions by updateRunExercise, which derives distance, altitudes, speed,
 * pace, score and calories in that order. Other exercises get their score and calories when
 * complete is called. The modified* properties read the edited value first and write either the
 * originals, for manually created runs, or the edited fields. Instances move as JSON through
 * Moshi, which skips the @Transient fields, and through a hand-written Parcel format whose write
 * and read orders must match.
 */
package com.zalnezo.data.workouts.completed.models

import android.os.Parcel
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.TextUtils
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.kmToMiles
import com.zalnezo.utils.extensions.milesToKm
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.extensions.toUnitDistance
import com.zalnezo.utils.extensions.userUnitPreference
import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID
import kotlin.math.ceil
import unnamed.Logger

/**
 * Storing a location type also sets mode, so isRun and isRunIndoor see the change: OUTDOOR maps to
 * OUTDOOR and INDOOR to TREADMILL.
 */
var CompletedExercise.runLocationType: RunLocationType?
    get() = persistedRunLocationType
    set(value) {
        persistedRunLocationType = value
        // Any other value, including null, stores the type and leaves mode as it was.
        if (value == RunLocationType.OUTDOOR) {
            mode = ExerciseMode.OUTDOOR
        } else if (value == RunLocationType.INDOOR) {
            mode = ExerciseMode.TREADMILL
        }
    }

/**
 * Mirrors runLocationType for the edited values, keeping modeModified in step so isRunIndoor,
 * which prefers modeModified, reflects the edit.
 */
var CompletedExercise.runLocationTypeModified: RunLocationType?
    get() = persistedRunLocationTypeModified
    set(value) {
        persistedRunLocationTypeModified = value
        if (value == RunLocationType.OUTDOOR) {
            modeModified = ExerciseMode.OUTDOOR
        } else if (value == RunLocationType.INDOOR) {
            modeModified = ExerciseMode.TREADMILL
        }
    }

/**
 * Concatenates every exercise's positions in list order and marks the last point of each exercise
 * with watchAt. For example, two exercises with 3 and 2 points give 5 positions, of which the 3rd
 * and 5th carry watchAt = true.
 */
fun List<CompletedExercise>.getAllPositionsFlattened(): List<Position> {
    val allPositions = mutableListOf<Position>()

    // An exercise with null or empty positions adds nothing and has no point to mark.
    this.forEach { exercise ->
        val allPositionsList = exercise.positions ?: emptyList()

        // Take last position and create a new instance with watchAt set to true
        val lastPosition = allPositionsList.lastOrNull()?.copy()?.apply { watchAt = true }

        // Create the final position list while keeping the modified last element
        val finalPositions = allPositionsList.toMutableList().apply {
            // Only the copied element is marked, so the Position objects held by the exercise are
            // not changed.
            if (lastPosition != null) {
                this[this.size - 1] = lastPosition
            }
        }

        allPositions.addAll(finalPositions)
    }

    return allPositions
}

// Callers that use the JVM accessor names of runLocationType and runLocationTypeModified.
@JvmName("runLocationTypeOf")
fun CompletedExercise.getRunLocationType() = runLocationType

/**
 * Routes through the extension property, so mode is updated along with the stored type.
 */
@JvmName("assignRunLocationType")
fun CompletedExercise.setRunLocationType(value: RunLocationType?) { runLocationType = value }

/**
 * Routes through the extension property, so modeModified is updated along with the stored edited
 * type.
 */
@JvmName("assignRunLocationTypeModified")
fun CompletedExercise.setRunLocationTypeModified(value: RunLocationType?) { runLocationTypeModified = value }


@JsonClass(generateAdapter = true)
data class CompletedExercise(
    val id: String,
    var exerciseId: String?,
    var startTime: Date? = null,
    var endTime: Date? = null,
    @FallbackOnNull(fallbackDouble = 0.0)
    var duration: Double = 0.0,
    var score: Int = 0,
    var calories: Int? = 0,
    var completedWorkoutId: String? = null,
    var city: String? = null,
    var country: String? = null,
    var lastPosition: LastPosition? = null,

    var distanceInMeters: Double? = null,

    var distance: Double? = null, // km
    var maxAltitude: Double? = null,
    var minAltitude: Double? = null,
    var meanAltitude: Double? = null,
    var maxSpeed: Double? = null, // km/h
    var meanSpeed: Double? = null,
    var averageTimePerKm: Double? = null,
    var steps: Int? = null,
    // Fields for runs created or edited by the user
    var userCreated: Boolean = false,

    var modifiedAt: Date? = null,
    var startTimeModified: Date? = null,
    var endTimeModified: Date? = null,

    var distanceModified: Double? = null,
    var distanceInMetersModified: Double? = null,
    var durationModified: Double? = null,
    var caloriesModified: Int? = null,
    var meanSpeedModified: Double? = null,
    var averageTimePerKmModified: Double? = null,

    @ExerciseModeAnnotation @Json(name = "mode") var mode: ExerciseMode? = null,
    @Transient var persistedRunLocationType: RunLocationType? = null,
    @Transient var persistedRunLocationTypeModified: RunLocationType? = null,

    @ExerciseModeAnnotation @Json(name = "modeModified") var modeModified: ExerciseMode? = null,
    var exercise: Exercise? = null,
    @Transient var progress: Long = 0,
    @Transient var isSkipped: Boolean = false,
    @Transient var runCreatedManually: Boolean = false,
    @Transient var currentPace: Double = 0.0,
    @Transient var oldDistance: Double = 0.0,
    var persistedIsRun: Boolean = false
): Parcelable {
  // Declared outside the constructor, so the data-class equals, hashCode, toString and copy ignore
  // positions, and writeToParcel does not write them.
  var positions: List<Position>? = null
  // Like positions, heartbeats are left out of copy and of the parcel.
  var heartbeats: List<HeartBeat>? = null

  // Creates an instance without exercise and progress state
  constructor(
      id: String,
      exerciseId: String?,
      startTime: Date? = null,
      endTime: Date? = null,
      duration: Double = 0.0,
      score: Int = 0,
      calories: Int? = 0,
      completedWorkoutId: String? = null,
      city: String? = null,
      country: String? = null,
      lastPosition: LastPosition? = null,
      distanceInMeters: Double? = null,
      distance: Double? = null,
      maxAltitude: Double? = null,
      minAltitude: Double? = null,
      meanAltitude: Double? = null,
      maxSpeed: Double? = null,
      meanSpeed: Double? = null,
      averageTimePerKm: Double? = null,
      steps: Int? = null,
      userCreated: Boolean = false,
      modifiedAt: Date? = null,
      startTimeModified: Date? = null,
      endTimeModified: Date? = null,
      distanceModified: Double? = null,
      distanceInMetersModified: Double? = null,
      durationModified: Double? = null,
      caloriesModified: Int? = null,
      meanSpeedModified: Double? = null,
      averageTimePerKmModified: Double? = null,
      mode: ExerciseMode? = null,
      persistedRunLocationType: RunLocationType? = null,
      persistedRunLocationTypeModified: RunLocationType? = null,
      modeModified: ExerciseMode? = null,
      currentPace: Double = 0.0,
      oldDistance: Double = 0.0,
      persistedIsRun: Boolean = false
  ) : this(
      id, exerciseId, startTime, endTime, duration, score, calories, completedWorkoutId, city,
      country, lastPosition, distanceInMeters, distance, maxAltitude, minAltitude,
      meanAltitude, maxSpeed, meanSpeed, averageTimePerKm, steps, userCreated, modifiedAt,
      startTimeModified, endTimeModified, distanceModified, distanceInMetersModified,
      durationModified, caloriesModified, meanSpeedModified, averageTimePerKmModified, mode,
      persistedRunLocationType, persistedRunLocationTypeModified, modeModified, null,
      0L, false, false, currentPace, oldDistance, persistedIsRun
  )

  // This flag only adds to the mode check in isRun; clearing it does not undo a TREADMILL or
  // OUTDOOR mode.
  fun setRun(value: Boolean) {
    persistedIsRun = value
  }

  // Counts as a run if the flag was set or the mode is either run mode. This choice switches
  // score, calories and MET between the distance and weight formulas.
  fun isRun() = persistedIsRun || mode == ExerciseMode.TREADMILL || mode == ExerciseMode.OUTDOOR

  // An exercise is finished once endTime is set, which complete always does.
  fun isFinished(): Boolean = endTime != null

  // Order matters: distance must be computed before speed, pace and score, and setCalories uses
  // meanSpeed as its MET, so it must follow updateSpeed.
  fun updateRunExercise() {
    if (!isRunExercise()) return
    updateDistance()
    updateAltitudes()
    updateSpeed()
    updateAverageTimePerKm()
    setScore()
    setCalories()
    Logger.d("Updated run exercise: $this")
  }

  // Speed and pace are worked out from the distance and duration already stored, and calories from
  // the resulting meanSpeed.
  fun updateManualRunExercise() {
    // Distance, altitudes and score are kept as entered
    updateSpeed()
    updateAverageTimePerKm()
    setCalories()
  }

  // Recalculates the run and the values derived from the user's edits
  fun updateEditedRunExercise() {
    // The full recalculation runs first, so the modified values can fall back to fresh originals
    // wherever the user left a field unedited.
    updateRunExercise()
    updateModifiedSpeed()
    updateAverageTimePerKmModified()
    setCaloriesModified()
  }

  // Stamps the end time and derives score and calories for a finished exercise. For example, a
  // non-run with weight 70, duration 600 and difficulty INTERMEDIATE gets score ceil(70*10/100) =
  // 7 and calories ceil(70*7*600/3600) = 82.
  fun complete(
      exercise: Exercise,
      difficulty: Difficulty? = null,
      sectionType: SectionType? = null
  ) {
    // A start time that was already set is kept; only a missing one is set to now.
    if (startTime == null) startTime = Date()
    endTime = Date()
    // For non-runs the exercise's progress can only raise the duration, never lower it. Runs keep
    // the duration they already had.
    if (!isRun() && exercise.progress > duration) duration = exercise.progress.toDouble()
    this.exercise = exercise
    setScore()
    setCalories(difficulty, sectionType)
  }

  // Fills lastPosition, city and country from the last recorded position. With no positions, all
  // three stay unchanged.
  fun prepareForRemote() {
    positions?.lastOrNull()?.let { position ->
      lastPosition = LastPosition(position.lat, position.lng)
      // If no address is found, city and country keep their earlier values.
      position.getAddress(applicationContext)?.apply {
        city = locality
        country = countryCode
      }
    }
  }

  // A run scores one point per whole 200 m, e.g. 5,250 m gives 26. MEDIA and UNKNOWN exercises
  // score 0.
  private fun setScore() {
    score = if (isRun()) {
      (staticDistance / 200).toInt()
    } else if (exercise?.kind == ExerciseType.MEDIA ||
        exercise?.kind == ExerciseType.UNKNOWN) {
      0
    } else {
      // Weight times minutes over 100, rounded up. For example, 70 and 1,200 s give
      // ceil(70*20/100) = 14. A stored weight of 0 gives 0.
      ceil((getWeight() * (duration / 60.0) / 100)).toInt()
    }
  }

  // Reads the weight stored under "keyWeight" in the default shared preferences, defaulting to 0.0
  // when none is saved.
  private fun getWeight(): Double {
    val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
    return SharedData(prefs!!).getDouble("keyWeight", 0.0)
  }

  // Calories are weight × MET × hours, rounded up. For example, weight 70, MET 7.0 and 1,800 s
  // give 70*7*0.5 = 245.
  private fun setCalories(
      difficulty: Difficulty? = null,
      sectionType: SectionType? = null
  ) {
    // Runs always go through the formula; only non-run MEDIA and UNKNOWN exercises are forced to
    // 0.
    if (!isRun() &&
        (exercise?.kind == ExerciseType.MEDIA ||
            exercise?.kind == ExerciseType.UNKNOWN)) {
      calories = 0
      return
    }
    calories = ceil(getWeight() * getMet(difficulty, sectionType) * duration / 3600).toInt()
  }

  // Uses the edited mean speed as the MET, the same way getMet does for runs. Each factor falls
  // back to its original, e.g. weight 70, speed 12 and 1,500 s give ceil(350) = 350.
  private fun setCaloriesModified() {
    caloriesModified = ceil(getWeight() * (meanSpeedModified ?: meanSpeed ?: 0.0) * (durationModified
        ?: duration) / 3600).toInt()
  }

  // For runs the MET is the mean speed in km/h. Otherwise the section type wins: WARM_UP, MEDIA
  // and COOL_DOWN have fixed values, and any other or null section uses the difficulty. A null
  // difficulty gives 0, and so 0 calories.
  private fun getMet(difficulty: Difficulty? = null, sectionType: SectionType? = null): Double {
    return if (isRun()) {
      meanSpeed ?: 0.0
    } else {
      when (sectionType) {
        SectionType.WARM_UP -> 4.0
        SectionType.MEDIA -> 0.0
        SectionType.COOL_DOWN -> 1.5
        else -> when (difficulty) {
          Difficulty.BEGINNER -> 5.0
          Difficulty.INTERMEDIATE -> 7.0
          Difficulty.ADVANCED -> 9.0
          else -> 0.0
        }
      }
    }
  }

  /**
   * Sums the distances between consecutive positions.
   */
  private fun updateDistance() {
    // Indoor runs have no usable track, so their distance is left as it is, for example a value
    // entered by the user.
    if (!isRunExercise() || isRunIndoor()) {
      return
    }
    // The total is rebuilt from zero each call. With null positions the result is 0 m and 0 km.
    distanceInMeters = 0.0
    // A segment counts only if its earlier point is not paused. For points A, B and C with B
    // paused, only A→B is added.
    positions?.forEachIndexed { index, position ->
      if (index > 0) {
        positions!![index - 1].let {
          // Make sure we don't add distance calculated while paused.
          if (it.isPaused != true) {
            distanceInMeters = distanceInMeters!! + position.distanceTo(it)
          }
        }
      }
    }
    // Converts meters to km, e.g. 5,200 m gives 5.2.
    distance = distanceInMeters!!.div(1000)
  }

  // Indoor runs keep their stored altitudes. With null positions all three become null.
  private fun updateAltitudes() {
    if (!isRunExercise() || isRunIndoor()) {
      return
    }
    maxAltitude = positions?.maxByOrNull { it.height }?.height
    minAltitude = positions?.minByOrNull { it.height }?.height
    meanAltitude = positions?.map { it.height }?.average()
    // An empty position list averages to NaN, which is stored as null instead.
    if (meanAltitude?.isNaN() == true) {
      meanAltitude = null
    }
  }

  // Converts meters per second to km/h. For example, 5,000 m over 1,500 s is 3.33 m/s, or 12 km/h.
  private fun updateSpeed() {
    if (!isRunExercise()) {
      return
    }

    // A zero duration gives a speed of 0 instead of a division by zero.
    if (this.duration > 0) {
      meanSpeed = ((distanceInMeters ?: 0.0) / duration).let { speed -> speed / 1000 * 3600 }
    } else {
      meanSpeed = 0.0
    }

    // The top speed comes from unpaused positions, with their speed multiplied by 3.6. Indoor runs
    // keep their stored maxSpeed.
    if (!isRunIndoor()) {
      maxSpeed = positions?.filter { it.isPaused != true }
          ?.maxByOrNull { it.speed }
          ?.speed
          ?.let { speed -> speed / 1000 * 3600 }
    }
  }

  // Each input falls back to its original, so editing only the duration still gives a speed. For
  // example, 5,000 m over an edited 1,250 s gives 14.4 km/h.
  private fun updateModifiedSpeed() {
    val tempDuration = durationModified ?: duration
    meanSpeedModified = if (tempDuration > 0) ((distanceInMetersModified ?: distanceInMeters
    ?: 0.0) / tempDuration).let {
      it / 1000 * 3600
    } else 0.0
  }

  // Seconds per km, e.g. 1,500 s over 5 km gives 300. With a zero or null distance the previous
  // value is kept.
  private fun updateAverageTimePerKm() {
    if (isRunExercise() && (distance ?: 0.0) > 0) {
      averageTimePerKm = duration.div(distance ?: 1.0)
    }
  }

  // Uses the edited duration and distance where present and the originals otherwise. A zero result
  // distance leaves the old value in place.
  private fun updateAverageTimePerKmModified() {
    val tempDistance = distanceModified ?: distance ?: 0.0
    if (isRunExercise() && tempDistance > 0) {
      averageTimePerKmModified = (durationModified ?: duration).div(tempDistance)
    }
  }

  // Kept as a separate name; it behaves exactly like isRun.
  private fun isRunExercise(): Boolean = isRun()

  // Once the mode has been edited, only the edited mode counts.
  fun isRunIndoor() = if (modeModified != null)
    modeModified == ExerciseMode.TREADMILL
  else
    mode == ExerciseMode.TREADMILL

  // Reading this property can write distanceInMeters. For example, a deserialized distance of 5.2
  // km with no meters becomes 5,200 and is stored.
  val staticDistance: Double get() {
    // Deserialized items may only carry the distance in km, so meters are filled in from it
    if (distance != null && distanceInMeters == null) {
      distanceInMeters = distance!! * 1000
    }
    return distanceInMeters ?: 0.0
  }

  /*
  * Returns seconds per distance unit.
  * Paces slower than an hour per unit are treated as invalid, a sign that
  * positions / distance were not properly calculated.
  * */
  val meanPace: Double? get() {
    // A zero distance makes the division give Infinity, which fails the 3,600 check and returns
    // null.
    val meanPace = duration.div(staticDistance.toUnitDistance())
    return if (meanPace > 3_600) null else meanPace
  }

  /**
   * Distance in meters, taken from the user's edit when present.
   */
  val staticDistanceModified: Double? get() {
    // Like staticDistance, this getter fills in the edited meters from the edited km. Because it
    // falls back to the non-null staticDistance, it never returns null.
    if (distanceModified != null && distanceInMetersModified == null) {
      distanceInMetersModified = distanceModified!! * 1000
    }
    return distanceInMetersModified ?: staticDistance
  }

  // Uses the edited duration where present, over the edited or original distance in the user's
  // unit.
  val meanPaceModified: Double? get() {
    val paceModified = (durationModified ?: duration)
        .div(staticDistanceModified?.toUnitDistance() ?: 1.0)
    // Unlike meanPace, this also rejects zero or negative paces.
    return if (paceModified <= 3_600 && paceModified > 0) paceModified else null
  }

  // Manual runs store their edits in the original fields, so their pace is read from there.
  val modifiedPace get() = if (runCreatedManually) meanPace else meanPaceModified

  // The edited mode wins when present.
  val modifiedMode get() = modeModified ?: mode

  // Every modified* getter prefers the edited field. The setters write the original field for
  // manual runs and the edited field for recorded ones, so recorded measurements are never
  // overwritten.
  var modifiedStartTime: Date?
    get() = startTimeModified ?: startTime
    set(time) {
    if (runCreatedManually) startTime = time else startTimeModified = time
  }

  var modifiedEndTime: Date?
    get() = endTimeModified ?: endTime
    set(time) {
    if (runCreatedManually) endTime = time else endTimeModified = time
  }

  // For a manual run, a null duration is stored as 0.0 because duration is non-null.
  var modifiedDuration: Double?
    get() = durationModified ?: duration
    set(durationInSeconds) {
    if (runCreatedManually) duration = durationInSeconds ?: 0.0
    else durationModified = durationInSeconds
  }

  var modifiedDistance: Double?
    // Returned in the user's unit, matching what the setter accepts.
    get() = if (userUnitPreference == RunUnit.IMPERIAL) {
    (distanceModified ?: distance)?.kmToMiles()
  } else distanceModified ?: distance
    set(distance) {
    // User input might be distance in miles, that's why we're converting to KM
    val kmDistance = if (userUnitPreference == RunUnit.IMPERIAL) distance?.milesToKm() else distance
    // Both the km and meter fields are written so that staticDistance and the meter-based speed
    // agree with the input.
    if (runCreatedManually) {
      this.distance = kmDistance
      distanceInMeters = kmDistance?.times(1_000)
    } else {
      distanceModified = kmDistance
      distanceInMetersModified = kmDistance?.times(1_000)
    }
  }

  // Edited calories win when present.
  val modifiedCalories get() = caloriesModified ?: calories

  // Writes go through the extension setters, so mode or modeModified changes along with the
  // location type.
  var modifiedRunLocationType: RunLocationType?
    get() = runLocationTypeModified ?: runLocationType
    set(runLocationType) {
    if (runCreatedManually) this.runLocationType = runLocationType
    else this.runLocationTypeModified = runLocationType
  }

  // positions and heartbeats live outside the constructor, so the copy leaves them behind.
  fun forParcelation() = copy()

  // Both run factories leave exerciseId null, while fromExercise copies it from the exercise.
  fun isSimpleRun() = exerciseId == null

  // Joins the formatted time and distance with " - ". Any exception while formatting yields an
  // empty string.
  val summary get() = try {
    val runTime = duration.toTimeFormat().getTimeWithUnit()
    val runDistance = staticDistance.toDistanceUnit()
    TextUtils.join(" - ", arrayOf<String>(runTime, runDistance))
  } catch (e: Exception) {
    e.printStackTrace()
    ""
  }

  // Returns null for null or empty positions.
  val positionsIfValid: List<Position>? get() {
    if (positions != null) {
      // A lone point at lat 0, lng 0 is treated as having no track.
      if (positions!!.size == 1 && positions!![0].lat == 0.0 && positions!![0].lng == 0.0) {
        return null
      } else if (positions!!.isNotEmpty()) {
        return positions
      }
    }
    return null
  }

  // Merges remote values into this instance. Remote values that are non-null, or for duration and
  // score non-zero, replace local ones. Positions, heartbeats and all *Modified fields are left
  // untouched.
  fun copyFrom(remote: CompletedExercise) {
    remote.exerciseId?.let { exerciseId = it }
    remote.startTime?.let { startTime = it }
    remote.endTime?.let { endTime = it }
    // A remote duration of 0 does not clear a local one; the same holds for score below.
    if (remote.duration != 0.0) {
      duration = remote.duration
    }
    if (remote.score != 0) {
      score = remote.score
    }
    // A null or non-zero remote calories value is copied, but a remote 0 keeps the local value.
    if (remote.calories == null || remote.calories != 0) {
      calories = remote.calories
    }
    remote.city?.let { city = it }
    remote.country?.let { country = it }
    remote.lastPosition?.let { lastPosition = it }
    // Setting meters with km keeps staticDistance consistent with the new distance.
    remote.distance?.let {
      distance = it
      distanceInMeters = remote.distance!! * 1000
    }
    remote.maxAltitude?.let { maxAltitude = it }
    remote.minAltitude?.let { minAltitude = it }
    remote.meanAltitude?.let { meanAltitude = it }
    remote.maxSpeed?.let { maxSpeed = it }
    remote.meanSpeed?.let { meanSpeed = it }
    remote.averageTimePerKm?.let { averageTimePerKm = it }
    remote.mode?.let { mode = it }
    // The run flag can only be turned on here, never cleared.
    if (remote.isRun()) setRun(true)
  }

  // The parcel holds no file descriptors.
  override fun describeContents() = 0

  // The write order is a contract with Creator.createFromParcel: every nullable value is preceded
  // by an int flag, 0 for null and 1 for present. Positions and heartbeats are not written.
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(exerciseId)
    writeSerializable(startTime)
    writeSerializable(endTime)
    writeDouble(duration)
    writeInt(score)
    // Any field added or moved here must be added or moved at the same spot in createFromParcel,
    // or every later read shifts.
    if (calories == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(calories!!)
    }
    writeString(completedWorkoutId)
    writeString(city)
    writeString(country)
    if (lastPosition == null) {
      writeInt(0)
    } else {
      writeInt(1)
      lastPosition!!.writeToParcel(this, flags)
    }
    if (distanceInMeters == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(distanceInMeters!!)
    }
    if (distance == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(distance!!)
    }
    if (maxAltitude == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(maxAltitude!!)
    }
    if (minAltitude == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(minAltitude!!)
    }
    if (meanAltitude == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(meanAltitude!!)
    }
    if (maxSpeed == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(maxSpeed!!)
    }
    if (meanSpeed == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(meanSpeed!!)
    }
    if (averageTimePerKm == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(averageTimePerKm!!)
    }
    if (steps == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(steps!!)
    }
    writeInt(if (userCreated) 1 else 0)
    writeSerializable(modifiedAt)
    writeSerializable(startTimeModified)
    writeSerializable(endTimeModified)
    if (distanceModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(distanceModified!!)
    }
    if (distanceInMetersModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(distanceInMetersModified!!)
    }
    if (durationModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(durationModified!!)
    }
    if (caloriesModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(caloriesModified!!)
    }
    if (meanSpeedModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(meanSpeedModified!!)
    }
    if (averageTimePerKmModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(averageTimePerKmModified!!)
    }
    // Enums are written by name and read with valueOf, so renaming a constant makes older parcels
    // fail to read.
    if (mode == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeString(mode!!.name)
    }
    if (persistedRunLocationType == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeString(persistedRunLocationType!!.name)
    }
    if (persistedRunLocationTypeModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeString(persistedRunLocationTypeModified!!.name)
    }
    if (modeModified == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeString(modeModified!!.name)
    }
    if (exercise == null) {
      writeInt(0)
    } else {
      writeInt(1)
      exercise!!.writeToParcel(this, flags)
    }
    writeLong(progress)
    writeInt(if (isSkipped) 1 else 0)
    writeInt(if (runCreatedManually) 1 else 0)
    writeDouble(currentPace)
    writeDouble(oldDistance)
    writeInt(if (persistedIsRun) 1 else 0)
    // The with block returns its last expression, so Unit makes the override return Unit.
    Unit
  }

  // Reads fields in exactly the order writeToParcel wrote them.
  class Creator : Parcelable.Creator<CompletedExercise> {

    /**
     * The id is read with !!, so a parcel written with a null id cannot be read back.
     */
    override fun createFromParcel(source: Parcel) = with(source) {
      val id = readString()!!
      val exerciseId = readString()
      val startTime = readSerializable() as Date?
      val endTime = readSerializable() as Date?
      val duration = readDouble()
      val score = readInt()
      val hasCalories = readInt()
      val calories = if (hasCalories == 0) {
        null
      } else {
        readInt()
      }
      val completedWorkoutId = readString()
      val city = readString()
      val country = readString()
      val hasLastPosition = readInt()
      val lastPosition = if (hasLastPosition == 0) {
        null
      } else {
        LastPosition.CREATOR.createFromParcel(source)
      }
      val hasDistanceInMeters = readInt()
      val distanceInMeters = if (hasDistanceInMeters == 0) {
        null
      } else {
        readDouble()
      }
      val hasDistance = readInt()
      val distance = if (hasDistance == 0) {
        null
      } else {
        readDouble()
      }
      val hasMaxAltitude = readInt()
      val maxAltitude = if (hasMaxAltitude == 0) {
        null
      } else {
        readDouble()
      }
      val hasMinAltitude = readInt()
      val minAltitude = if (hasMinAltitude == 0) {
        null
      } else {
        readDouble()
      }
      val hasMeanAltitude = readInt()
      val meanAltitude = if (hasMeanAltitude == 0) {
        null
      } else {
        readDouble()
      }
      val hasMaxSpeed = readInt()
      val maxSpeed = if (hasMaxSpeed == 0) {
        null
      } else {
        readDouble()
      }
      val hasMeanSpeed = readInt()
      val meanSpeed = if (hasMeanSpeed == 0) {
        null
      } else {
        readDouble()
      }
      val hasAverageTimePerKm = readInt()
      val averageTimePerKm = if (hasAverageTimePerKm == 0) {
        null
      } else {
        readDouble()
      }
      val hasSteps = readInt()
      val steps = if (hasSteps == 0) {
        null
      } else {
        readInt()
      }
      val userCreated = readInt() != 0
      val modifiedAt = readSerializable() as Date?
      val startTimeModified = readSerializable() as Date?
      val endTimeModified = readSerializable() as Date?
      val hasDistanceModified = readInt()
      val distanceModified = if (hasDistanceModified == 0) {
        null
      } else {
        readDouble()
      }
      val hasDistanceInMetersModified = readInt()
      val distanceInMetersModified = if (hasDistanceInMetersModified == 0) {
        null
      } else {
        readDouble()
      }
      val hasDurationModified = readInt()
      val durationModified = if (hasDurationModified == 0) {
        null
      } else {
        readDouble()
      }
      val hasCaloriesModified = readInt()
      val caloriesModified = if (hasCaloriesModified == 0) {
        null
      } else {
        readInt()
      }
      val hasMeanSpeedModified = readInt()
      val meanSpeedModified = if (hasMeanSpeedModified == 0) {
        null
      } else {
        readDouble()
      }
      val hasAverageTimePerKmModified = readInt()
      val averageTimePerKmModified = if (hasAverageTimePerKmModified == 0) {
        null
      } else {
        readDouble()
      }
      val hasMode = readInt()
      val mode = if (hasMode == 0) {
        null
      } else {
        // valueOf throws IllegalArgumentException if the name no longer matches a constant.
        ExerciseMode.valueOf(readString()!!)
      }
      val hasPersistedRunLocationType = readInt()
      val persistedRunLocationType = if (hasPersistedRunLocationType == 0) {
        null
      } else {
        RunLocationType.valueOf(readString()!!)
      }
      val hasPersistedRunLocationTypeModified = readInt()
      val persistedRunLocationTypeModified = if (hasPersistedRunLocationTypeModified == 0) {
        null
      } else {
        RunLocationType.valueOf(readString()!!)
      }
      val hasModeModified = readInt()
      val modeModified = if (hasModeModified == 0) {
        null
      } else {
        ExerciseMode.valueOf(readString()!!)
      }
      val hasExercise = readInt()
      val exercise = if (hasExercise == 0) {
        null
      } else {
        Exercise.CREATOR.createFromParcel(source)
      }
      val progress = readLong()
      val isSkipped = readInt() != 0
      val runCreatedManually = readInt() != 0
      val currentPace = readDouble()
      val oldDistance = readDouble()
      val persistedIsRun = readInt() != 0
      // Uses the primary constructor, so the exercise and the transient state are restored too.
      CompletedExercise(
          id, exerciseId, startTime, endTime, duration, score, calories, completedWorkoutId, city,
          country, lastPosition, distanceInMeters, distance, maxAltitude, minAltitude,
          meanAltitude, maxSpeed, meanSpeed, averageTimePerKm, steps, userCreated, modifiedAt,
          startTimeModified, endTimeModified, distanceModified, distanceInMetersModified,
          durationModified, caloriesModified, meanSpeedModified, averageTimePerKmModified, mode,
          persistedRunLocationType, persistedRunLocationTypeModified, modeModified, exercise,
          progress, isSkipped, runCreatedManually, currentPace, oldDistance, persistedIsRun
      )
    }

    /**
     * Array slots start as null.
     */
    override fun newArray(size: Int): Array<CompletedExercise?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<CompletedExercise> = Creator()

    /**
     * Each call gives a new random id. Exercises whose kind is a run or DISTANCE are flagged as
     * runs, so they get distance-based score and calories.
     */
    fun fromExercise(exercise: Exercise): CompletedExercise {
      val completedExercise = CompletedExercise(id = UUID.randomUUID().toString(),
          exerciseId = exercise.id)
      if (exercise.kind.isRun() || exercise.kind == ExerciseType.DISTANCE) {
        completedExercise.setRun(true)
      }

      return completedExercise
    }

    /**
     * When a workout id is given, it also becomes this exercise's id, which ties the run to its
     * workout record.
     */
    fun fromRun(
        completedWorkoutId: String? = null,
        runLocationType: RunLocationType
    ): CompletedExercise {
      return CompletedExercise(
          id = completedWorkoutId ?: UUID.randomUUID().toString(),
          exerciseId = null,
          startTime = Date(),
          completedWorkoutId = completedWorkoutId).apply {
        // The extension setter also sets the mode, e.g. INDOOR sets TREADMILL.
        this.runLocationType = runLocationType
        setRun(true)
      }
    }

    // Creates a run entered by the user instead of a recorded one
    fun fromManuallyAddedRun(
        runLocationType: RunLocationType
    ): CompletedExercise {
      // One random id serves as both the exercise id and completedWorkoutId.
      val id = UUID.randomUUID().toString()
      return CompletedExercise(
          id = id,
          exerciseId = null,
          completedWorkoutId = id,
          startTime = Date()).apply {
        userCreated = true
        this.runLocationType = runLocationType
        // Indoor manual runs start with a step count of 0; outdoor ones have none.
        if (runLocationType == RunLocationType.INDOOR) steps = 0 else steps = null
        setRun(true)
        // With this set, the modified* setters write user input into the original fields.
        runCreatedManually = true
      }
    }
  }
}
