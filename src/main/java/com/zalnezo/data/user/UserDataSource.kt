/*
 * Declares user create and update operations, each emitting a single User.
 */
package com.zalnezo.data.user

import com.zalnezo.data.user.model.User
import io.reactivex.Single

interface UserDataSource {

    fun create(user: User): Single<User>

    fun update(user: User): Single<User>
}
