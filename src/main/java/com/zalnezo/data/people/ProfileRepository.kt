/*
 * Fetches profiles and follow lists from the remote data source and, before emitting them, marks
 * the profile that belongs to the signed-in user as OWN, looking that user up through the user
 * repository. Follow and unfollow record an analytics event at call time, then after the request
 * succeeds they update the user repository's cached following count and mark its cache dirty.
 */
package com.zalnezo.data.people

import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.data.user.UserRepository
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRepository @Inject constructor(
        private val remoteDataSource: ProfileRemoteDataSource,
        private val userRepository: UserRepository,
        private val analytics: Analytics
) {

    fun getFollowing(id: String): Single<List<Profile>> =
            remoteDataSource.getFollowing(id)
                    .flatMap { flatMapCurrentUser(it) }

    fun getFollowing(): Single<List<Profile>> =
            remoteDataSource.getFollowing()
                    .flatMap { flatMapCurrentUser(it) }

    fun getFollowers(id: String): Single<List<Profile>> =
            remoteDataSource.getFollowers(id)
                    .flatMap { flatMapCurrentUser(it) }

    fun getFollowers(): Single<List<Profile>> =
            remoteDataSource.getFollowers()
                    .flatMap { flatMapCurrentUser(it) }

    /**
     * The analytics event is sent when this method is called, before anything subscribes. It is
     * recorded even if the returned Completable is never subscribed to or the request fails. The
     * cached count is touched only when the request completes.
     */
    fun follow(id: String, isTrainer: Boolean, profileName: String? = null): Completable {
        trackUnFollowEvent(true, isTrainer, profileName)
        return remoteDataSource.follow(id)
                .doOnComplete {
                    userRepository.updateCachedFollowingCount(true)
                    userRepository.setCacheDirty()
                }
    }

    /**
     * Follows the same order as follow: the event is tracked at once, and the cached count is
     * adjusted (passing false) only after the request completes.
     */
    fun unfollow(id: String, isTrainer: Boolean, profileName: String? = null): Completable {
        trackUnFollowEvent(false, isTrainer, profileName)
        return remoteDataSource.unfollow(id)
                .doOnComplete {
                    userRepository.updateCachedFollowingCount(false)
                    userRepository.setCacheDirty()
                }
    }

    private fun trackUnFollowEvent(follow: Boolean, isTrainer: Boolean, profileName: String?) {
        val event = if (follow) AnalyticsEvent.FOLLOW else AnalyticsEvent.UNFOLLOW
        val category = if (isTrainer) AnalyticsCategory.TRAINER else AnalyticsCategory.USER
        // Only trainer events carry the profile name as their label. A USER event always has a
        // null label, even when a name is passed.
        val label = if (isTrainer) profileName else null
        analytics.track(event, category, label)
    }

    fun search(query: String = "", page: Int = 1): Single<List<Profile>> =
            remoteDataSource.search(query, page)
                    .flatMap { flatMapCurrentUser(it) }

    // Like search, but only among the people the user is connected with on Facebook.
    fun searchFacebook(query: String, page: Int): Single<List<Profile>> =
            remoteDataSource.search(query, page, facebook = true)
                    .flatMap { flatMapCurrentUser(it) }

    fun get(id: String): Single<Profile> =
            remoteDataSource.getProfile(id)
                    .flatMap { flatMapCurrentUser(it) }

    /**
     * Makes the same request and applies the same OWN marking as get.
     */
    fun getPublicProfile(profileId: String): Single<Profile> =
            remoteDataSource.getProfile(profileId)
                    .flatMap { flatMapCurrentUser(it) }

    /**
     * Returned as is, with no OWN marking, unlike the profile calls.
     */
    fun getUserPlaylists(id: String): Single<List<TrainerPlaylist>> =
            remoteDataSource.getUserPlaylists(id)

    /**
     * Waits for the first user value and fails if the stream ends without one. It then changes the
     * matching profile in place and emits the same list. For example, with results [A, B] and
     * current user id B, B.type becomes OWN and A is unchanged. Only the first match is marked.
     */
    private fun flatMapCurrentUser(results: List<Profile>): Single<List<Profile>> =
            userRepository.get().firstOrError().flatMap { user ->
                results.firstOrNull { it.id == user.id }?.type = ProfileType.OWN
                Single.just(results)
            }

    private fun flatMapCurrentUser(profile: Profile): Single<Profile> =
            userRepository.get().firstOrError().flatMap {
                // A profile that does not belong to the current user keeps whatever type the
                // remote source gave it.
                if (profile.id == it.id) profile.type = ProfileType.OWN
                Single.just(profile)
            }
}
