/*
 * Loads either the profiles someone follows or their followers, then filters that list by name as
 * search queries arrive. setup must run before getResourceObservable is called, because the source
 * is chosen from followingType and profileId at that moment. reload pushes into refreshSubject to
 * fetch again, and search pushes into searchSubject. Each fetched list restarts the debounced
 * search stream on the latest query. toggleProfileFollowingState picks a follow or unfollow call
 * from the profile's following flag.
 */
package com.zalnezo.ui.people.following

import com.zalnezo.data.people.ProfileRepository
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ProfileFollowingViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseSingleResourceLoadingViewModel<List<Profile>, PeopleFollowingUiModel>() {

    // Setup
    private var followingType: FollowingType? = null
    private var profileId: String? = null

    // Data
    private val refreshSubject = BehaviorSubject.createDefault(true)
    /**
     * Starts empty, and an empty query matches every non-null name, so the first fetched list
     * appears unfiltered.
     */
    private val searchSubject = BehaviorSubject.createDefault("")

    // Methods

    fun setup(followingType: FollowingType, profileId: String?) {
        this.followingType = followingType
        this.profileId = profileId
    }

    override fun getResourceObservable(): Observable<List<Profile>> {
        // Only FOLLOWING selects getFollowing, so a null followingType (setup never called) falls
        // into the followers branch.
        val following =
            if (followingType == FollowingType.FOLLOWING)
                // A null or blank profileId uses the no-argument repository calls.
                if (profileId.isNullOrBlank()) profileRepository.getFollowing()
                else profileRepository.getFollowing(profileId!!)
            else
                if (profileId.isNullOrBlank()) profileRepository.getFollowers()
                else profileRepository.getFollowers(profileId!!)

        // Each refresh turns the loader on and fetches on the io scheduler. switchMap drops any
        // earlier fetch still in flight. Because searchSubject replays its latest query, a new
        // list waits 400 ms and is then filtered by that query. distinctUntilChanged only
        // suppresses repeats within one inner subscription.
        return refreshSubject
            .doOnNext { loadingIndicatorSubject.onNext(true) }
            .switchMap { following.toObservable().subscribeOn(Schedulers.io()) }
            .switchMap { unfiltered ->
                searchSubject
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .flatMap { query ->
                        val newList = unfiltered.filter { it.name?.contains(query, true) == true}
                        // Matching is a case-insensitive substring test, so "an" keeps both "Anna"
                        // and "Dan". Profiles with a null name are dropped even when the query is
                        // empty.
                        Observable.just(newList)
                    }
            }
            .doOnError { loadingIndicatorSubject.onNext(false) }
            .doOnNext { loadingIndicatorSubject.onNext(false) }
    }

    override fun mapper(resource: List<Profile>): PeopleFollowingUiModel = PeopleFollowingUiModel(resource)

    fun reload() {
        refreshSubject.onNext(true)
    }

    fun search(query: String) {
        searchSubject.onNext(query)
    }

    fun toggleProfileFollowingState(profile: Profile): Completable {
        return when (val id = profile.id) {
            // A missing id is reported as a failed Completable rather than thrown, so it reaches
            // the caller's error handler.
            null -> Completable.error(NullPointerException("Profile id is null"))
            else -> when {
                // When profile.following is true this calls follow, otherwise unfollow. The
                // trainer flag and the name are passed through unchanged.
                profile.following -> profileRepository.follow(id, profile.isTrainer, profile.name)
                else -> profileRepository.unfollow(id, profile.isTrainer, profile.name)
            }
        }
    }
}
