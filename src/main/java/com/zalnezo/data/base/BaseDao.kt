/*
 * Generic DAO contract for vararg insert, clear, and a streamed list.
 */
package com.zalnezo.data.base

import io.reactivex.Completable
import io.reactivex.Flowable

interface BaseDao<T> {
    fun insert(vararg data: T): Completable

    fun clear(): Completable

    fun get(): Flowable<List<T>>
}
