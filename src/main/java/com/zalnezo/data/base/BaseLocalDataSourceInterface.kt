/*
 * Extends the read contract with saving items and clearing stored data.
 */
package com.zalnezo.data.base

import io.reactivex.Completable

interface BaseLocalDataSourceInterface<T> : BaseDataSourceInterface<T> {
    fun save(vararg data: T): Completable
    fun clear(): Completable
}
