/*
 * Wraps each failure from a Retrofit call in one RuntimeException tagged with a Kind. HTTP errors
 * keep the response and the Retrofit instance so the error body can be converted later. Network
 * and unexpected errors keep only the cause, and manual errors carry an ApiError supplied up
 * front. getApiError reads the body through getErrorBodyAs, caches the result and stamps it with
 * the status from code().
 */
package com.zalnezo.data.shared.error

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

import unnamed.Logger

class RetrofitException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?,
    val retrofit: Retrofit?
) : RuntimeException(message, exception) {
    /**
     * Holds the parsed or injected ApiError. Only a non-null result is kept, so a body that yields
     * null is parsed again on the next call.
     */
    private var cachedApiError: ApiError? = null

    // Converts the error body with Retrofit's converter, only when it is JSON.
    @Throws(IOException::class)
    fun <T> getErrorBodyAs(type: Class<T>): T? {
        response?.errorBody()?.let { errorBody ->
            errorBody.contentType()?.let { mediaType ->
                "application/json".toMediaTypeOrNull()?.let { expectedMediaType ->
                    val matchesExpectedMediaType = mediaType.type == expectedMediaType.type &&
                        mediaType.subtype == expectedMediaType.subtype

                    // Only type and subtype are compared, so a body typed application/json;
                    // charset=utf-8 still matches.
                    if (matchesExpectedMediaType) {
                        // A failing converter lookup is logged and ends in null. An IOException
                        // from convert itself reaches the caller.
                        val converter: Converter<ResponseBody, T> = try {
                            retrofit?.responseBodyConverter<T>(type, arrayOfNulls<Annotation>(0))
                        } catch (e: Exception) {
                            Logger.e(e, "Error parsing error response")
                            null
                        } ?: return null

                        return converter.convert(errorBody)
                    }

                }
            }
        }

        return null
    }

    // Lazily parsed from the error body and tagged with the HTTP status code.
    fun getApiError(): ApiError? {
        if (cachedApiError == null) {
            cachedApiError = getErrorBodyAs(ApiError::class.java)
        }
        // The status is rewritten from code() on every read. A 422 response yields status 422, and
        // a manual error, having no response, yields 0.
        return cachedApiError?.apply { status = code() }
    }

    fun setApiError(apiError: ApiError) {
        this.cachedApiError = apiError
    }

    // Property form for the callers that read it as a property.
    @get:JvmName("apiErrorValue")
    val apiError: ApiError? get() = getApiError()

    companion object {
        fun httpError(url: String, response: Response<*>?, retrofit: Retrofit): RetrofitException {
            // For example "404 Not Found"; with no response both parts print as null.
            val message = "${response?.code()} ${response?.message()}"
            return RetrofitException(message, url, response, Kind.HTTP, null, retrofit)
        }

        fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception, null)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception, null)
        }

        fun manualError(apiError: ApiError, message: String?): RetrofitException {
            return RetrofitException(message ?: "Manual Error", null, null, Kind.MANUAL, null, null).apply {
                setApiError(apiError)
            }
        }
    }

    fun code(): Int = response?.code() ?: 0

    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED,
        MANUAL
    }
}
