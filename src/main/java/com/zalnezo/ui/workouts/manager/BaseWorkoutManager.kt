/*
 * Drives a single workout session. It loads a completed-workout record, flattens its sections into
 * an ordered queue of intro, video and run items, and steps through that queue, telling the
 * navigator which screen to show and the progress bus what to draw. startWorkout needs
 * completedWorkout set first, by initWorkout or fetchWorkout. It then builds per-section progress
 * lengths and the queue, and jumps to the first unfinished item. Finishing or skipping an item
 * saves it through the repository and advances by index into the queue. Running past the end saves
 * the whole workout and, when integration is on, authorises Google Fit before the completion
 * event. Played cue ids are remembered per template, and most subscriptions are held in one
 * CompositeDisposable that onDestroy clears.
 */
package com.zalnezo.ui.workouts.manager

import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.data.workouts.CompletedCuesRepository
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.data.workouts.models.WorkoutSection
import com.zalnezo.di.ServiceProvider
import com.zalnezo.ui.run.RunServiceProviderEventBus
import com.zalnezo.ui.workouts.IWorkoutNavigator
import com.zalnezo.ui.workouts.WorkoutNavigatorDelegate
import com.zalnezo.ui.workouts.manager.uidata.AudioFile
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCueHolder
import com.zalnezo.ui.workouts.manager.uidata.ExerciseCues
import com.zalnezo.ui.workouts.manager.uidata.ExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutIntroExercise
import com.zalnezo.ui.workouts.manager.uidata.WorkoutResource
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise
import com.zalnezo.ui.workouts.manager.uidata.WorkoutVideoExercise
import com.zalnezo.utils.extensions.workoutVideoDirectory
import com.zalnezo.utils.extensions.workoutFile
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Date
import javax.inject.Inject
import unnamed.Logger

/**
 * Hilt keeps one instance per retained activity scope, so the queue, the current item and the
 * played-cue map survive configuration changes.
 */
