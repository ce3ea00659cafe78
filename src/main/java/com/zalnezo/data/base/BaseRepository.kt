package com.zalnezo.data.base

import io.reactivex.Flowable
import io.reactivex.Single

abstract class BaseRepository<T>(
    private val localDataSource: BaseLocalDataSourceInterface<T>,
    private val remoteDataSource: BaseDataSourceInterface<T>
) : BaseDataSourceInterface<T> {
    /**
     * Holds the last full list from either source; each update replaces its contents whole.
     */
    protected var cachedData: ArrayList<T> = arrayListOf()

    protected var cacheIsDirty: Boolean = false

    /**
     * Get data from source and update cache
     */
    override fun get(): Flowable<List<T>> {
        // Respond immediately with cache if available and not dirty
        if (!cacheIsDirty && cachedData.isNotEmpty()) {
            // Emits the live cache instance, so later cache updates change this list in place.
            return Flowable.just(cachedData)
        }

        val remoteData = getAndSaveRemoteData()

        // Merge subscribes to both streams at once, so local and remote lists may update the cache
        // in either order.
        return when {
            // Always fetch from Remote if cache dirty
            cacheIsDirty -> remoteData
            // Query first cache to respond immediately, then the remote
            else -> Flowable.merge(getAndCacheLocalData(), remoteData)
        }
    }

    fun getSingle(): Single<List<T>> {
        if (!cacheIsDirty && cachedData.isNotEmpty()) {
            return Single.just(cachedData)
        }

        // Takes only the first remote list; a source that completes without emitting yields an
        // empty list.
        return getAndSaveRemoteData().first(listOf())
    }

    /**
     * Map all entities to a POJO array
     * Used to store them in Local Data Source
     */
    abstract fun mapToArray(data: List<T>): Array<T>

    fun setCacheDirty() {
        cacheIsDirty = true
    }

    protected fun getAndCacheLocalData(): Flowable<List<T>> {
        return localDataSource.get().doOnNext { updateCache(it) }
    }

    /**
     * The dirty flag clears only when the remote stream completes, not on each emission.
     */
    protected fun getAndSaveRemoteData(): Flowable<List<T>> {
        return remoteDataSource.get().concatMap {
            // Local Data Source expects arrays of elements of T; the list passes on once it is stored
            localDataSource.save(*mapToArray(it)).andThen(Flowable.just(it))
        }.doOnNext {
            // Update cache
            updateCache(it)
        }.doOnComplete {
            // Flip flag
            cacheIsDirty = false
        }
    }

    protected fun updateCache(data: List<T>) {
        cachedData.clear()
        cachedData.addAll(data)
    }

    protected fun addToCache(item: T) {
        cachedData.add(item)
    }
}
