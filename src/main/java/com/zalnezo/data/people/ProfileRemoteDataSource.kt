/*
 * Forwards profile calls to ProfileApi. The parameterless follower and following lookups first
 * take the current user from UserRepository and use its id.
 */
package com.zalnezo.data.people

import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.profiles.remote.ProfileApi
import com.zalnezo.data.user.UserRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRemoteDataSource @Inject constructor(private val userRepository: UserRepository, private val profileApi: ProfileApi) {

    fun getFollowing(id: String) = profileApi.getFollowing(id)

    /**
     * firstOrError takes only the first emitted user and errors if the stream completes without
     * one, so the request runs at most once.
     */
    fun getFollowing() = userRepository.get().firstOrError()
            .flatMap { profileApi.getFollowing(it.id) }

    fun getFollowers(id: String) = profileApi.getFollowers(id)

    fun getFollowers() = userRepository.get().firstOrError()
            .flatMap { profileApi.getFollowers(it.id) }

    fun follow(id: String) = profileApi.follow(id)

    fun unfollow(id: String) = profileApi.unfollow(id)

    fun getProfile(id: String) = profileApi.get(id)

    /**
     * The query text and page number always go in the map. facebook=true is added only when
     * requested; otherwise the key is absent.
     */
    fun search(query: String = "", page: Int = 1, facebook: Boolean = false) = profileApi.search(mapOf(
            "q" to query,
            "page" to page.toString()
    ) + (if (facebook) mapOf("facebook" to "true") else emptyMap()))

    fun getUserPlaylists(id: String): Single<List<TrainerPlaylist>> {
        return profileApi.getPlaylists(id)
    }

}
