/*
 * Builds the ordered list of row models for a feed item's detail screen and forwards like, delete,
 * report and comment calls to the repositories. getUiModel has two paths. With a workout id, it
 * loads the completed workout and emits spacing, an intro with a calorie split, a block per run,
 * the workout card, an edited-or-created note and the comment input. Without one, it emits only
 * spacing and the comment input. Both paths end by calling commentPage.onStart. getComments reacts
 * to commentPage.onPage and fetches the page held in commentPage.page, and each result overwrites
 * that page with the server's next page. Errors from loading the workout go to the callback set by
 * onFailedToGetCompletedWorkout, on the main thread.
 */
package com.zalnezo.ui.feed.detail

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.OneSignalHandler
import com.zalnezo.R
import com.zalnezo.data.feed.Feed
import com.zalnezo.data.feed.FeedData
import com.zalnezo.data.feed.FeedRepository
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.user.UserRepository
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.User
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseViewModel
import com.zalnezo.ui.manualrun.ManualRunImageUiModel
import com.zalnezo.ui.manualrun.ManualRunTextUiModel
import com.zalnezo.ui.manualrun.ManualRunType
import com.zalnezo.upgrade.dimen
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FeedDetailViewModel @Inject constructor(
    private val feedRepository: FeedRepository,
    private val userRepository: UserRepository,
    private val oneSignalHandler: OneSignalHandler
) : BaseViewModel() {

    /**
     * Set only after getFeedDetail succeeds, so it stays null for feeds without a workout id,
     * while loading, or after a failed load.
     */
    var completedWorkout: CompletedWorkoutDomainModel? = null
        private set

    /**
     * Set through onFailedToGetCompletedWorkout; an error that arrives while it is still null is
     * dropped.
     */
    private var failedToGetCompletedWorkout: ((Throwable) -> Unit)? = null
    /**
     * Created on first use to move error callbacks onto the main thread; disposing it in onCleared
     * cancels any callback still scheduled.
     */
    private val mainThreadWorker: Scheduler.Worker by lazy { AndroidSchedulers.mainThread().createWorker() }
    /**
     * Shared by processComments, nextCommentPage, getComments and mapUsersAndComments; its page is
     * read before each fetch and rewritten after each result.
     */
    private val commentPage = CommentPager(0)

    fun getUiModel(feedModel: Feed): Observable<FeedDetailUiModel> {
        // valid() chooses the path; the ?: "" only satisfies the nullable type on the branch that
        // already passed the check.
        return if (feedModel.completedWorkoutId.valid()) {
            feedRepository.getFeedDetail(feedModel.completedWorkoutId ?: "")
                .doOnError { e -> mainThreadWorker.schedule { failedToGetCompletedWorkout?.invoke(e) } }
                .doOnSuccess {
                    completedWorkout = it
                }
                .flatMapObservable { completedWorkout ->
                    Observable.create<FeedDetailUiModel> {
                        // Observable.create runs this synchronously for each subscriber, emitting
                        // every row and then completing.
                        processFeedDetail(completedWorkout, feedModel, it)
                    }
                }
        } else {
            Observable.create { processEmptyFeed(feedModel, it) }
        }
    }

    /**
     * Reads the current user once; the feed's author may always delete, otherwise the group
     * matching feed.groupId must grant canDelete, and a missing group list or group yields false.
     */
    fun canDelete(feed: Feed): Single<Boolean> = userRepository.get().firstOrError().map {
        val groups = feedRepository.groups
        val group = groups?.firstOrNull { group -> group.id == feed.groupId }
        val isAdmin = group?.permissions?.canDelete == true

        it.id == feed.user.id || isAdmin
    }

    fun onFailedToGetCompletedWorkout(func: (Throwable) -> Unit) {
        this.failedToGetCompletedWorkout = func
    }

    override fun onCleared() {
        mainThreadWorker.dispose()
        super.onCleared()
    }

    fun getSingleFeed(id: String) = feedRepository.getSingleFeed(id)

    private fun processFeedDetail(
        completedWorkout: CompletedWorkoutDomainModel,
        feedModel: Feed,
        emitter: ObservableEmitter<FeedDetailUiModel>
    ) {
        emitter.onNext(OpportunityDataEmptySpace(applicationContext.dimen(R.dimen.feedContentPadding)))

        // Edited values win over recorded ones, and a missing value counts as 0. Example: total
        // 500 with runs 200 gives a lift share of 300 and two pairs; runs 0 gives one pair of 500.
        val workoutCaloriesTotal = completedWorkout.caloriesModified ?: completedWorkout.calories ?: 0
        val runCaloriesTotal = completedWorkout.runExercises.map { it.caloriesModified ?: it.calories ?: 0 }.sum()
        val workoutCaloriesInLift = workoutCaloriesTotal - runCaloriesTotal
        val caloriesPairs: List<Pair<Int, String>> =
            if (workoutCaloriesInLift > 0 && runCaloriesTotal > 0) {
                listOf(
                    Pair(workoutCaloriesInLift, completedWorkout.workoutTitle),
                    Pair(runCaloriesTotal, applicationContext.getString(SharedR.string.workout_quickRun_title))
                )
            } else {
                listOf(
                    Pair(workoutCaloriesTotal, applicationContext.getString(SharedR.string.units_kcal_cardio))
                )
            }

        emitter.onNext(
            FeedIntroUiModel(
                completedWorkout,
                feedModel.user.name ?: "",
                caloriesPairs,
                feedModel.user.profileImageUrl,
                feedModel.user.sex
            )
        )

        // Order matters: an explicitly combined workout is checked first, then an opportunity
        // containing a run also counts as combined, and only then a simple run.
        val type: WorkoutType = when {
            completedWorkout.isCombined() -> WorkoutType.COMBINED
            completedWorkout.opportunity?.containsRun == true -> WorkoutType.COMBINED
            completedWorkout.isSimpleRun() -> WorkoutType.SIMPLE_RUN
            else -> WorkoutType.SIMPLE_WORKOUT
        }

        var isManualRun = false

        // Every run adds its own rows, so a workout with two runs shows two run blocks before the
        // workout card.
        completedWorkout.runExercises.forEach { completedRun ->
            if (completedRun.isRunIndoor()) {
                emitter.onNext(ManualRunImageUiModel(feedModel.user.sex ?: Sex.FEMALE))
                emitter.onNext(RunCaloriesUiModel(completedRun))
                emitter.onNext(SeparatorUiModel.INSTANCE)
                isManualRun = true
            } else if (completedRun.positions.isNullOrEmpty() ||  (completedRun.positions?.size == 1 && completedRun.positions?.get(0)?.lat == 0.0 && completedRun.positions?.get(0)?.lng == 0.0 )) {
                emitter.onNext(ManualRunImageUiModel(feedModel.user.sex ?: Sex.FEMALE))
                emitter.onNext(RunCaloriesUiModel(completedRun))
                emitter.onNext(SeparatorUiModel.INSTANCE)
            } else {
                // Reached only when the run has a usable track, so the map row always receives
                // positions here.
                processAsRun(completedRun, type, completedWorkout.score, emitter)
            }
        }

        processAsWorkout(completedWorkout, emitter)

        // modifiedAt takes precedence over userCreated; when neither applies, no note row is
        // emitted.
        if (completedWorkout.modifiedAt != null) {
            if (isManualRun) {
                emitter.onNext(ManualRunTextUiModel(ManualRunType.INDOOR_EDITED))
            } else {
                emitter.onNext(ManualRunTextUiModel(ManualRunType.OUTDOOR_EDITED))
            }
        } else if (completedWorkout.userCreated) {
            if (isManualRun) {
                emitter.onNext(ManualRunTextUiModel(ManualRunType.INDOOR_CREATED))
            } else {
                emitter.onNext(ManualRunTextUiModel(ManualRunType.OUTDOOR_CREATED))
            }
        }

        processComments(feedModel, emitter)
        emitter.onComplete()
    }

    private fun processEmptyFeed(feedModel: Feed, emitter: ObservableEmitter<FeedDetailUiModel>) {
        emitter.onNext(OpportunityDataEmptySpace(applicationContext.dimen(R.dimen.feedEmptyContentPadding)))

        processComments(feedModel, emitter)
        emitter.onComplete()
    }

    private fun processAsRun(
        completedExercise: CompletedExercise,
        type: WorkoutType,
        trackScore: Int,
        emitter: ObservableEmitter<FeedDetailUiModel>
    ) {
        // Only SIMPLE_WORKOUT adds a score row before the map; SIMPLE_RUN and COMBINED emit the
        // same map row.
        when (type) {
            WorkoutType.SIMPLE_RUN -> {
                emitter.onNext(FeedRunDetailUiModel(completedExercise.positions ?: emptyList(), true))
            }
            WorkoutType.COMBINED -> {
                emitter.onNext(FeedRunDetailUiModel(completedExercise.positions ?: emptyList(), true))
            }
            else -> {
                emitter.onNext(FeedTracSoreUiModel(trackScore))
                emitter.onNext(FeedRunDetailUiModel(completedExercise.positions ?: emptyList(), true))
            }
        }

        // Every run block, whatever its type, ends with calories and a separator.
        emitter.onNext(RunCaloriesUiModel(completedExercise))
        emitter.onNext(SeparatorUiModel.INSTANCE)
    }

    private fun processAsWorkout(
        completedWorkout: CompletedWorkoutDomainModel,
        emitter: ObservableEmitter<FeedDetailUiModel>
    ) {
        // A workout without a workout card contributes no row.
        completedWorkout.workout?.let {
            emitter.onNext(BrowseResultUiModel.fromWorkout(it))
        }
    }

    private fun processComments(feedModel: Feed, emitter: ObservableEmitter<FeedDetailUiModel>) {
        emitter.onNext(CommentUiModel(feedModel.id, applicationContext.getString(SharedR.string.social_feed_detail_addComment)))

        // Called on every build, after the comment input row, so each getUiModel subscription
        // starts the comment pager again.
        commentPage.onStart()
    }

    /* region Feed functions */
    fun saveLike(id: String, like: Boolean) = feedRepository.saveLike(id, like, true)

    fun deleteFeedItem(feedId: String) = feedRepository.deleteFeedItem(feedId)

    fun reportFeedItem(feedId: String) = feedRepository.reportFeedItem(feedId)

    fun nextCommentPage() {
        commentPage.onNextPage()
    }

    /**
     * switchMap drops a page request still in flight when a new page signal arrives; flatMap
     * re-maps the page for every user emission.
     */
    fun getComments(feedId: String, feedUserId: String): Flowable<List<FeedCommentUiModel>> =
        commentPage.onPage()
            .switchMap {
                // Uses commentPage.page at fetch time rather than the value carried by the signal.
                feedRepository.getComments(feedId, commentPage.page)
            }
            .flatMap { comment ->
                userRepository.get().map { user ->
                    mapUsersAndComments(comment, user, feedId, feedUserId)
                }
            }

    private fun mapUsersAndComments(
        comment: FeedData,
        user: User,
        feedId: String,
        feedUserId: String
    ): List<FeedCommentUiModel> {
        // Stores the server's next page so the following nextCommentPage continues from it.
        commentPage.page = comment.paging.nextPage

        // A comment is deletable if the viewer owns the feed or wrote it. It counts as private
        // unless isPrivate is explicitly false, and the list is sorted newest first.
        return comment.data.map { domainModel ->
            FeedCommentUiModel(
                feedId,
                domainModel.id,
                domainModel.user?.id ?: "",
                user.id == feedUserId || user.id == domainModel.user?.id,
                domainModel.user?.name,
                domainModel.user?.profileImageUrl,
                domainModel.user?.sex?.toStringDefault(),
                domainModel.createdAt,
                domainModel.body,
                domainModel.user?.isPrivate != false
            )
        }.sortedByDescending { it.date }
    }

    /**
     * Merges the saved comment with the current user, marks it deletable and not private, and
     * falls back to the typed text when the response has no body.
     */
    fun postComment(
        id: String,
        commentText: String
    ): Flowable<FeedCommentUiModel> = feedRepository.postComment(id, commentText)
        .flatMapPublisher { comment ->
            userRepository.get().map { userInfo ->
                FeedCommentUiModel(
                    id,
                    comment.id,
                    userInfo.id,
                    true,
                    userInfo.name,
                    userInfo.profileImageUrl,
                    userInfo.sex?.toStringDefault(),
                    comment.createdAt,
                    comment.body ?: commentText,
                    false
                )
            }
        }

    fun deleteComment(feedId: String, commentId: String) = feedRepository.deleteComment(feedId, commentId)

    fun flagComment(feedId: String, commentId: String) = feedRepository.flagComment(feedId, commentId)
    /* endregion */

}
