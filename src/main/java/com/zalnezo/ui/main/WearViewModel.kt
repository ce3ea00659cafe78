/*
 * Pushes the stored token, a weight and the run and voice settings to a paired wearable through
 * the Wearable Data Layer, or overwrites them on logout. Both public calls first ask the
 * capability client whether any node advertises the wear app capability, and they send only if one
 * does. The check and the send run asynchronously as Tasks. Their outcome therefore reaches only
 * the logger, never the returned Completable.
 */
package com.zalnezo.ui.main

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.voice.VoiceConfiguration
import com.zalnezo.shared.R
import io.reactivex.Completable
import javax.inject.Inject
import unnamed.Logger

class WearViewModel @Inject constructor(
    private val sharedData: SharedData,
    private val context: Context,
    private val runSettingsRepository: IRunSettingsRepository
) {

    /**
     * Read from resources on first use, so the Context is not touched until a capability check
     * runs.
     */
    private val CAPABILITY_WEAR_APP: String by lazy { context.getString(R.string.pumatrac_capability_wear_app) }

    fun syncData(): Completable {

        checkIfWearAppAvailable { hasWearApp ->
             if (hasWearApp) {
                doSync()
            } else {
                Logger.v("No wear app detected")
            }
        }

        // Returned before the capability check finishes. Subscribers see completion even when no
        // wear app exists or the send fails.
        return Completable.complete()
    }

    fun logout(): Completable {
        checkIfWearAppAvailable { hasWearApp ->
            if (hasWearApp) {
                doLogout()
            } else {
                Logger.v("No wear app detected")
            }
        }

        return Completable.complete()
    }

    private fun doSync() {
        val tokenMessage = PutDataMapRequest.create(context.getString(R.string.pumatrac_data_token)).apply {
            // A missing token falls back to the getString default, and the elvis guard keeps
            // putString from receiving null.
            dataMap.putString(Authentication.keyToken, sharedData.getString(Authentication.keyToken, "") ?: "")
            // The 70.0 default is sent when no weight is stored.
            dataMap.putDouble("keyWeight", sharedData.getDouble("keyWeight", 70.0))
            // The Data Layer delivers only changed items. The current time makes every put differ,
            // even when all other values are the same.
            dataMap.putLong("Time", System.currentTimeMillis())

            dataMap.putBoolean("TRAIN_AUTO_PAUSE", runSettingsRepository.isAutoPauseEnabled())
            dataMap.putBoolean("TRAIN_VOICE", runSettingsRepository.playVoice())
            dataMap.putBoolean("TRAIN_VOICE_TIME", runSettingsRepository.playTime())
            dataMap.putBoolean("TRAIN_VOICE_DISTANCE", runSettingsRepository.playDistance())
            dataMap.putBoolean("TRAIN_VOICE_PACE", runSettingsRepository.playPace())
            // The selected voice is sent by its name, read through VoiceConfiguration from
            // sharedData.
            dataMap.putString("keySelectedVoice", VoiceConfiguration.get(sharedData, null).name)
        }

        // setUrgent asks the Data Layer to deliver the item right away rather than batching it.
        val putDataReq = tokenMessage.asPutDataRequest().setUrgent()
        val putDataTask = Wearable.getDataClient(context).putDataItem(putDataReq)

        putDataTask.addOnSuccessListener {
            Logger.v("Token Data sync sent success")
        }.addOnFailureListener {
            Logger.e(it, "Token Data sync sent error: $it")
        }
    }

    private fun doLogout() {
        // A new PutDataMapRequest starts with an empty map. The item written at the token path
        // therefore carries only Time, replacing the item that held the token and weight.
        val tokenMessage = PutDataMapRequest.create(context.getString(R.string.pumatrac_data_token)).apply {
            dataMap.remove(Authentication.keyToken)
            dataMap.remove("keyWeight")
            dataMap.putLong("Time", System.currentTimeMillis())
        }

        val putDataReq = tokenMessage.asPutDataRequest().setUrgent()
        val putDataTask = Wearable.getDataClient(context).putDataItem(putDataReq)

        putDataTask.addOnSuccessListener {
            Logger.v("Logout Data sync sent success")
        }.addOnFailureListener {
            Logger.e(it, "Logout Data sync sent error: $it")
        }
    }

    private fun checkIfWearAppAvailable(result: (Boolean) -> Unit) {

        val showLogsAndLeave = { showResult :Boolean ->
            result.invoke(showResult)
        }

        val capabilityInfoTask: Task<CapabilityInfo> = Wearable.getCapabilityClient(context)
            .getCapability(CAPABILITY_WEAR_APP, 0)

        capabilityInfoTask.addOnCompleteListener { task ->
            when (task.isSuccessful) {
                true -> {
                    Logger.d("Capability request succeeded.")
                    // The wear app counts as available when at least one node reported the
                    // capability. pickBestNodeId returns null for a null or empty set.
                    showLogsAndLeave(pickBestNodeId(task.result?.nodes) != null)
                }

                false -> {
                    Logger.d("Capability request failed to return any results.")
                    // A failed request is treated the same as having no wear app, so nothing is
                    // sent.
                    showLogsAndLeave(false)
                }
            }
        }
    }

    /**
     * Walks the whole set and keeps the last node seen, so for nodes A then B it returns B. No
     * node is ranked above another.
     */
    private fun pickBestNodeId(nodes: Set<Node>?): Node? {
        var bestNode: Node? = null
        nodes?.forEach { node ->
            bestNode = node
        }
        return bestNode
    }
}
