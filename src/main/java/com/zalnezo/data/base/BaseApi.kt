/*
 * Contract for a remote API that streams lists of T.
 */
package com.zalnezo.data.base

import io.reactivex.Flowable

interface BaseApi<T> {
    fun get(): Flowable<List<T>>
}
