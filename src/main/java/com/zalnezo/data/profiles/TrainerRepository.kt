/*
 * Returns trainers that match a query. It filters the in-memory list when that list is not marked
 * dirty and is not empty, and otherwise asks the remote source.
 */
package com.zalnezo.data.profiles

import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.profiles.remote.TrainerRemoteDataSource
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrainerRepository @Inject constructor(
  private val trainerRemoteDataSource: TrainerRemoteDataSource
) {

  private var cacheIsDirty: Boolean = false
  private var cachedTrainers: List<Trainer> = listOf()

  fun get(query: String = ""): Flowable<List<Trainer>> {
    // An empty cached list counts as missing, so an empty remote result causes a new fetch on
    // every call.
    return if (!cacheIsDirty && cachedTrainers.isNotEmpty()) {
      Flowable.just(cachedTrainers.filter { it.filter(query) })
    } else {
      getAndSaveRemoteData(query)
    }
  }

  fun setCacheDirty() {
    cacheIsDirty = true
  }

  /**
   * Caches each full remote list before filtering. It then gathers the matches into one list,
   * emitted when the remote source completes.
   */
  fun getAndSaveRemoteData(query: String): Flowable<List<Trainer>> {
    return trainerRemoteDataSource.get()
      .doOnNext { cachedTrainers = it }
      .flatMapIterable { trainers -> trainers }
      .filter { it.filter(query) }
      .toList()
      .toFlowable()
  }
}
