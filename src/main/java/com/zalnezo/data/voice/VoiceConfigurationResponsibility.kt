/*
 * Gives each voice helper a configuration it serves and shared lookups for its audio, either as
 * raw resource ids or as mp3 paths under the configuration's asset folder. Owners call
 * isResponsibleFor to decide whether a cached helper can be reused. Both lookups try the requested
 * name first and then the fallback, and they log the pair with the name that was found wrapped in
 * angle brackets.
 */
package com.zalnezo.data.voice

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import unnamed.Logger

interface VoiceConfigurationResponsibility {

    val responsibility: VoiceConfiguration

    fun isResponsibleFor(voiceConfiguration: VoiceConfiguration): Boolean {
        return voiceConfiguration == responsibility
    }

    /**
     * Resolves names through Resources.getIdentifier, where 0 means not found, and a thrown
     * exception also counts as 0. When the name is missing, the method returns the fallback id,
     * which may itself be 0.
     */
    fun getVoiceFile(name: String, fallback: String = name): Int {
        val resourceId = try {
            applicationContext.resources
                .getIdentifier(name, "raw", applicationContext.packageName)
        } catch (e: Exception) {
            0
        }
        if (resourceId == 0) {
            val fallbackId = try {
                applicationContext.resources
                    .getIdentifier(fallback, "raw", applicationContext.packageName)
            } catch (e: Exception) {
                0
            }
            if (fallbackId == 0) {
                Logger.v("$name - $fallback")
            } else {
                Logger.v("$name - >$fallback<")
            }
            return fallbackId
        } else {
            Logger.v(">$name< - $fallback")
        }

        return resourceId
    }

    /**
     * Returns a path of the form folder/name.mp3, trying the fallback after the name fails. If
     * that also fails, the result is the empty string from getAssetFile.
     */
    fun getVoiceAssetFile(name: String, fallback: String = name): String {
        var path =  getAssetFile(name)
        if (!path.valid() && path != fallback) {
            path = getAssetFile(fallback)
            if (!path.valid()) {
                Logger.v("$name - $fallback")
            } else {
                Logger.v("$name - >$fallback<")
            }
        } else {
            Logger.v(">$name< - $fallback")
        }
        return path
    }

    // Returns the asset path if the file can be opened, otherwise an empty string.
    private fun getAssetFile(name: String): String {
        val path = responsibility.getAssetAudioFolder() + "/" + name + ".mp3"
        return try {
            // The stream is opened only to prove that the asset exists and is closed straight
            // away.
            val stream = applicationContext.resources.assets.open(path)
            stream.close()
            path
        } catch (throwable: Throwable) {
            ""
        }
    }
}
