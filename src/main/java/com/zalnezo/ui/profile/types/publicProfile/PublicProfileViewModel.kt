/*
 * Supplies a public profile screen with a reloadable profile stream, a loading flag, and follow
 * and unfollow calls. getUiModel stores the profile id and returns a stream that fetches the
 * profile from the repository each time the refresh subject emits true. Each fetched profile is
 * mapped to a ProfileUiModel, and the loading flag is raised before each fetch and cleared after
 * it. follow and unfollow read the stored id, so getUiModel must be called first.
 */
package com.zalnezo.ui.profile.types.publicProfile

import androidx.lifecycle.ViewModel
import com.zalnezo.data.people.ProfileRepository
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.profile.ProfileUiModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PublicProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Set only by getUiModel; calling follow or unfollow before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var publicProfileId: String

    /**
     * Starts as true, so the first subscriber to getUiModel triggers a load without calling
     * refresh.
     */
    private val refreshingSubject = BehaviorSubject.createDefault(true)
    private val loadingIndicatorSubject = BehaviorSubject.createDefault(false)

    // Public Observables
    val loadingIndicator: Observable<Boolean> = loadingIndicatorSubject.hide()

    fun refresh() {
        refreshingSubject.onNext(true)
    }

    fun getUiModel(publicProfileId: String): Observable<ProfileUiModel> {
        this.publicProfileId = publicProfileId

        return refreshingSubject
            .doOnNext { loadingIndicatorSubject.onNext(true) }
            .switchMap {
                if (it) {
                    profileRepository
                        .getPublicProfile(publicProfileId)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                } else Observable.empty()
            }
            .map(::mapper)
            .doOnError { loadingIndicatorSubject.onNext(false) }
            .doOnNext { loadingIndicatorSubject.onNext(false) }
    }

    /**
     * The arguments are positional, so their order must match the ProfileUiModel constructor; the
     * fragment also calls this directly for its first render.
     */
    internal fun mapper(profile: Profile) = profile.run {
         ProfileUiModel(
            name,
            location,
            profileImageUrl,
            coverImageUrl,
            totalScore,
            followingCount,
            followersCount,
            following,
            bio,
            instagramHandle,
            fallbackImageResId,
            isPrivate,
            type
        )
    }
    fun follow() = profileRepository.follow(publicProfileId, false)
    fun unfollow() = profileRepository.unfollow(publicProfileId, false)
}
