/*
 * Defaults forceLogToSystem to false and BASE_URL to empty; implementers may override either.
 */
package com.zenderio.toolkit.kotlin.Global

interface Constants {
	val forceLogToSystem: Boolean
		get() = false


	val BASE_URL: String
		get() = ""
}
