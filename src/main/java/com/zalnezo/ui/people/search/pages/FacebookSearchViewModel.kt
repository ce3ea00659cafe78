/*
 * View model for Facebook friend search that shows the shared search UI only while Facebook is
 * connected. A behavior subject holds the connected flag, and getUiModel switches between an empty
 * model and the parent's model. The resource stream runs Facebook searches on the io scheduler.
 */
package com.zalnezo.ui.people.search.pages

import com.facebook.AccessToken
import com.zenderio.toolbox.SocialLogin.SocialUser
import com.zalnezo.data.people.ProfileRepository
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class FacebookSearchViewModel @Inject constructor(
        private val profileRepository: ProfileRepository,
        private val userRepository: UserRepository) : BaseSearchViewModel(profileRepository) {

    /**
     * It starts from whether a Facebook access token exists, so a user who is already logged in
     * sees results without reconnecting.
     */
    private val facebookSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(AccessToken.getCurrentAccessToken() != null)

    fun setConnected(connected: Boolean) = facebookSubject.onNext(connected)

    override fun getUiModel(): Observable<SearchUiModel> {
        // switchMap drops the previous inner stream, so disconnecting stops the parent stream and
        // reconnecting subscribes to it afresh.
        return facebookSubject.switchMap {
            if (!it)
                Observable.just(SearchUiModel(emptyList(), false))
            else
                super.getUiModel()
        }
    }

    override fun getResourceObservable(): Observable<List<Profile>> {
        // Each new query or page sets the loading flag, and switchMap cancels any search still
        // running for the older query and page pair.
        return Observable.combineLatest(searchObservable, pageSubject, merger)
            .doOnNext { loadingIndicatorSubject.onNext(true) }
            .switchMap { profileRepository.searchFacebook(it.first, it.second).toObservable().subscribeOn(Schedulers.io()) }
    }

    override fun mapper(resource: List<Profile>): SearchUiModel {
         // This flag reads the current token, not the subject.
         return SearchUiModel(resource, AccessToken.getCurrentAccessToken() != null)
    }

    /**
     * The fragment chains this after login, and it runs on the io scheduler.
     */
    fun update(socialUser: SocialUser): Single<User> = userRepository.update(socialUser = socialUser).subscribeOn(Schedulers.io())
}
