/*
 * Pairs a response payload of any type with its numeric response code.
 */
package com.zalnezo.data.shared

data class ApiResponse<T>(val data: T, val responseCode: Int)
