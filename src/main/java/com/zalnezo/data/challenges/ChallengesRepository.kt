/*
 * Serves challenges from a local store and refreshes them from the remote API, saving remote
 * results locally. Joining and leaving go to the remote API only. On success they ask the phone
 * opportunities repository to refresh the landing page, and a 304 reply is treated as success.
 */
package com.zalnezo.data.challenges

import android.content.Context
import androidx.room.EmptyResultSetException
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.data.challenges.local.ChallengesLocalDataSource
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.challenges.model.ChallengeDomainModel
import com.zalnezo.data.challenges.remote.ChallengesApi
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.utils.exceptions.NetworkRequiredException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChallengesRepository @Inject constructor(
    private val localDataSource: ChallengesLocalDataSource,
    private val remoteDataSource: ChallengesApi,
    private val phoneOpportunitiesRepository: PhoneOpportunitiesRepository,
    private val context: Context
) {

    /**
     * The local copy is emitted first. If the local query fails with EmptyResultSetException, the
     * remote fetch is used when online, and NetworkRequiredException is thrown when offline. Other
     * errors pass through unchanged.
     */
    fun get(id: String): Flowable<ChallengeDomainModel> {
        val remote = getAndSaveRemoteData(id).toFlowable()
        return localDataSource.get(id).toFlowable()
            .onErrorResumeNext { t: Throwable ->
                if (t is EmptyResultSetException) {
                    if (context.isOnline()) remote else throw NetworkRequiredException()
                } else {
                    throw t
                }
            }.run {
                // Connectivity here is checked once, when get is called. When online, the remote
                // fetch is also merged in, so a fresh saved copy follows the local one.
                if (context.isOnline()) Flowable.merge(this, remote) else this
            }
    }

    private fun getAndSaveRemoteData(id: String): Single<ChallengeDomainModel> {
        // Holds the mapped model so the Single can emit it after the save completes, because
        // flatMapCompletable drops the value.
        var savedModel: ChallengeDomainModel? = null
        return remoteDataSource.get(id)
            .map { it.toDomainModel() }
            .doOnSuccess { savedModel = it }
            .flatMapCompletable { localDataSource.save(it) }
            .toSingle { savedModel!! }
    }

    fun participate(id: String): Single<Achievement> = remoteDataSource.join(id)
        .doOnSuccess { phoneOpportunitiesRepository.refreshLandingPage() }
        .onErrorResumeNext { t: Throwable ->
            val e = t as? RetrofitException
            when {
                // Both fallbacks emit a default Achievement. They come after doOnSuccess, so the
                // landing page is not refreshed on these paths.
                e?.cause is NoSuchElementException -> Single.just(Achievement())
                e?.code() == 304 -> Single.just(Achievement())
                else -> throw t
            }
        }

    fun leave(id: String): Completable = remoteDataSource.leave(id)
        .doOnComplete { phoneOpportunitiesRepository.refreshLandingPage() }
        .onErrorResumeNext { t: Throwable ->
            val e = t as? RetrofitException
            // A 304 completes normally without refreshing the landing page, and every other error
            // is rethrown.
            if (e?.code() == 304) Completable.complete() else throw t
        }

    /**
     * Only local data is cleared; nothing is sent to the remote API.
     */
    fun clear(): Completable = localDataSource.clear()
}
