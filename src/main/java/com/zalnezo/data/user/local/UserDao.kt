/*
 * Room access object for the stored user, with reactive and blocking reads and writes; save wraps
 * the blocking clear and create in one Room transaction and exposes it as a Completable.
 */
package com.zalnezo.data.user.local

import androidx.room.Dao
import androidx.room.Transaction
import com.zalnezo.data.user.model.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class UserDao {

    abstract fun get(): Flowable<User>

    abstract fun getUserMaybe(): Maybe<User>

    abstract fun create(user: User): Completable

    abstract fun update(user: User): Completable

    abstract fun clear(): Completable

    abstract fun blockingClear()

    abstract fun blockingCreate(user: User)

    @Transaction
    open fun saveTransaction(user: User) {
        blockingClear()
        blockingCreate(user)
    }

    /**
     * fromAction defers the transaction until subscription, so nothing is written unless the
     * returned Completable is subscribed.
     */
    open fun save(user: User): Completable = Completable.fromAction {
        saveTransaction(user)
    }
}
