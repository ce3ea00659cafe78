/*
 * Wraps RxJava2CallAdapterFactory so that a failing Retrofit call surfaces a RetrofitException
 * instead of the raw Throwable. get() asks the inner factory for an adapter and wraps it. adapt()
 * attaches an error handler to the reactive type, which maps HttpException to httpError,
 * IOException to networkError and anything else to unexpectedError. On an HTTP 401 while
 * sharedData holds the authentication token key, AppClassBase.postException(true) is called before
 * the error is passed on.
 */
package com.zalnezo.data.shared.error

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.AppClassBase
import com.zalnezo.data.user.model.Authentication
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** Wraps the RxJava2 call adapters so that errors are mapped to RetrofitException.
 * We have to edit this class also to catch a 401. */
class ApiErrorCallAdapterFactory(private val sharedData: SharedData?) : CallAdapter.Factory() {
    /** The callAdapterFactory that will do the bulk work of request/response handling */
    private val factory: RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A null from the inner factory is passed on, so Retrofit moves to other factories for
        // that return type. The cast lets the wrapper treat the adapted result as Any and check
        // its runtime type in adapt.
        return factory.get(returnType, annotations, retrofit)?.takeIf { Objects.nonNull(it) }?.let {
            @Suppress("UNCHECKED_CAST")
            RxCallAdapterWrapper(retrofit, it as CallAdapter<Any, Any>, sharedData)
        }
    }

    private class RxCallAdapterWrapper<T>(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<T, Any>,
        private val sharedData: SharedData? = null,
    ) : CallAdapter<T, Any> {

        override fun adapt(call: Call<T>): Any {
            // The inner adapter decides the reactive type from the declared return type. Only
            // Completable, Single, Observable and Flowable are handled; any other type, such as
            // Maybe, throws RuntimeException when the call is adapted.
            return when (val adapted: Any = wrapped.adapt(call)) {
                is Completable -> adapted.onErrorResumeNext { throwable ->
                    Completable.error(
                        asRetrofitException(throwable)
                    )
                }
                is Single<*> -> adapted.onErrorResumeNext { throwable ->
                    Single.error(
                        asRetrofitException(
                            throwable
                        )
                    )
                }
                is Observable<*> -> adapted.onErrorResumeNext { throwable: Throwable ->
                    Observable.error(
                        asRetrofitException(
                            throwable
                        )
                    )
                }
                is Flowable<*> -> adapted.onErrorResumeNext { throwable: Throwable ->
                    Flowable.error(
                        asRetrofitException(
                            throwable
                        )
                    )
                }
                else -> throw RuntimeException("Observable Type is not supported, supported types are: Completable, Single, Observable, Flowable")
            }
        }

        /**
         * Delegating keeps the body type that Retrofit converts identical to what the inner
         * adapter expects.
         */
        override fun responseType(): Type {
            return wrapped.responseType()
        }

        private fun asRetrofitException(throwable: Throwable): RetrofitException {
            // We had non-200 http error
            return if (throwable is HttpException) {
                // The response may be null, so the URL falls back to a default instead of
                // throwing.
                val response = throwable.response()
                val url = response?.raw()?.request?.url?.toString() ?: ""

                val erroredResponse = RetrofitException.httpError(
                    url, response, retrofit
                )
                /** We check here if we have on 401 HTTP-Error with an active token present */
                if (sharedData != null && sharedData.containsKey(Authentication.keyToken) && erroredResponse.code() == 401) {
                    // This fires only when sharedData was supplied, contains
                    // Authentication.keyToken, and the code is 401. With the default null
                    // sharedData it never fires.
                    AppClassBase.postException(true)
                }
                return erroredResponse
            } else if (throwable is IOException) {
                // Connection failures and timeouts are IOExceptions and become a network error.
                RetrofitException.networkError(throwable)
            } else {
                RetrofitException.unexpectedError(throwable)
            }
        }
    }

    companion object {
        /**
         * Builds the factory for Retrofit; pass null sharedData to skip the 401 token check.
         */
        fun create(sharedData: SharedData?): CallAdapter.Factory {
            return ApiErrorCallAdapterFactory(sharedData)
        }
    }
}
