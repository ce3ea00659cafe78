/*
 * Loads the signed-in user from the repository and maps it into a ProfileUiModel. A new load
 * starts whenever refreshingSubject emits true. The last mapped user is kept for image uploads.
 */
package com.zalnezo.ui.profile

import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.util.Locale

import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
        private val userRepository: UserRepository
) : BaseSingleResourceLoadingViewModel<User, ProfileUiModel>() {

    private var user: User? = null
    /**
     * Starting at true makes the first subscription load at once. A false emission maps to an
     * empty stream.
     */
    private val refreshingSubject = BehaviorSubject.createDefault(true)

    override fun mapper(resource: User): ProfileUiModel {
        // The mapper has a side effect: uploadProfileImage works only after at least one user has
        // been mapped.
        user = resource
        return ProfileUiModel(
                name = resource.name,
                location = resource.country?.let { Locale("", it).displayCountry },
                profileImageUrl = resource.profileImageUrl,
                coverImageUrl = null,
                tracScore = resource.totalScore ?: 0,
                following = resource.followingCount,
                followers = resource.followersCount,
                bio = null,
                instagramHandle = null,
                profileFallbackResId = resource.fallbackImageResId,
                withProfilingInfo = !resource.isComplete() && userRepository.shouldShowProfileBanner()
        )
    }

    /**
     * switchMap drops any load still running when a new value arrives.
     */
    override fun getResourceObservable(): Observable<User> = refreshingSubject.switchMap {
        it?.takeIf { it }?.run {
            userRepository.get().toObservable().subscribeOn(Schedulers.io())
        } ?: Observable.empty()
    }

    fun uploadProfileImage(uri: Uri?, file: File): Single<User> = user?.let {
        userRepository.update(it, uri, file)
    } ?: Single.error(Throwable("User is not initialized"))

    fun profileInfoBannerDismissed() {
        userRepository.markProfileBannerDismissed()
    }

    fun refresh() {
        // The cache is marked dirty before the emission, so the get() that the emission starts
        // runs after the mark.
        userRepository.setCacheDirty()
        refreshingSubject.onNext(true)
    }
}
