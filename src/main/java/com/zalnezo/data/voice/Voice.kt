/*
 * Turns workout state changes and run statistics into lists of audio file names and hands them to
 * the inherited queue player. Three voice helpers (state, distance and time) are cached in fields.
 * Each getter replaces its helper only when the configuration built from shared data and the
 * cached user no longer matches, so a changed voice selection takes effect on the next
 * announcement. The run settings repository gates playback: `say` plays nothing unless voice is
 * enabled. Each statistic is added only when its own setting is on and its value is non-null.
 */
package com.zalnezo.data.voice

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.music.QueueAudioPlayer
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.data.user.IUserRepository
import javax.inject.Inject

class Voice @Inject constructor(
    queueAudioPlayer: QueueAudioPlayer,
    private val userRepository: IUserRepository,
    private val runSettingsRepository: IRunSettingsRepository,
    private val sharedData: SharedData
) : VoicePlayer(queueAudioPlayer) {

    private var stateVoice: StateVoice
    private var distanceVoice: DistanceVoice
    private var timeVoice: TimeVoice

    /**
     * The fields start as ENGLISH_FEMALE helpers and are swapped by the getters below once the
     * real configuration is read.
     */
    init {
        val configuration = VoiceConfiguration.ENGLISH_FEMALE
        stateVoice = StateVoice(configuration)
        distanceVoice = DistanceVoice(configuration)
        timeVoice = TimeVoice(configuration)
    }

    /**
     * The distance and time getters follow the same cache-or-replace pattern: ask isResponsibleFor
     * and store a fresh helper on a mismatch, so the field always holds the last configuration
     * used.
     */
    private fun getStateVoice(): StateVoice {
        val currentConfiguration = getCurrentConfiguration()
        return if (stateVoice.isResponsibleFor(currentConfiguration)) {
            stateVoice
        } else {
            stateVoice = StateVoice(currentConfiguration)
            stateVoice
        }
    }

    private fun getDistanceVoice(): DistanceVoice {
        val currentConfiguration = getCurrentConfiguration()
        return if (distanceVoice.isResponsibleFor(currentConfiguration)) {
            distanceVoice
        } else {
            distanceVoice = DistanceVoice(currentConfiguration)
            distanceVoice
        }
    }

    private fun getTimeVoice(): TimeVoice {
        val currentConfiguration = getCurrentConfiguration()
        return if (timeVoice.isResponsibleFor(currentConfiguration)) {
            timeVoice
        } else {
            timeVoice = TimeVoice(currentConfiguration)
            timeVoice
        }
    }

    /**
     * This only resolves the file name and does not check playVoice, unlike say(WorkoutState).
     */
    fun getStateSound(type: WorkoutState): String = getStateVoice().getSound(type)

    fun say(type: WorkoutState) {
        if (!runSettingsRepository.playVoice()) return
        play(getStateVoice().getSound(type))
    }

    fun say(
        runInformation: RunInformation,
        onPrepared: (() -> Unit)?,
        onFinished: (() -> Unit)?,
        interrupt: Boolean = true
    ) {
        if (!runSettingsRepository.playVoice()) {
            return
        }

        // Files are queued in this order: distance, then time, then pace. Pace reuses the time
        // voice with the second argument set to true.
        val filesToPlay = ArrayList<String>()

        if (runSettingsRepository.playDistance()) {
            runInformation.distance?.let {
                filesToPlay.addAll(getDistanceVoice().getSound(it.toDouble()))
            }
        }

        if (runSettingsRepository.playTime()) {
            runInformation.time?.let {
                filesToPlay.addAll(getTimeVoice().getSound(it, false))
            }
        }

        if (runSettingsRepository.playPace()) {
            runInformation.pace?.let {
                filesToPlay.addAll(getTimeVoice().getSound(it, true))
            }
        }

        // The list is passed on even when it is empty; entries are filtered in VoicePlayer.play.
        play(filesToPlay, interrupt, onPrepared, onFinished)
    }

    /**
     * Passes empty lambdas as callbacks and leaves interrupt at its default of true.
     */
    fun say(runInformation: RunInformation) {
        say(runInformation, {}, {})
    }

    private fun getCurrentConfiguration(): VoiceConfiguration {
        return VoiceConfiguration.get(sharedData, userRepository.getCachedSync())
    }

    companion object {
        const val keySelectedVoice = "keySelectedVoice"
    }
}
