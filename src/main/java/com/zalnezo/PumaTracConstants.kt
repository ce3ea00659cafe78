/*
 * Supplies app-wide constants to the toolbox base: the API base URL, system-log forcing off and no
 * update check.
 */
package com.zalnezo

import com.zenderio.toolbox.global.Constants
import com.zenderio.toolbox.utils.killswitch.UpdateCheckRequest

class PumaTracConstants : Constants() {
    // Base
    override val BASE_URL: String = System.getProperty("pumatrac.baseUrl", "https://api.tracker.example/api/")

    override val forceLogToSystem: Boolean = false

    companion object {
        val WEIBO_APP_KEY: String = "YOUR_WEIBO_APP_KEY"
    }

    override fun getUpdateCheck(): UpdateCheckRequest? = null

}
