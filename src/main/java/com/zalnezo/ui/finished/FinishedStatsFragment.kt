/*
 * Shows the statistics of one completed workout as a single RecyclerView, whose rows come from the
 * view model and are drawn by delegates matched on each row's model type. onCreate reads the
 * arguments from either newInstance overload into the workout, its id, the sex, the rating flag
 * and a FinishedStatsType. onBindViewModel then picks the path: OWN starts achievement loading and
 * sync, and only when sync succeeds or fails does handleSync ask for the rows, while other types
 * ask at once. adaptUi installs or refreshes the rows. The bottom actions read the
 * FinishedWorkoutRatingItem that the rating delegate stores when it creates that row.
 */
package com.zalnezo.ui.finished

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ScrollDirection
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.databinding.FragmentFinishStatsBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.challenges.ChallengeInfoBottomSheet
import com.zalnezo.ui.feed.detail.EmptyUiModel
import com.zalnezo.ui.feed.detail.FeedDistanceTextUiModel
import com.zalnezo.ui.feed.detail.FeedIntroUiModel
import com.zalnezo.ui.feed.detail.FeedRunDetailUiModel
import com.zalnezo.ui.feed.detail.FeedRunSplitRunInfo
import com.zalnezo.ui.feed.detail.FeedRunSplitTitleUiModel
import com.zalnezo.ui.feed.detail.FeedRunSplitUiModel
import com.zalnezo.ui.feed.detail.FeedTextUiModel
import com.zalnezo.ui.feed.detail.FeedTracSoreUiModel
import com.zalnezo.ui.feed.detail.RunCaloriesUiModel
import com.zalnezo.ui.feed.detail.SeparatorUiModel
import com.zalnezo.ui.feed.detail.elements.FeedCalorieItem
import com.zalnezo.ui.feed.detail.elements.FeedRunDetailItem
import com.zalnezo.ui.feed.detail.elements.NewFeedIntroItem
import com.zalnezo.ui.feed.detail.elements.OnRunMapClick
import com.zalnezo.ui.feed.detail.elements.RunSplitTitleItem
import com.zalnezo.ui.feed.detail.elements.SeparatorItem
import com.zalnezo.ui.feed.elements.EmptyItem
import com.zalnezo.ui.feed.elements.FeedRunCaloriesItem
import com.zalnezo.ui.feed.elements.FeedRunTracSoreItem
import com.zalnezo.ui.feed.elements.FeedTextItem
import com.zalnezo.ui.feed.elements.RunSplitDetailItem
import com.zalnezo.ui.feed.elements.RunSplitRunInfoItem
import com.zalnezo.ui.finished.elements.FinishedWorkoutRatingItem
import com.zalnezo.ui.finished.elements.FinishedWorkoutRatingItemData
import com.zalnezo.ui.finished.elements.RunInWorkoutDistanceItem
import com.zalnezo.ui.manualrun.ManualRunActivity
import com.zalnezo.ui.manualrun.ManualRunButtonItem
import com.zalnezo.ui.manualrun.ManualRunButtonUiModel
import com.zalnezo.ui.manualrun.ManualRunImageItem
import com.zalnezo.ui.manualrun.ManualRunImageUiModel
import com.zalnezo.ui.manualrun.ManualRunTextItem
import com.zalnezo.ui.manualrun.ManualRunTextUiModel
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.shared.list.BrowseResultItem
import com.zalnezo.utils.StartActivityForOkResult
import com.zalnezo.utils.StartActivityForOkResultCallback
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.launch
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

@AndroidEntryPoint
class FinishedStatsFragment : Hilt_FinishedStatsFragment(), AnalyticsView {

    /**
     * The binding is built from the fragment's current view, and every use here goes through a
     * safe call, so these code paths treat it as possibly absent.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentFinishStatsBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<FinishedStatsViewModel>()

    /**
     * Set by the rating delegate's factory each time it creates a rating row, so it holds the most
     * recently created one. Both bottom actions read it to submit the rating.
     */
    private var finishedWorkoutRatingItem: FinishedWorkoutRatingItem? = null
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.WORKOUT_FINISHED

    /**
     * The workout arrives either as just this id (first newInstance) or as the full model
     * (second). Code that needs an id uses completedWorkout?.id first and falls back to this.
     */
    private var completedWorkoutId: String? = null
    private var completedWorkout: CompletedWorkoutDomainModel? = null

    private var showWorkoutRating = false

    /**
     * Stays FEMALE when the argument is missing or is not a Sex.
     */
    private var sex: Sex = Sex.FEMALE

