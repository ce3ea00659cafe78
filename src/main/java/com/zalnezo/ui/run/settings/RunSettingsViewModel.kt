/*
 * Builds the run settings list for the settings screen and passes save, discard and update
 * requests through to the settings repository. With a workout id, it loads the workout locally and
 * derives two flags from its content before asking the repository for the static settings. Without
 * an id, it uses fixed flags and needs no load. Saving also triggers a wear data sync.
 */
package com.zalnezo.ui.run.settings

import androidx.lifecycle.ViewModel
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.train.RunSettingsRepository
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.main.WearViewModel
import io.reactivex.Single
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RunSettingsViewModel
    @Inject
    constructor(
        private val settingsRepo: RunSettingsRepository,
        private val wearViewModel: WearViewModel,
        private val workoutsRepository: WorkoutsRepository,
    ) : ViewModel() {
        fun getAllSettingItems(
            workoutId: String?,
            exerciseType: ExerciseType?,
        ): Single<List<RunStaticSettingsUiModel>> {
            // A null or blank id skips the workout lookup and emits at once, with auto scroll off
            // and look-ahead on.
            return if (workoutId.isNullOrBlank()) {
                Single.just(
                    settingsRepo.getRunStaticSettings(
                        autoScroll = false,
                        lookAheadSettings = true,
                    ),
                )
            } else {
                workoutsRepository.getSingle(id = workoutId, preferRemote = false)
                    .map { workout ->
                        val isFreeRun = exerciseType?.isRun() ?: false
                        // True only if some section holds some exercise of kind GUIDED_RUN; null
                        // section or exercise lists count as none. One guided exercise anywhere
                        // turns look-ahead off.
                        val containsGuidedExercises =
                            workout.sections?.any { section ->
                                section.exercises?.any { it.kind == ExerciseType.GUIDED_RUN } == true
                            } == true
                        settingsRepo.getRunStaticSettings(
                            autoScroll = !isFreeRun,
                            lookAheadSettings = !containsGuidedExercises,
                        )
                    }
                    .onErrorReturn { settingsRepo.getRunStaticSettings() }
            }
        }

        fun saveSettings() {
            settingsRepo.saveSettings()
            // The sync runs after the save, so the wear side gets the values just stored.
            wearViewModel.syncData()
        }

        fun updateSettings(
            settingsItem: SettingsItemAction,
            func: (Any?) -> Unit,
        ) {
            settingsRepo.updateSettings(settingsItem, func)
        }

        fun discardSettingsSave() {
            settingsRepo.discardSettingsSave()
        }
    }
