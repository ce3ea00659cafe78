/*
 * Pairs a version code, defaulting to Long.MAX_VALUE, with an optional update-check URL.
 */
package com.zenderio.toolbox.utils.killswitch

data class UpdateCheckRequest(
    val versionCode: Long = Long.MAX_VALUE,
    val updateCheckFullURL: String? = null
)