@ActivityRetainedScoped
class BaseWorkoutManager
@Inject
constructor(
  private val completedWorkoutRepository: ICompletedWorkoutsRepository,
  private val completedCuesRepository: CompletedCuesRepository,
  private val googleFitDelegate: GoogleFitDelegate,
  private val runSettingsRepository: IRunSettingsRepository,
  private val pauseManager: BasePauseManager,
  private val analytics: AnalyticsTracker,
  private val workoutDelegate: IWorkoutManagerDelegate,
  private val runServiceProviderEventBus: RunServiceProviderEventBus,
  private val progressInterfaceEventBus: ProgressInterfaceEventBus,
  private val workoutNavigatorDelegate: WorkoutNavigatorDelegate,
) : SkipWorkoutDelegate {
  // saveExercise replaces this with an updated copy after each saved exercise, so any reference
  // taken earlier goes stale.
  var completedWorkout: CompletedWorkoutDomainModel? = null
    private set
  // Set only by switchView; pause, skip and getCurrentExerciseId read it.
  var currentExercise: ExerciseData? = null
    private set
  // Sum of the amounts of finished exercises plus the progress of unfinished ones, recomputed by
  // updateProgress; pauseWorkout uses it to work out the amount remaining.
  private var currentProgress: Double = 0.0
  // Kept apart from the record so that trackCancel can report the title stored at init.
  private var workoutTitle = ""

  private val disposables = CompositeDisposable()

  // Flat playback queue built by manageSections: for each exercise an optional intro followed by
  // its main item, in section order and then exercise order. Navigation, skipping and finishing
  // all work by index into this list.
  private val exerciseList = ArrayList<ExerciseData>()

  // Replays the latest item to new subscribers; introVideo and sectionVideo are views over it.
  private val exerciseSubject = BehaviorSubject.create<ExerciseData>()
  // Also carries holders with a null cue; getCuesAudio filters these out.
  private val cuesAudioSubject = BehaviorSubject.create<ExerciseCueHolder>()

  // Maps a template id (the empty string when null) to the remote ids of cues already handed out.
  // It is cleared when a workout starts and when one finishes.
  private val listOfPlayedCues = mutableMapOf<String, List<String>>()

  // One total per section, built by setProgressSplits and summed by pauseWorkout.
  private var listOfLengths = listOf<Int>()

  // Only stores the record and its title; it must run before startWorkout, which reads
  // completedWorkout.
  fun initWorkout(completedWorkout: CompletedWorkoutDomainModel) {
    this.completedWorkout = completedWorkout
    workoutTitle = completedWorkout.workoutTitle
  }

  fun fetchWorkout(completedWorkoutId: String): Single<CompletedWorkoutDomainModel> {
    return completedWorkoutRepository.get(completedWorkoutId)
      .doOnSuccess { initWorkout(it) }
      .doOnError { it.printStackTrace() }
  }

  // Errors are logged and shown. fetchWorkout already calls initWorkout on success, so the call below
  // repeats it.
  fun fetchAndStartWorkout(completedWorkoutId: String) {
    disposables.add(
      fetchWorkout(completedWorkoutId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          initWorkout(it)
          startWorkout()
        }, {
          Logger.e(it, "Failed fetching workout")
          sendProgressInterfaceEvent(ProgressInterface.UiEvents.ShowError(it))
        }),
    )
  }

  // With no workout set the queue is left alone, but the latest-workout report and the start
  // analytics still fire.
  fun startWorkout() {
    handleWorkouts(completedWorkout?.workout)
    workoutDelegate.reportLatestWorkout(completedWorkout?.workout)
    analytics.track(AnalyticsEvent.START, AnalyticsCategory.WORKOUT, completedWorkout?.workoutTitle)
    if (completedWorkout?.isWithGuidedRun() == true) {
      analytics.track(AnalyticsEvent.START, AnalyticsCategory.GUIDEDRUN, completedWorkout?.workoutTitle)
    }
  }

  private fun handleWorkouts(model: WorkoutDomainModel?) {
    model?.let {
      listOfPlayedCues.clear()
      setProgressSplits(it.sections)
      manageSections(it)
    }
  }

  private fun setProgressSplits(list: List<WorkoutSection>?) {
    list?.let {
      val sections = it.sortedBy { section -> section.order }

      // Yields one total for each section that has an exercise list, in section order. Exercises
      // without an amount are left out. Example: a TIME exercise of 30 and a DISTANCE exercise of
      // 2 give 30 + 2·300 = 630.
      listOfLengths = sections.map { s -> s.exercises }.filter { list -> list != null }.map { exercises ->
        exercises?.filter { ex -> ex.amount != null }?.map { ex ->
          // distance amounts are scaled by 300 per unit
          if (ex.kind == ExerciseType.DISTANCE) {
            ex.amount !! * 300
          } else {
            ex.amount !!
          }
        }?.sum() ?: 0
      }
      // The progress view receives these section lengths once per start, before the first item is
      // shown.
      sendProgressInterfaceEvent(ProgressInterface.UiEvents.ConstructProgress(listOfLengths))

      sections.forEach { section ->
        section.exercises?.forEach { exercise ->
          if (exercise.finished) {
            exercise.amount
          }
        }
      }
    }
  }

  private fun manageSections(model: WorkoutDomainModel) {
    model.sections?.let { sections ->
      if (sections.isEmpty()) {
        return
      }
      exerciseList.clear()

      // globalOrder numbers exercises from 1 across all sections. For example, two sections with
      // two exercises each get 1, 2, 3 and 4.
      var counter = 1
      sections.sortedBy { it.order }.forEach { section ->
        section.exercises?.sortedBy { it.order }?.forEach { exercise ->
          exercise.globalOrder = counter++

          convertToIntroObject(exercise, model.data.trainer, section.order)

          // Called after the intro, so an intro always sits directly before the main item of the
          // same exercise.
          convertToWorkoutObject(exercise, section)
        }
      }

      // Resumes at the first unfinished item. If every item is finished, the record is updated and
      // the screen closes with the Finish event.
      exerciseList.firstOrNull {
        when (it) {
          is WorkoutIntroExercise -> !it.isFinished
          is WorkoutVideoExercise -> !it.exercise.finished
          is WorkoutRunExercise -> !it.exercise.finished
          else -> false
        }
      }?.let {
        switchView(it)
      } ?: updateCompletedWorkout()
    }
  }

  private fun convertToIntroObject(
    exercise: Exercise,
    trainer: Trainer?,
    sectionOrder: Int,
  ) {

    // A delegate-supplied intro video takes priority over the exercise's own preview, but only
    // when that file exists on disk.
    val overrideVideoFile = workoutDelegate.overrideIntroVideo(
      exercise,
      trainer,
      sectionOrder,
    )?.takeIf { it.exists() }

    val isStreaming = completedWorkout?.workout?.streaming == true

    // noIntroVideo becomes true only when there is no override and the preview file name is empty.
    // A preview name whose file is missing leaves it false and the resource null.
    var noIntroVideo = false
    var introVideoResource: WorkoutResource? = null

    if (overrideVideoFile != null) {
      introVideoResource = WorkoutResource(file = overrideVideoFile)
    } else if (exercise.previewVideoFile.isNullOrEmpty().not()) {
      if (isStreaming) {
        introVideoResource = WorkoutResource(exercise.previewVideoUrl)
      } else {
        introVideoResource = (exercise.previewVideoFile ?: "").workoutFile()?.takeIf { it.exists() }?.let {
          WorkoutResource(it)
        }
      }
    } else {
      noIntroVideo = true
    }

    val audioFiles = AudioFile()
    if (isStreaming) {
      audioFiles.spokenTitle = WorkoutResource(exercise.spokenTitleUrl)
    } else if (exercise.spokenTitleFile.isNullOrEmpty().not()) {
      val audioTitleFile = File(workoutVideoDirectory, exercise.spokenTitleFile ?: "").takeIf { f -> f.exists() }
      audioTitleFile?.let {
        audioFiles.spokenTitle = WorkoutResource(it)
      }
    }

    // The spoken duration is attached only for looping exercises.
    if (exercise.loopVideo == true) {
      if (isStreaming) {
        audioFiles.spokenDuration = WorkoutResource(exercise.spokenDuration)
      } else if (exercise.spokenDurationFile.isNullOrEmpty().not()) {
        val audioDurationFile = File(workoutVideoDirectory, exercise.spokenDurationFile ?: "").takeIf { f -> f.exists() }
        audioDurationFile?.let {
          audioFiles.spokenDuration = WorkoutResource(it)
        }
      }
    }

    // MEDIA exercises never get an intro. Run exercises always get one, without video. Other kinds
    // get one only when a video resource was found.
    val introObject: WorkoutIntroExercise? =
      if (exercise.kind.equals(ExerciseType.MEDIA) || exercise.kind.isRun()) {
        if (exercise.kind.isRun()) {
          WorkoutIntroExercise(
            id = exercise.id,
            exercise = exercise,
            title = exercise.title,
            subtitle = exercise.subtitle,
            amount = exercise.amount,
            order = sectionOrder,
            videoFile = null,
            audioFiles = audioFiles,
            isLooping = false,
            isFinished = exercise.finished,
            showDuration = noIntroVideo,
            stream = isStreaming,
          )
        } else {
          null
        }
      } else {
        if (introVideoResource != null) {
          WorkoutIntroExercise(
            id = exercise.id,
            exercise = exercise,
            title = exercise.title,
            subtitle = exercise.subtitle,
            amount = exercise.amount,
            order = sectionOrder,
            videoFile = introVideoResource.file,
            audioFiles = audioFiles,
            isLooping = false,
            isFinished = exercise.finished,
            showDuration = noIntroVideo,
            stream = isStreaming,
          )
        } else {
          null
        }
      }

    introObject?.let { exerciseList.add(introObject) }
  }

  // first throws NoSuchElementException when no queue entry has this id. An entry that is not a
  // WorkoutExerciseData is left unchanged by the safe cast.
  fun updateDuration(
    duration: Long,
    currentWorkout: WorkoutExerciseData,
  ) {
    val workoutObject = exerciseList.first { it.id == currentWorkout.id }

    (workoutObject as? WorkoutExerciseData)?.duration = duration
  }

  private fun convertToWorkoutObject(
    exercise: Exercise,
    section: WorkoutSection,
  ) {
    val isStreaming = completedWorkout?.workout?.streaming == true
    val videoFile = if (exercise.videoFile.isNullOrEmpty()) {
      null
    } else {
      if (isStreaming) {
        WorkoutResource(exercise.videoUrl)
      } else {
        (exercise.videoFile ?: "").workoutFile()?.takeIf { it.exists() }?.let {
          WorkoutResource(it)
        }
      }
    }

    val mediaVideoFile = if (exercise.previewVideoFile.isNullOrEmpty()) {
      null
    } else {
      if (isStreaming) {
        WorkoutResource(exercise.previewVideoUrl)
      } else {
        (exercise.previewVideoFile ?: "").workoutFile()?.takeIf { it.exists() }?.let {
          WorkoutResource(it)
        }
      }
    }

    // Chooses the main item in priority order. Runs become a run item. Other kinds become a video
    // item holding the exercise video if it is valid; otherwise its image; otherwise, for MEDIA
    // only, the preview video; otherwise no media.
    val workoutObject: ExerciseData = if (exercise.kind.isRun()) {
      WorkoutRunExercise(
        id = exercise.id,
        order = section.order,
        exercise = exercise,
        sectionId = section.id,
      )
    } else {
      if (videoFile?.valid == true) {
        WorkoutVideoExercise(
          id = exercise.id,
          order = section.order,
          exercise = exercise,
          sectionType = section.kind,
          videoFile = videoFile.file,
          sectionId = section.id,
          stream = isStreaming,
        )
      } else if (exercise.imageFile.isNullOrEmpty().not()) {
        WorkoutVideoExercise(
          id = exercise.id,
          order = section.order,
          exercise = exercise,
          sectionType = section.kind,
          imageFile = if (isStreaming) {
            WorkoutResource(exercise.imageUrl)
          } else {
            WorkoutResource(exercise.imageFile?.let { it.workoutFile() })
          },
          sectionId = section.id,
          stream = isStreaming,
        )
      } else if (exercise.kind == ExerciseType.MEDIA && (mediaVideoFile?.valid == true)) {
        WorkoutVideoExercise(
          id = exercise.id,
          order = section.order,
          exercise = exercise,
          sectionType = section.kind,
          videoFile = mediaVideoFile.file,
          sectionId = section.id,
          stream = isStreaming,
        )
      } else {
        WorkoutVideoExercise(
          id = exercise.id,
          order = section.order,
          exercise = exercise,
          sectionType = section.kind,
          sectionId = section.id,
          stream = isStreaming,
        )
      }
    }

    // Any video item still without an image falls back to the pause image.
    if (workoutObject is WorkoutVideoExercise && workoutObject.imageFile == null) {
      workoutObject.imageFile = if (isStreaming) {
        WorkoutResource(exercise.pauseImageUrl)
      } else {
        WorkoutResource(exercise.pauseImageFile?.let { it.workoutFile() })
      }
    }

    // A MEDIA item with no valid video of either kind gets the spoken title and the spoken
    // duration. Here the duration does not depend on loopVideo, unlike in convertToIntroObject.
    if (workoutObject is WorkoutVideoExercise &&
      exercise.kind == ExerciseType.MEDIA &&
      mediaVideoFile?.valid != true &&
      videoFile?.valid != true
    ) {
      val audioTitleFile = AudioFile()
      if (isStreaming) {
        audioTitleFile.spokenTitle = WorkoutResource(exercise.spokenTitleUrl)
      } else if (exercise.spokenTitleFile.isNullOrEmpty().not()) {
        val audioTitle = File(workoutVideoDirectory, exercise.spokenTitleFile ?: "").takeIf { f -> f.exists() }
        audioTitle?.let {
          audioTitleFile.spokenTitle = WorkoutResource(it)
        }
      }

      if (isStreaming) {
        audioTitleFile.spokenDuration = WorkoutResource(exercise.spokenDuration)
      } else if (exercise.spokenDurationFile.isNullOrEmpty().not()) {
        val audioDuration = File(workoutVideoDirectory, exercise.spokenDurationFile ?: "").takeIf { f -> f.exists() }
        audioDuration?.let {
          audioTitleFile.spokenDuration = WorkoutResource(it)
        }
      }
      workoutObject.audioFiles = audioTitleFile
    }

    exerciseList.add(workoutObject)
  }

  // Swaps the updated intro into the entry with the same id and returns that index, or -1 when
  // nothing matches.
  private fun replaceIntro(
    list: MutableList<ExerciseData>,
    exercise: WorkoutIntroExercise,
  ): Int {
    val index = list.indexOfFirst { it.id == exercise.id && it is WorkoutIntroExercise }
    if (index > - 1) {
      list[index] = exercise
      return index
    }
    return - 1
  }

  private fun replaceView(
    list: MutableList<ExerciseData>,
    exercise: WorkoutExerciseData,
  ): Int {
    // Intro and main item share the exercise id, so the type check is what picks the main item
    // here.
    val index = list.indexOfFirst { it.id == exercise.id && it is WorkoutExerciseData }
    if (index > - 1) {
      list[index] = exercise
      return index
    }
    return - 1
  }

  // Makes the item current, emits it and routes by its type; any other ExerciseData subtype
  // throws.
  private fun switchView(currentExercise: ExerciseData) {
    when (currentExercise) {
      is WorkoutIntroExercise -> {
        this.currentExercise = currentExercise
        exerciseSubject.onNext(currentExercise)
        sendNavigatorEvent(IWorkoutNavigator.UiEvents.ShowIntroSection(currentExercise.order))
        sendProgressInterfaceEvent(ProgressInterface.UiEvents.ChangeProgressVisibility(false))
      }

      is WorkoutVideoExercise -> {
        val nextPlayableCue = getNextPlayableCue(currentExercise.exercise)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
          nextPlayableCue
            .subscribe(
              { cue ->
                Logger.tag("CUES_PLAY").v(null, "got cue to play: ${cue != null}")
                // The cue is recorded under its template id before it is emitted, so the next
                // lookup for that template skips its remote id.
                if (cue != null) {
                  val list = (listOfPlayedCues[cue.templateId ?: ""] ?: emptyList()).toMutableList()
                  list.add(cue.cue.remoteId)
                  listOfPlayedCues[cue.templateId ?: ""] = list
                  cuesAudioSubject.onNext(ExerciseCueHolder(cue))
                } else {
                  // An empty holder still replaces the subject's latest value, so a new subscriber
                  // does not receive the previous item's cue.
                  cuesAudioSubject.onNext(ExerciseCueHolder(null))
                }
              },
              {
                cuesAudioSubject.onNext(ExerciseCueHolder(null))
                Logger.tag("CUES_PLAY").d(it, "Error getting next playable cue")
              },
            ),
        )

        this.currentExercise = currentExercise
        exerciseSubject.onNext(currentExercise)
        // TIME items pass whether their preview URL is empty; all other non-MEDIA kinds always
        // pass true.
        when (currentExercise.type) {
          ExerciseType.TIME ->
            sendNavigatorEvent(
              IWorkoutNavigator.UiEvents.ShowNextSection(
                currentExercise.order,
                currentExercise.exercise.previewVideoUrl.isNullOrEmpty(),
              ),
            )

          ExerciseType.MEDIA -> sendNavigatorEvent(IWorkoutNavigator.UiEvents.ShowMediaSection(currentExercise.order))
          else -> sendNavigatorEvent(IWorkoutNavigator.UiEvents.ShowNextSection(currentExercise.order, true))
        }

        sendProgressInterfaceEvent(ProgressInterface.UiEvents.ChangeProgressVisibility(true))
        completedWorkout?.updateStartTime(currentExercise.exercise.id)
      }

      is WorkoutRunExercise -> {
        // The mode of the completed exercise picks the screen. A set mode opens the run directly,
        // indoor for TREADMILL and outdoor for any other mode. No mode shows the run intro first.
        val exerciseToUse = completedWorkout?.getCompletedExerciseFromExercise(currentExercise.exercise)
        this.currentExercise = currentExercise

        completedWorkout?.let { model ->
          exerciseToUse?.mode?.let {
            sendNavigatorEvent(
              IWorkoutNavigator.UiEvents.ShowRunWorkout(
                currentExercise,
                model,
                if (it == ExerciseMode.TREADMILL) RunLocationType.INDOOR else RunLocationType.OUTDOOR,
              ),
            )
          } ?: sendNavigatorEvent(IWorkoutNavigator.UiEvents.ShowRunIntroWorkout(currentExercise, model))
        }

        completedWorkout?.updateStartTime(currentExercise.exercise.id)
      }

      else -> {
        throw Exception("Data for workout is incompatible")
      }
    }
  }

  // Every item is cast, so a non-intro item reaches subscribers as a ClassCastException error that
  // ends the stream.
  val introVideo: Observable<WorkoutIntroExercise> get() {
    return exerciseSubject.map { it as WorkoutIntroExercise }.hide()
  }

  // Also drops items whose exercise is already finished.
  val sectionVideo: Observable<WorkoutVideoExercise> get() {
    return exerciseSubject.map { it as WorkoutVideoExercise }
      .filter { !it.exercise.finished }
      .hide()
  }

  // Only unfinished cues for this exercise id get through.
  fun getCuesAudio(exerciseId: String): Observable<ExerciseCues> {
    return cuesAudioSubject.hide()
      .filter { it.exerciseCue != null }
      .map { it.exerciseCue !! }
      .filter { !it.isFinished && exerciseId == it.id }
  }

  // Moves on to the entry after the intro. If the intro is not found, replaceIntro gives -1 and
  // the flow restarts at index 0.
  fun onIntroFinished(workout: WorkoutIntroExercise) {
    workout.isFinished = true
    predictWorkoutFlow(replaceIntro(exerciseList, workout) + 1)
  }

  fun getWorkoutId(): String? {
    return completedWorkout?.workout?.id
  }

  fun getCurrentExerciseId(): String? {
    return currentExercise?.id
  }

  fun pauseWorkout() {
    val exerciseModel = currentExercise ?: return
    val sections = completedWorkout?.workout?.sections ?: return
    // reduce throws on an empty list, so this needs startWorkout to have produced at least one
    // section length.
    val currentTotal = listOfLengths.reduce { r, l -> r + l }

    val currentTotalRemaining = currentTotal.toDouble() - this.currentProgress
    // Example: lengths 630 and 120 with progress 800 give 750 − 800 = −50, which is clamped to 0.
    val remainingFinal = if (currentTotalRemaining < 0) 0.0 else currentTotalRemaining
    val model = pauseManager.setToPause(exerciseList, exerciseModel, sections).also { it.durationRemaining = remainingFinal }
    sendNavigatorEvent(IWorkoutNavigator.UiEvents.ShowPauseOverview(model))
  }

  fun resumeWorkout(func: () -> Unit) {
    sendNavigatorEvent(IWorkoutNavigator.UiEvents.ClosePauseOverview(func))
  }

  // pauseManager hands the target item to the onSuccess callback. A current run item has its run
  // service stopped first.
  override fun skipTo(
    exerciseId: String,
    function: (() -> Unit)?,
  ) {
    completedWorkout?.let {
      pauseManager.skipToExercise(currentExercise, it, exerciseList, exerciseId)
    }
    if (currentExercise is WorkoutRunExercise) {
      runServiceProviderEventBus.onEvent(ServiceProvider.UiEvents.StopService)
    }
    pauseManager.onSuccess {
      val data = currentExercise
      if (data !is WorkoutExerciseData) {
        switchView(it)
        function?.invoke()
      } else {
        val currentIndex = exerciseList.indexOf(it)
        val exerciseIndex = exerciseList.indexOf(data)
        // Only a forward skip away from an exercise item saves that item first. Backward skips,
        // and skips from an intro, switch straight away. indexOf gives -1 for an absent item.
        if (currentIndex > exerciseIndex) {
          saveSkippedExercise(data, it, function)
        } else {
          switchView(it)
          function?.invoke()
        }
      }
    }
  }

  private fun saveSkippedExercise(
    data: WorkoutExerciseData,
    nextExercise: ExerciseData,
    function: (() -> Unit)?,
  ) {
    val exerciseBeforeSkip = data.exercise
    replaceView(exerciseList, data)

    val completedExercise = completedWorkout?.getCompletedExercise(exerciseBeforeSkip)

    // With no matching completed exercise the skip ends here: nothing is saved and the view does
    // not change.
    if (completedExercise == null) {
      Logger.w("Could not find completed exercise for exercise $exerciseBeforeSkip in workout $completedWorkout")
      return
    }

    disposables.add(
      saveExercise(
        ExerciseSaveModel(
          exercise = exerciseBeforeSkip,
          completedExercise = completedExercise,
          sectionType = (data as? WorkoutVideoExercise)?.sectionType,
        ),
      )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          switchView(nextExercise)
          function?.invoke()
        }, {
          // On a save error the view stays on the skipped item and the callback is not run.
          Logger.e(it, "Error saving the skipped exercise")
          it.printStackTrace()
        }),
    )
  }

  fun onExerciseFinished(workout: WorkoutExerciseData) {
    // The exercise is marked finished and the delegate is told before the save starts. The next
    // item appears only once the save succeeds.
    workout.exercise.finished = true
    workoutDelegate.onExerciseFinished(workout)

    val exercise = workout.exercise
    // replaceView returns -1 when the item is absent, which makes the next index 0.
    val index = replaceView(exerciseList, workout) + 1
    val completedExercise = completedWorkout?.getCompletedExercise(exercise)

    if (completedExercise == null) {
      Logger.w("Could not find completed exercise for exercise $exercise in workout $completedWorkout")
      return
    }

    disposables.add(
      saveExercise(
        ExerciseSaveModel(
          exercise = exercise,
          completedExercise = completedExercise,
          sectionType = (workout as? WorkoutVideoExercise)?.sectionType,
        ),
      )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          predictWorkoutFlow(index)
        }, {
          // A failed save is only logged, leaving the finished item on screen.
          Logger.e("Error saving completed exercise ${it.message}")
        }),
    )
  }

  private fun saveExercise(model: ExerciseSaveModel): Completable {
    // Fails fast without touching the repository when no workout is loaded.
    if (completedWorkout == null) {
      return Completable.error(IllegalStateException("completed workout cannot be null"))
    }
    // The repository resolves the run data for the completed exercise. Its entry with the same id
    // is replaced in a copied list, and completeExercise on a copied workout yields the exercise
    // to persist.
    return completedWorkoutRepository.getResolvedRunExercise(model.completedExercise).flatMapCompletable { completedExercise ->
      val listOfExercises = completedWorkout?.completedExercises ?: listOf()
      val list = listOfExercises.toMutableList()
      list.indices.forEach {
        if (list[it].id == completedExercise.id) {
          list[it] = completedExercise
        }
      }
      val completedWorkoutCopy = completedWorkout?.copy(completedExercises = list)
      val exerciseToBeSaved = completedWorkoutCopy?.completeExercise(model.exercise, model.sectionType)
      if (completedWorkoutCopy != null && exerciseToBeSaved != null) {
        // The field switches to the copy only when both values exist, and it does so before the
        // repository write completes.
        completedWorkout = completedWorkoutCopy
        completedWorkoutRepository.updateCompletedExerciseAndWorkout(completedWorkoutCopy, exerciseToBeSaved)
      } else {
        Completable.error(IllegalStateException("Was not able to complete exercise $exerciseToBeSaved in workout $completedWorkoutCopy"))
      }
    }
  }

  // Walks forward past finished run items only; finished intro and video items are still switched
  // to. Reaching the end finishes and saves the workout.
  private fun predictWorkoutFlow(index: Int) {
    if (index >= exerciseList.size) {
      endWorkout(true)
      return
    }

    val nextExercise = exerciseList[index]
    if (nextExercise is WorkoutRunExercise && nextExercise.exercise.finished) {
      predictWorkoutFlow(index + 1)
      return
    }

    switchView(nextExercise)
  }

  fun onCuesPlayFinished(cues: ExerciseCues) {
    // Success needs no action; errors are only logged.
    disposables.add(
      completedCuesRepository.updateCompletedCues(cues)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
          },
          {
            Logger.e("Error saving completed cues ${it.message}")
          },
        ),
    )
  }

  // Returns the repository's next cue as soon as any cue of the exercise has not yet been played;
  // the return inside onEach leaves the whole function. No cues, or all of them played, give an
  // error that switchView turns into an empty holder.
  private fun getNextPlayableCue(exercise: Exercise): Single<ExerciseCues> {
    val playedList = listOfPlayedCues[exercise.templateId] ?: listOf()

    exercise.cues?.onEach { cue ->
      if (playedList.contains(cue.remoteId)) {
        return@onEach
      }

      return completedCuesRepository.getNextPlayableCue(exercise).map {
        ExerciseCues.fromCompletedCues(exercise.id, exercise.templateId, it)
      }
    }
    return Single.error(Throwable("All cues finished playing"))
  }

  // Path for abandoned or already complete workouts: it updates the stored record and then closes
  // the screen with Finish.
  private fun updateCompletedWorkout() {
    completedWorkout?.let {
      disposables.add(
        completedWorkoutRepository.update(it)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            sendNavigatorEvent(IWorkoutNavigator.UiEvents.Finish)
          }, {
            Logger.e(it, "Failed saving workouts")
          }),
      )
    }
  }

  // Path for a finished workout: the record returned by the repository's save is what
  // finishWorkout receives.
  private fun finishAndSaveWorkout() {
    completedWorkout?.let {
      completedWorkoutRepository.save(it)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ completedWorkout ->
          finishWorkout(completedWorkout)
        }, {
          dealWithErrorOnFinish(it)
        })
    }
  }

  internal fun dealWithErrorOnFinish(error: Throwable) {
    Logger.e(error, "Failed saving workouts")
    sendProgressInterfaceEvent(ProgressInterface.UiEvents.ShowError(error))
  }

  // Clears the played cues so a later start begins fresh, then reports completion with the saved
  // record's id.
  private fun finishWorkoutDoOnSave(completedWorkout: CompletedWorkoutDomainModel) {
    listOfPlayedCues.clear()
    sendNavigatorEvent(IWorkoutNavigator.UiEvents.OnAllSectionsComplete(completedWorkout.id))
  }

  internal fun finishWorkout(completedWorkout: CompletedWorkoutDomainModel) {
    // Google Fit authorisation runs only when the integration is on. Success and failure both
    // continue to the completion event.
    if (runSettingsRepository.isGoogleFitIntegrated()) {
      disposables.add(
        googleFitDelegate.authOnDevice()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            Logger.d("Successfully connected with google fit")
            finishWorkoutDoOnSave(completedWorkout)
          }, {
            Logger.e("Failed to connect with google fit")
            finishWorkoutDoOnSave(completedWorkout)
          }),
      )
    } else {
      finishWorkoutDoOnSave(completedWorkout)
    }
  }

  fun endWorkout(finished: Boolean) {
    // The queue is cleared first. The finished flag then chooses between the save path and the
    // update path.
    exerciseList.clear()
    this.completedWorkout?.isFinished = finished
    this.completedWorkout?.endTime = Date()
    if (! finished) {
      updateCompletedWorkout()
      return
    }
    finishAndSaveWorkout()
  }

  fun updateProgress(
    exercise: Exercise,
    progress: Double,
    finished: Boolean = false,
  ) {
    // Every video and run item in the queue gets the same progress value, not only the item for
    // this exercise.
    exerciseList.forEach { view ->
      when (view) {
        is WorkoutVideoExercise -> view.progress = progress
        is WorkoutRunExercise -> view.progress = progress
      }
    }

    // The stored progress is truncated to whole units, so 12.7 becomes 12.
    exercise.progress = progress.toLong()

    // Example: finished exercises of 30 and 45 plus one at progress 12 give 87. Distance amounts
    // are not multiplied by 300 here as they are in setProgressSplits.
    var total = 0.0
    this.completedWorkout?.workout?.sections?.forEach {
      it.exercises?.forEach { e ->
        total += if (e.finished) e.amount?.toDouble() ?: 0.0 else e.progress.toDouble()
      }
    }
    this.currentProgress = total
    sendProgressInterfaceEvent(
      ProgressInterface.UiEvents.UpdateProgress(currentProgress),
    )
  }

  fun onDestroy() {
    // Cancels every subscription in the composite, including saves still in flight, then releases
    // the pause manager.
    disposables.clear()
    pauseManager.onDestroy()
  }

  private fun sendNavigatorEvent(events: IWorkoutNavigator.UiEvents) {
    workoutNavigatorDelegate.onEvent(events)
  }

  fun trackCancel() {
    // Uses the title stored by initWorkout, so it still works after the record has been replaced
    // by a copy.
    analytics.track(AnalyticsEvent.CANCEL, AnalyticsCategory.WORKOUT, workoutTitle)
    if (completedWorkout?.isWithGuidedRun() == true) {
      analytics.track(AnalyticsEvent.CANCEL, AnalyticsCategory.GUIDEDRUN, workoutTitle)
    }
  }

  fun sendProgressInterfaceEvent(event: ProgressInterface.UiEvents) {
    progressInterfaceEventBus.onEvent(event)
  }
}