    private var boundViewModel = false

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var type: FinishedStatsType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // At least one of the two workout keys must be present. A bundle with neither throws
        // NewInstanceException before any other argument is read.
        if (arguments?.containsKey(KeyCompletedWorkoutId) != true &&
            arguments?.containsKey(KeyCompletedWorkout) != true
        ) throw NewInstanceException()

        sex = arguments?.run {
            // API 33 added the typed getSerializable overload. Older versions use the deprecated
            // untyped call with a safe cast, so a value of the wrong type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(KeySex, Sex::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializable(KeySex) as? Sex
            } ?: Sex.FEMALE
        } ?: Sex.FEMALE
        completedWorkoutId = arguments?.getString(KeyCompletedWorkoutId)
        completedWorkout = arguments?.run {
            // Uses the same version split as the sex lookup. This value is null when only the id
            // was passed.
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(KeyCompletedWorkout, CompletedWorkoutDomainModel::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelable(KeyCompletedWorkout) as? CompletedWorkoutDomainModel
            }
        }
        showWorkoutRating = arguments?.getBoolean(KeyShowWorkoutRating, false) ?: false
        // A missing KeyType means OWN, which is what the id-only newInstance produces. A present
        // key with a null value throws NewInstanceException, and a name that is not a
        // FinishedStatsType constant makes valueOf throw IllegalArgumentException.
        type = if (arguments?.containsKey(KeyType) == true) requireArguments().getString(
            KeyType
        )?.run {
            FinishedStatsType.valueOf(this)
        } ?: throw NewInstanceException()
        else FinishedStatsType.OWN
    }

    override val analyticsSection get() = super.analyticsSection

    /**
     * super<AnalyticsView> selects the interface's implementation explicitly rather than one
     * inherited through the fragment superclass.
     */
    override fun trackScreen(activity: Activity) = super<AnalyticsView>.trackScreen(activity)

    /**
     * Null when the hosting activity does not implement FinishedNavigator; map and share taps then
     * do nothing.
     */
    private val navigator: FinishedNavigator? get() = activity as? FinishedNavigator

    /**
     * Inflates without attaching to the container; with a null container it returns null.
     */
    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?) =
        container?.inflate(R.layout.fragment_finish_stats, attachToRoot = false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom actions are configured once here, so the online check and the type branch
        // reflect the moment the view was created.
        setupBottomActions()
        setupToolbar()
    }

    private fun setupBottomActions() = binding?.run {
        // The rating is sent only if the user changed it, and its success handler is empty. The
        // activity is finished right after bind is called, without waiting for the result.
        bottomControl.setActionStart {
            finishedWorkoutRatingItem?.run {
                if (isRatingChanged()) {
                    getUpdatedRating()?.run {
                        bind(
                            viewModel.rateWorkout(this),
                            {},
                        )
                    }
                }
            }
            activity?.finish()
        }

        // For PUBLIC the end action only gets empty text and no handler. Offline, it is also
        // disabled. Otherwise it becomes submit-rating-and-share.
        if (type == FinishedStatsType.PUBLIC) bottomControl.setActionEndText("")
        else if (context?.isOnline() == false) {
            bottomControl.setActionEndText("")
            bottomControl.setActionEndEnabled(false)
        } else {
            bottomControl.setActionEnd { v ->
                finishedWorkoutRatingItem?.run {
                    // Here the rating is sent whenever getUpdatedRating returns a value, with no
                    // isRatingChanged check.
                    getUpdatedRating()?.run {
                        bind(
                            viewModel.rateWorkout(this),
                            {
                                val adapter =
                                    (statsList.adapter as ToolkitDelegationAdapter)
                                // On a successful rating, the first FinishedWorkoutRatingItemData
                                // row is removed and its former index is notified, so the list
                                // animates the removal in place.
                                val ratingItem =
                                    adapter.items?.firstOrNull { it is FinishedWorkoutRatingItemData }
                                if (ratingItem != null) {
                                    // The fallback 0 applies only when items is null.
                                    val ratingIndex = adapter.items?.indexOf(ratingItem) ?: 0
                                    adapter.items?.remove(ratingItem)
                                    adapter.notifyItemRemoved(ratingIndex)
                                }
                            },
                        )
                    }
                }
                // Sharing uses the view model's workout, not the fragment argument, and is skipped
                // when that workout or its id is null. It runs right after the rating bind, not
                // after its result.
                viewModel.completedWorkout?.id?.let { id ->
                    viewModel.completedWorkout?.let {
                        navigator?.openShareActivity(
                            id, it.isSimpleRun(), v
                        )
                    }
                }
            }
        }
    }


    override fun onBindViewModel() {
        super.onBindViewModel()
        boundViewModel = true
        // The loading indicator is bound for every type. handleLoading also creates an empty
        // adapter if the list has none yet.
        bind(viewModel.loadingIndicator, this@FinishedStatsFragment::handleLoading, ::handleError)

        // The OWN path needs an id; with neither the model's id nor the id argument, nothing but
        // the loading indicator is bound.
        if (type == FinishedStatsType.OWN) {
            (completedWorkout?.id ?: completedWorkoutId)?.let { id ->
                bind(viewModel.getAchievements(id), {
                    // Each achievement result is shown as a ChallengeInfoBottomSheet in the child
                    // fragment manager; failures are only logged.
                    ChallengeInfoBottomSheet.show(childFragmentManager, it)
                }) {
                    Logger.e(it, "Error")
                }

                // Bound with no-op handlers for both outcomes.
                bind(viewModel.checkIfWorkoutIsSynced(id), {}, {})
                // handleSync builds the list for both outcomes. The error path passes false, so
                // the end action stays disabled when sync fails.
                bind(viewModel.sync(id), this@FinishedStatsFragment::handleSync, this@FinishedStatsFragment::handleSyncError)

                // The sync indicator drives the progress state of the end action.
                bind(viewModel.syncIndicator, this@FinishedStatsFragment::handleSyncIndicator, ::handleError)
            }
        } else {
            // Non-OWN workouts are shown without syncing.
            bind(
                viewModel.getUiModel(
                    completedWorkout,
                    completedWorkoutId,
                    showWorkoutRating,
                    type,
                    sex,
                ),
                this@FinishedStatsFragment::adaptUi,
                ::handleError,
            )
        }
    }

    private fun handleSyncIndicator(syncing: Boolean) {
        binding?.bottomControl?.enableActionEndProgress(syncing)
    }

    private fun handleSync(isSynced: Boolean) {
        // Each call binds a new getUiModel request with the current arguments, whose result goes
        // to adaptUi.
        bind(
            viewModel.getUiModel(
                completedWorkout,
                completedWorkoutId,
                showWorkoutRating,
                type,
                sex,
            ),
            this::adaptUi,
            ::handleError,
        )

        // The end (share) action is usable only once the workout is synced.
        binding?.bottomControl?.setActionEndEnabled(isSynced)
    }

    private fun handleSyncError(t: Throwable) {
        handleSync(false)
        handleError(t)
    }

    private fun handleError(t: Throwable) {
        Logger.e(t, "Error getting finished run")
    }

    private fun handleLoading(loading: Boolean) {
        binding?.run {
            // Creates an empty adapter so progress can show before any rows arrive. adaptUi later
            // fills this same adapter instead of replacing it.
            if (statsList.adapter == null) statsList.adapter = getAdapter(mutableListOf<Any>())
            // The list's adapter may be the RvAnimationAdapter wrapper or the delegation adapter
            // itself. The wrapper's mAdapter is tried first, then a direct cast.
            val adapter = (statsList.adapter as? RvAnimationAdapter)?.mAdapter as? ToolkitDelegationAdapter
                ?: (statsList.adapter as? ToolkitDelegationAdapter)
            // The progress row is added or removed at the bottom end of the list.
            if (loading) adapter?.showProgress(ScrollDirection.DOWN)
            else adapter?.hideProgress(ScrollDirection.DOWN)
        }
    }

    private fun adaptUi(feedDetailList: List<Any>) {
        binding?.run {
            if (statsList.adapter == null) {
                // The first call with no adapter builds one that owns a mutable copy of the rows.
                statsList.adapter = getAdapter(feedDetailList.toMutableList())
            } else {
                ((statsList.adapter as? RvAnimationAdapter)?.mAdapter as? ToolkitDelegationAdapter
                    ?: (statsList.adapter as? ToolkitDelegationAdapter))?.let {
                    val oldSize = it.items?.size ?: 0
                    // An adapter with no rows, such as the one handleLoading creates, simply gets
                    // the new list assigned.
                    if (oldSize == 0) it.items = feedDetailList.toMutableList()
                    else {
                        it.items?.run {
                            clear()
                            addAll(feedDetailList)
                            // Notify changed, removed and inserted ranges separately
                            val newSize = size
                            // The shared prefix is marked changed, and only the size difference is
                            // removed or inserted. For example, 5 old rows and 3 new gives changed
                            // 0–2 and removed 3–4. 3 old and 5 new gives changed 0–2 and inserted
                            // 3–4. Equal sizes insert a zero-length range.
                            if (newSize < oldSize) {
                                it.notifyItemRangeChanged(0, newSize)
                                it.notifyItemRangeRemoved(newSize, oldSize - newSize)
                            } else {
                                it.notifyItemRangeChanged(0, oldSize)
                                it.notifyItemRangeInserted(oldSize, newSize - oldSize)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getAdapter(
        items: MutableList<Any>,
    ): ToolkitDelegationAdapter {
        val introPart = getIntroAdapter()
        val cardPart = getCaloriePartAdapter()
        val tracSorePart = getTracScorePartAdapter()
        val mapPart = getMapPartAdapter()
        val textPart = getTextPartAdapter()
        val detailPart = getDetailPartAdapter()
        val seperatorPart = getSeperatorPartIntroAdapter()
        val distanceInRunPart = getDistanceInRunPartAdapter()
        val browsePart = getBrowsePartAdapter()
        val loadingPart = getLoadingProgressDelegate()
        val runSplitDetailPart = getRunSplitDetailPartAdapter()
        val runSplitRunInfoDetailPart = getRunSplitRunInfoDetailPartAdapter()
        val runSplitTitleDetailsPart = getRunSplitTitleDetailsPartAdapter()
        val runEmptyPart = getRunDetailEmptyPartAdapter()
        val caloriesPart = getCaloriesPartAdapter()
        val manualRunImagePart = getManualRunImagePart()
        val manualRunTextPart = getManualRunTextPart()
        val manualRunButtonPart = getManualRunButtonPartAdapter()
        val workoutRatingPart = getWorkoutRatingPartAdapter()
        // Each delegate claims rows through its own data predicate. Only mapPart is added for
        // FeedRunDetailUiModel, so those rows get the map click.
        return ToolkitDelegationAdapter(items)
            .addDelegate(
                introPart,
                cardPart,
                runSplitTitleDetailsPart,
                mapPart,
                runSplitDetailPart,
                seperatorPart,
                textPart,
                distanceInRunPart,
                tracSorePart,
                browsePart,
                loadingPart,
                runSplitRunInfoDetailPart,
                runEmptyPart,
                caloriesPart,
                manualRunImagePart,
                manualRunTextPart,
                manualRunButtonPart,
                workoutRatingPart,
            )
    }

    /**
     * Inflates element_list_loading for the progress row that handleLoading shows and hides.
     */
    private fun getLoadingProgressDelegate() =
        ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)

    private fun getIntroAdapter() =
        AbstractAdapterDelegate({ fActivity -> NewFeedIntroItem(fActivity) }, { data ->
            data is FeedIntroUiModel
        })

    private fun getCaloriePartAdapter() =
        AbstractAdapterDelegate({ fActivity -> FeedCalorieItem(fActivity) }, { false }, null)

    private fun getTracScorePartAdapter() = AbstractAdapterDelegate({ fActivity ->
        FeedRunTracSoreItem(fActivity)
    }, { data -> data is FeedTracSoreUiModel })

    /**
     * Opens the map details for the preferred workout id, with null as the second argument.
     * Nothing happens without an id or a navigator.
     */
    private fun getMapPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        FeedRunDetailItem(fActivity)
    }, { data -> data is FeedRunDetailUiModel }, OnRunMapClick {
        (completedWorkout?.id ?: completedWorkoutId)?.let { id ->
            navigator?.openMapDetails(id, null)
        }
    })

    /**
     * The run detail row without the map click; getAdapter builds it but does not add it.
     */
    private fun getDetailPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        FeedRunDetailItem(fActivity)
    }, { data -> data is FeedRunDetailUiModel })

    private fun getTextPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        FeedTextItem(fActivity)
    }, { data -> data is FeedTextUiModel })

    private fun getDistanceInRunPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        RunInWorkoutDistanceItem(fActivity)
    }, { data -> data is FeedDistanceTextUiModel })

    private fun getRunDetailEmptyPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        EmptyItem(fActivity)
    }, { data -> data is EmptyUiModel })

    private fun getRunSplitDetailPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        RunSplitDetailItem(fActivity)
    }, { data -> data is FeedRunSplitUiModel })

    private fun getRunSplitTitleDetailsPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        RunSplitTitleItem(fActivity)
    }, { data -> data is FeedRunSplitTitleUiModel })

    private fun getRunSplitRunInfoDetailPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        RunSplitRunInfoItem(fActivity)
    }, { data -> data is FeedRunSplitRunInfo })

    private fun getSeperatorPartIntroAdapter() = AbstractAdapterDelegate({ fActivity ->
        SeparatorItem(fActivity)
    }, { data -> data is SeparatorUiModel })

    /**
     * Browse results appear without subtitles. A tap opens the opportunity only for OWN and only
     * when the item has details.
     */
    private fun getBrowsePartAdapter() = AbstractAdapterDelegate({ fActivity ->
        BrowseResultItem(fActivity).apply { subtitleEnabled = false }
    }, { data -> data is BrowseResultUiModel }, GlobalListItemListener<SimpleBaseListItemHolder> { holder ->
        val item = holder?.mData as? BrowseResultUiModel ?: return@GlobalListItemListener

        when (type) {
            FinishedStatsType.OWN -> {
                item.details?.run {
                    OpportunityActivity.build(this).startWith(context)
                }
            }

            else -> {}
        }
    })

    private fun getCaloriesPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        FeedRunCaloriesItem(fActivity)
    }, { data -> data is RunCaloriesUiModel })

    private fun getManualRunImagePart() = AbstractAdapterDelegate({ fActivity ->
        ManualRunImageItem(fActivity)
    }, { data -> data is ManualRunImageUiModel })

    private fun getManualRunTextPart() = AbstractAdapterDelegate({ fActivity ->
        ManualRunTextItem(fActivity)
    }, { data -> data is ManualRunTextUiModel })

    private fun getWorkoutRatingPartAdapter(): AbstractAdapterDelegate<FinishedWorkoutRatingItem> {
        // setHasFixedSize(false) tells RecyclerView that content changes may alter its size, so it
        // re-measures when rows change.
        binding?.statsList?.setHasFixedSize(false)
        return AbstractAdapterDelegate({ fActivity ->
            FinishedWorkoutRatingItem(fActivity).apply {
                finishedWorkoutRatingItem = this
                // When the rating row reveals its extra part, the list scrolls to its last
                // position. With 7 rows that is index 6; with an empty list, takeIf drops the -1.
                setRatingExtraShownListener {
                    ((binding?.statsList?.adapter?.itemCount ?: 0) - 1).takeIf { it >= 0 }
                        ?.let {
                            binding?.statsList?.smoothScrollToPosition(it)
                        }
                }
            }
        }, { data ->
            data is FinishedWorkoutRatingItemData
        })
    }

    private fun getManualRunButtonPartAdapter() = AbstractAdapterDelegate({ fActivity ->
        ManualRunButtonItem(fActivity)
    }, { data ->
        data is ManualRunButtonUiModel
    }, GlobalListItemListener<SimpleBaseListItemHolder> { holder ->
        (holder?.mData as? ManualRunButtonUiModel)?.completedWorkout?.let {
            // Opens the manual-run screen for the row's workout with keyManuallyCreatedRun set to
            // false. Rows with no workout do nothing.
            manualRunLauncher.launch(
                bundle = bundleOf(
                    "keyManuallyCreatedRun" to false,
                    KeyCompletedWorkout to it,
                ),
            )
        }
    })

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started. A true result unbinds the view model; any other result binds it
     * again, re-running onBindViewModel's requests.
     */
    private val manualRunLauncher =
        registerForActivityResult(StartActivityForOkResult(ManualRunActivity::class.java),
            StartActivityForOkResultCallback {
                if (it) onUnbindViewModel() else onBindViewModel()
            })

    companion object {
        const val KeyCompletedWorkoutId = "keyCompletedWorkoutId"
        // This key and KeyType are private, and only the second newInstance writes them.
        private const val KeyCompletedWorkout = "keyCompletedWorkout"
        const val KeySex = "keySex"
        private const val KeyType = "keyType"
        const val KeyShowWorkoutRating = "KeyShowWorkoutRating"

        // The id-only factory writes no KeyType, so onCreate resolves the type to OWN, which means
        // syncing before display.
        fun newInstance(
            completedWorkoutId: String, sex: Sex, showWorkoutRating: Boolean,
        ) = FinishedStatsFragment().apply {
            arguments = Bundle().apply {
                putString(KeyCompletedWorkoutId, completedWorkoutId)
                putBoolean(KeyShowWorkoutRating, showWorkoutRating)
                putSerializable(KeySex, sex)
            }
        }

        // Stores the type by its enum name, which onCreate parses back with valueOf. No rating
        // flag is written, so it reads as false.
        fun newInstance(
            completedWorkout: CompletedWorkoutDomainModel,
            type: FinishedStatsType,
            sex: Sex,
        ) = FinishedStatsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KeyCompletedWorkout, completedWorkout)
                putString(KeyType, type.name)
                putSerializable(KeySex, sex)
            }
        }
    }
}
