/*
 * Fetches the current user remotely as a single RxJava emission.
 */
package com.zalnezo.data.user.remote

import com.zalnezo.data.user.model.User

import io.reactivex.Single

interface IUserRemoteDataSource {
    fun get(): Single<User>
}
