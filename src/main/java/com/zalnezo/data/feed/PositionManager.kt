/*
 * Derives map and split data from one run's list of positions, and caches a single instance per
 * distinct list. computeGradients smooths the speeds, stores them as adaptiveSpeeds, and emits one
 * coloured MapGradientPoint per position. getAdaptiveSpeeds triggers that work once, on demand.
 * computeSplits groups positions into RunSplit objects at unit-distance boundaries and turns them
 * into ranked UI models. Both lazy properties compute only on first access.
 */
package com.zalnezo.data.feed

import android.graphics.Color

import com.zalnezo.data.run.getLatLng
import com.zalnezo.data.run.position.Position
import com.zalnezo.ui.feed.detail.FeedRunSplitUiModel
import com.zalnezo.utils.extensions.millisToSeconds
import com.zalnezo.utils.extensions.userUnitPreference
import com.zalnezo.utils.gradient_map.GradientPoint

import io.reactivex.Observable

class PositionManager private constructor(
  var positions: List<Position>
) {

  companion object {

    private var instance: PositionManager? = null

    /**
     * Returns the cached instance when positions matches its list element by element. Otherwise it
     * builds a new instance and caches it, so the lazy results are recomputed only for a new list.
     */
    fun instance(positions: List<Position>): PositionManager {
      return PositionManager.instance?.let {
        if (!deepEquals(positions, it.positions))
          PositionManager(positions).also { newInstance ->
            PositionManager.instance = newInstance
          }
        else
          it
      } ?: PositionManager(positions).also { newInstance ->
        PositionManager.instance = newInstance
      }
    }

    /**
     * A null list or a size mismatch fails fast; otherwise each pair is compared with equals, in
     * order.
     */
    private fun deepEquals(positions: List<Position>, list: List<Position>?): Boolean {
      if (list == null)
        return false
      if (list.size != positions.size)
        return false
      positions.forEachIndexed { index, position ->
        if (position != list[index])
          return false
      }
      return true
    }
  }

  private class SimpleLowPassFilter(var value: Double, private val filterFactor: Double) {
    fun update(newValue: Double): Double {
      // Exponential smoothing: with factor 0.95, an old value of 3.0 and a new value of 5.0 give
      // 0.95*3 + 0.05*5 = 3.1.
      value = (filterFactor * value) + (1 - filterFactor) * newValue
      return value
    }
  }

  private var isIterated = false

  val listOfSplits by lazy { computeSplits() }

  val listOfPosition: Observable<MapGradientPoint> by lazy { computeGradients() }

  private var adaptiveSpeeds: List<AdaptivePosition> = emptyList()

  fun getAdaptiveSpeeds(): List<AdaptivePosition> {
    // isIterated limits the one-off subscribe to a single run. With no positions the empty list is
    // returned, because computeGradients needs a first position.
    if (!isIterated && positions.isNotEmpty()) {
      isIterated = true
      computeGradients().subscribe()
    }
    return adaptiveSpeeds
  }

  private fun computeGradients(): Observable<MapGradientPoint> {
    // defer plus create reruns the whole calculation on each subscription and reassigns
    // adaptiveSpeeds as a side effect.
    return Observable.defer {
      Observable.create { emitter ->
        var previousPosition = positions.first()
        val speedFilter = SimpleLowPassFilter(previousPosition.speed, 0.95)
        var cumulativeDistance = 0.0

        // The first position is measured against itself before previousPosition advances.
        adaptiveSpeeds = positions.map { position ->
          cumulativeDistance += position.distanceTo(previousPosition)
          previousPosition = position
          AdaptivePosition(
            position,
            speedFilter.update(position.speed).toFloat(),
            millisToSeconds(position.timestamp.time),
            cumulativeDistance
          )
        }
        val averageSpeed = getAdaptiveSpeeds().map { it.smoothSpeed }.average()
        // The colour range spans half the average on each side. An average of 4 gives min 2 and
        // max 6, so a speed of 4 maps to hue (4-2)/4*120 = 60.
        val threshold = (averageSpeed * 0.5).toFloat()
        val minSpeed = averageSpeed.toFloat() - threshold
        val maxSpeed = averageSpeed.toFloat() + threshold

        var counterDistance = 0.0
        var lastPoint = getAdaptiveSpeeds().first().position
        getAdaptiveSpeeds().forEach {
          val speed = it.smoothSpeed
          val position = it.position
          counterDistance += it.position.distanceTo(lastPoint)
          // Hue runs from red (slow) to green (fast)
          val color = Color.HSVToColor(
            floatArrayOf(((speed - minSpeed) / (maxSpeed - minSpeed) * 120f), 1f, 1f)
          )
          val gradientPoint = GradientPoint(position.getLatLng()).color(color)

          // counterDistance restarts after each true result, so isOneKm marks the points where
          // another unit of distance has been covered.
          val oneUserUnit = userUnitPreference.isPerUnitDistance(counterDistance)
          if (oneUserUnit)
            counterDistance = 0.0
          lastPoint = it.position
          emitter.onNext(
            MapGradientPoint(
              gradientPoint, position.isPaused ?: false, oneUserUnit
            )
          )
        }
        emitter.onComplete()
      }
    }
  }

  private fun computeSplits(): List<FeedRunSplitUiModel> {
    // RunSplit has no equals override, so the set holds splits by identity. Its iteration order is
    // not insertion order, hence the final sort.
    val runSplits = HashSet<RunSplit>()

    positions.firstOrNull()?.let { position ->
      var split = RunSplit(0, position)

      positions.forEachIndexed { index: Int, loc: Position ->
        if (index == 0)
          return@forEachIndexed

        split.addLocation(loc)
        // Closing a split starts the next one at the current position, with its index equal to the
        // number already closed: 0, 1, 2 and so on.
        if (userUnitPreference.isPerUnitDistance(split.distance)) {
          runSplits.add(split)
          split = RunSplit(runSplits.size, loc)
        }
      }

      // The trailing, possibly partial, split is added here.
      if (!runSplits.contains(split)) {
        runSplits.add(split)
      }
    }

    // With no positions the set is empty and the map below returns an empty list.
    val averageTime = runSplits.map { it.pace }.average()
    val minTime = runSplits.minByOrNull { it.pace }?.pace ?: averageTime
    return runSplits.map {
      // Ratio to the fastest pace: a min of 300 and a pace of 360 give 0.83. The 0/0 case, when
      // paces are zero, becomes 1.0.
      val diffFromBest = minTime / it.pace
      // This ratio is the same for every split.
      val diffFromAvg = minTime / averageTime
      FeedRunSplitUiModel(
        it.index + 1,
        it.pace,
        if (diffFromBest.isNaN()) 1.0 else diffFromBest,
        diffFromAvg,
        Pair(it.descendingElevation.toInt(), it.ascendingElevation.toInt())
      )
    }.sortedBy { it.kmOrder }
  }
}
