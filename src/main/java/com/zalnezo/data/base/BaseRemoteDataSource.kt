/*
 * Remote data source whose reads pass unchanged to the injected API.
 */
package com.zalnezo.data.base

import io.reactivex.Flowable

abstract class BaseRemoteDataSource<T>(private val api: BaseApi<T>) : BaseDataSourceInterface<T> {
    override fun get(): Flowable<List<T>> {
        return api.get()
    }
}
