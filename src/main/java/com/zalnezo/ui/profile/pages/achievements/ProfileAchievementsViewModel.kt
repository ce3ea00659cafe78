/*
 * Loads achievements for either the signed-in user or another user named by publicId, and maps
 * them into the list shown on the achievements profile page. The base class drives loading through
 * getResourceObservable and passes each result to mapper; refresh separately asks the repository
 * to refresh without tracking the outcome.
 */
package com.zalnezo.ui.profile.pages.achievements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.data.achievements.AchievementsRepository
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.shared.R
import com.zalnezo.ui.base.BaseSingleResourceLoadingViewModel
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeActionButtonData
import com.zalnezo.utils.messaging.DeepLinkHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ProfileAchievementsViewModel @Inject constructor(
    private val repo: AchievementsRepository
) : BaseSingleResourceLoadingViewModel<List<Achievement>, ProfileAchievementsUiModel>() {

    override fun getResourceObservable(): Observable<List<Achievement>> {
        // A null or blank publicId falls back to the signed-in user's own achievements.
        return publicId?.takeIf { it.isNotBlank() }?.let { repo.getUserAchievements(it).toObservable() }
            ?: repo.getMyAchievements().toObservable()
    }

    override fun mapper(resource: List<Achievement>): ProfileAchievementsUiModel {
        // Duplicates by id keep their first occurrence before sorting newest first; e.g. an own
        // profile with no achievements yields [12px space, empty state with details, 32px space,
        // explore button].
        val items: List<ItemViewType> = resource.map { ProfileAchievementUiModel(it) }
            .distinctBy { it.achievement.id }
            .sortedByDescending { it.achievement.achievedAt }
            .ifEmpty { listOf(AchievementEmptyStateData(publicId.isNullOrBlank())) }
            .toMutableList()
            .apply {
                add(0, OpportunityDataEmptySpace(12.px))
                add(OpportunityDataEmptySpace(32.px))

                if (publicId.isNullOrBlank()) {
                    add(getActionDataExplore())
                }
            }

        return ProfileAchievementsUiModel(items)
    }

    fun refresh() {
        // Runs repo.refresh on the io scheduler; success and errors are both ignored, so failures
        // surface nowhere.
        Completable
            .defer {
                Completable.fromCallable(repo::refresh)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    fun getActionDataExplore(): ChallengeActionButtonData {
        return ChallengeActionButtonData(
            applicationContext.getString(R.string.profile_achievements_find_more),
            false,
            false,
            false,
            DeepLinkHandler.homeDeepLink()
        )
    }

    /**
     * Read by both getResourceObservable and mapper, so it should be set before loading starts.
     */
    var publicId: String? = null
}
