package com.zalnezo.data.user

import android.content.Context
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.user.local.UserLocalDataSource
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.data.user.model.User
import com.zalnezo.data.user.remote.IUserRemoteDataSource
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.setUserUnitPreference
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import unnamed.Logger

/**
 * Keeps the user in an in-memory cache on top of the local and remote data sources.
 */
abstract class IUserRepository(protected val remoteDataSource: IUserRemoteDataSource,
                               protected val localDataSource: UserLocalDataSource,
                               protected val sharedData: SharedData,
                               protected val context: Context) {

    protected var cacheIsDirty: Boolean = false

    /**
     * The getter creates the processor on first access, so the `?.` calls here always run. It
     * replays the last user to each new subscriber.
     */
    private var cachedProcessor: BehaviorProcessor<User>? = null
        get() {
            if (field == null) {
                field = BehaviorProcessor.create()
            }
            return field
        }

    fun getCachedSync(): User? {
        return cachedProcessor?.value
    }

    protected fun shouldReturnCached(): Boolean {
        // The cache is used only if a user was emitted and the cache is not marked dirty.
        return !cacheIsDirty && cachedProcessor?.hasValue() ?: false
    }

    protected fun getCached(): Flowable<User> {
        // hide() stops callers from casting back to the processor and pushing values into it.
        return cachedProcessor?.hide()!!
    }

    protected fun updateCache(user: User) {
        cachedProcessor?.onNext(user)
    }

    /**
     * Asks the cached processor to replay the last result once more.
     * If there is no user cached, it will do nothing.
     */
    fun triggerReload() {
        getCachedSync()?.let { cachedProcessor?.onNext(it) }
    }

    fun updateCachedTracScore(amount: Int) {
        val cachedUser = getCachedSync()
        // Nothing happens without a cached user or score. Otherwise the cached instance is changed
        // in place and emitted again.
        if (cachedUser?.totalScore == null) return
        cachedUser.totalScore = cachedUser.totalScore!!.plus(amount)
        updateCache(cachedUser)
    }


    fun isLoggedIn(): Boolean {
        val token = sharedData.getString(Authentication.keyToken, "")
        return !(token.isNullOrBlank())
    }

    fun get(): Flowable<User> {
        // Logged in means a non-blank stored token. Without one, get() completes with no users.
        if (!isLoggedIn()) return Flowable.empty()

        if (shouldReturnCached()) {
            return getCached()
        }
        val remoteUser = getAndSaveRemoteUser().toFlowable()

        val localUser = getAndCacheLocalUser()

        // The remote fetch runs only in branches that subscribe to it. Merge emits in arrival
        // order, so the remote user may arrive before the local one.
        return if (!context.isOnline()) {
            // no internet, we'll stick with our local user data
            localUser
        } else if (cacheIsDirty) {
            // we're dirty, we should use the remote version only
            remoteUser
        } else {
            // we're not offline and not dirty, but we'd like to speed up the process as much as possible
            // operating under the assumption the local copy is not so outdated the user will notice
            Flowable.merge(localUser, remoteUser)
        }
    }

    // You should never call this by itself besides the context of this class.
    private fun getAndCacheLocalUser(): Flowable<User> {
        Logger.d("test: requesting local user")
        return localDataSource.get()
                .doOnNext { updateCache(it) }
                .doOnNext {
                    if (it.settings?.measurementSystem != null) {
                        // The unit preference changes only when the stored user has a measurement
                        // system.
                        setUserUnitPreference(RunUnit.fromMeasurmentSystem(it.settings?.measurementSystem ?: MeasurementSystem.METRIC))
                    }
                    Logger.d("test: resolved local user, ${it.name}")

                }
    }

    // You should never call this by itself besides the context of this class.
    private fun getAndSaveRemoteUser(): Single<User> {
        Logger.d("test: requesting remote user")
        return remoteDataSource.get().flatMap(localDataSource::create).doOnSuccess {
            Logger.d("test: resolved remote user")
            updateCache(it)
            // A successful remote fetch clears the dirty flag, so later get() calls are served
            // from the cache.
            cacheIsDirty = false
        }
    }

    fun getAndCacheLocalUserMaybe(): Maybe<User> {
        return localDataSource.getMaybe()
                .doOnSuccess {
                    updateCache(it)
                    // Loading through this path marks the cache dirty, so the next get() skips the
                    // cache and does not emit the local copy when online.
                    cacheIsDirty = true
                }
    }

    fun setCacheDirty() {
        cacheIsDirty = true
    }

}
