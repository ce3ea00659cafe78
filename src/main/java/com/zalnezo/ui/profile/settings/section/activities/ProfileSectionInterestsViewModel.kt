/*
 * Gives the interests screen its list model and saves the chosen interests. uiModel joins the
 * current user with all interests and marks each interest selected when the user already has it.
 * It also drives loadingSubject around that load. togglePreference writes the selection back and
 * then refreshes the landing page.
 */
package com.zalnezo.ui.profile.settings.section.activities

import com.zalnezo.data.interests.InterestRepository
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.User
import com.zalnezo.ui.profile.settings.section.list.InterfaceViewModel
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileSectionInterestsViewModel
@Inject constructor(
	private val interestRepository: InterestRepository,
	private val userRepository: UserRepository,
	private val opportunitiesRepository: PhoneOpportunitiesRepository
) : InterfaceViewModel() {
	// This is a getter, so each access builds a new stream. It first emits once both sources have
	// emitted, and it rebuilds after every later emission from either source.
	override val uiModel: Observable<ProfileSectionListUiModel>
		get() = Observable.combineLatest(
			userRepository.get().toObservable(),
			interestRepository.get().toObservable(),
			BiFunction<User, List<Interest>, ProfileSectionListUiModel> { user, interest ->
				buildUiModel(user, interest)
			})
			.doOnSubscribe { loadingSubject.onNext(true) }
			.doOnError { loadingSubject.onNext(false) }
			.doOnNext { loadingSubject.onNext(false) }

	// Changes the given Interest objects in place. With user interest ids 1 and 3 and a list of
	// ids 1, 2, 3, the flags become true, false, true. A null user interest list leaves every flag
	// false.
	private fun buildUiModel(user: User, interests: List<Interest>): ProfileSectionListUiModel {
		interests.forEach {
			it.selected = user.interests?.map { i -> i.id }?.contains(it.id) == true
		}
		return ProfileSectionListUiModel(interests.toMutableList(), user)
	}

	// Replaces the user's interests with a copy of the passed list. The landing page refresh runs
	// only after the update succeeds.
	fun togglePreference(interest: List<Interest>): Single<User> {
		return userRepository.update(
			interests = ArrayList(interest)
		).doOnSuccess { opportunitiesRepository.refreshLandingPage() }
	}
}
