/*
 * Forwards reads, saves and clears straight to the given DAO, so a subclass only supplies that DAO
 * to meet the local contract.
 */
package com.zalnezo.data.base

import io.reactivex.Completable
import io.reactivex.Flowable

abstract class BaseLocalDataSource<T>(private val dao: BaseDao<T>) : BaseLocalDataSourceInterface<T> {
    override fun get(): Flowable<List<T>> {
        return dao.get()
    }

    override fun save(vararg data: T): Completable {
        return dao.insert(*data)
    }

    override fun clear(): Completable {
        return dao.clear()
    }
}
