/*
 * Common read contract: a data source streams its items as lists.
 */
package com.zalnezo.data.base

import io.reactivex.Flowable

interface BaseDataSourceInterface<T> {
    fun get(): Flowable<List<T>>
}
