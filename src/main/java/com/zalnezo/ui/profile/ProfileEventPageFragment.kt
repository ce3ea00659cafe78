/*
 * Shows a profile's events in a list, newest first, with a month heading before each month's
 * group, and lets the user swipe an event away to leave it behind an undo snackbar. onViewCreated
 * builds the adapter once in setup, then onBindViewModel copies the fragment arguments into the
 * view model and binds its loading and UI-model streams. updateUi rebuilds the rows from each
 * model it receives. A swipe shows a snackbar, and a dismissal other than undo calls leave, which
 * refreshes on success or puts the item back on failure. A private profile gets only a placeholder
 * row and no bindings.
 */
package com.zalnezo.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.ToolkitSwipeMoveDelegate
import com.zalnezo.R
import com.zalnezo.di.Injectable
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.profile.elements.EventListItem
import com.zalnezo.ui.profile.elements.OnEventItemClick
import com.zalnezo.ui.profile.pages.ProfilePageRecyclerViewFragment
import com.zalnezo.ui.profile.pages.completed.EmptyListItem
import com.zalnezo.ui.profile.pages.completed.EmptyListItemData
import com.zalnezo.ui.profile.pages.workouts.ProfilePageUserType
import com.zalnezo.ui.workouts.list.WorkoutListItemHeading
import com.zalnezo.ui.workouts.list.WorkoutListItemHeadingModel
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.extensions.delegationAdapter
import com.zalnezo.utils.extensions.monthFormat
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import java.util.Calendar
import javax.inject.Inject
import unnamed.Logger

class ProfileEventPageFragment : ProfilePageRecyclerViewFragment(), Injectable, ReselectableFragment, AnalyticsView {

    /**
     * Created in onAttach with the attach context and cleared in onDetach; getAdapter passes its
     * current value to the event delegate, so the adapter keeps the handler it was built with.
     */
    private var listItemClick: OnEventItemClick? = null

    @Inject
    lateinit var viewModel: ProfileEventPageViewModel

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.PROFILE_EVENTS
    override val analyticsSection: AnalyticsSection = AnalyticsSection.PROFILE
    override val pageTitleRes: Int = R.string.profile_section_events

    override val ommitBinding: Boolean = true

    /**
     * Raised when an undo snackbar is shown and lowered in that snackbar's onDismissed callback.
     */
    var activeSnackbars = 0

    // Looked up from the fragment's view on every access
    override val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.recyclerView)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clicks on rows whose data is not an EventsUiModel do nothing; event rows open the
        // opportunity screen for that event.
        listItemClick = OnEventItemClick {
            (it.mData as? EventsUiModel)?.let {
                OpportunityActivity.build(it.event).startWith(context)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listItemClick = null
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        onBindViewModel()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        with(viewModel) {
            // The argument keys "keySubjectId", "keyType" and "keyIsPrivate" must match the ones
            // used when the fragment's arguments are built; a missing type leaves the view model's
            // type unchanged.
            userId = arguments?.getString("keySubjectId")
            (arguments?.getSerializable("keyType") as? ProfilePageUserType)?.let { type = it }
            isPrivate = arguments?.getBoolean("keyIsPrivate", false) ?: false

            // This return leaves onBindViewModel itself, so nothing is bound and the private
            // placeholder set in setup stays on screen.
            if (isPrivate) {
                Logger.d("User is private, don't load workouts.")
                return
            }

            bind(loadingIndicatorObservable, ::handleLoadingIndicator)
            bind(getUiModel(), ::updateUi, ::handleError)
        }
    }

    /**
     * Each item is drawn by the delegate whose predicate matches it: a loading row, an event row
     * that gets the click handler, a month heading or an empty-state message.
     */
    private fun getAdapter(includeSwipe: Boolean): ToolkitDelegationAdapter {
        val adapter = ToolkitDelegationAdapter(mutableListOf())
            .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
            .addDelegate(AbstractAdapterDelegate(::EventListItem, { it is EventsUiModel }, listItemClick))
            .addDelegate(AbstractAdapterDelegate(::WorkoutListItemHeading, { it is WorkoutListItemHeadingModel }))
            .addDelegate(AbstractAdapterDelegate(::EmptyListItem, { it is EmptyListItemData }))

        if (includeSwipe) {
            // Needs the view to exist; it is only reached from setupRecycler, which runs after
            // onViewCreated.
            adapter.withSwipeAndDrag(recyclerView!!).apply swipeDelegate@{
                // If the activity has no CoordinatorLayout snackbarContainer, the handler returns
                // without showing a snackbar and without leaving the event.
                setOnItemCleared { (_, uiModel) ->
                    val snackbarView: CoordinatorLayout = (activity
                        ?.window
                        ?.decorView
                        ?.findViewById<View>(R.id.snackbarContainer) as? CoordinatorLayout) ?: return@setOnItemCleared
                    val undoMessage = getString(R.string.snackbar_event_removed)
                    val undoAction = getString(R.string.snackbar_workout_deleted_action)

                    Snackbar.make(snackbarView, undoMessage, Snackbar.LENGTH_LONG).apply {
                        // Undo dismisses with DISMISS_EVENT_ACTION, so the onDismissed check below
                        // skips leaving.
                        setAction(undoAction) {
                            returnItem()
                        }
                        show()
                        activeSnackbars += 1
                        addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                                activeSnackbars -= 1
                                // Leave the event unless the user tapped undo
                                if (event != DISMISS_EVENT_ACTION) {
                                    (uiModel as? EventsUiModel)?.let {
                                        leave(it, this@swipeDelegate)
                                    }
                                }
                                // The saved swipe state is cleared on every dismissal except when
                                // a newer snackbar replaced this one.
                                if (event != DISMISS_EVENT_CONSECUTIVE) {
                                    clearSaved()
                                }
                            }
                        })
                    }
                }
            }
        }

        return adapter
    }

    /**
     * Called from onDismissed with the swipe delegate so that a failed or impossible leave can
     * restore the row.
     */
    private fun leave(event: EventsUiModel, swipeMoveDelegate: ToolkitSwipeMoveDelegate) {
        // Without a connection no request is sent and the swiped item is put back in the list.
        if (!connectionCheck()) {
            swipeMoveDelegate.returnItem()
            return
        }

        // On success the whole list is cleared and reloaded through onRefresh; on error only the
        // swiped item is returned.
        bind(viewModel.leaveEvent(event.id), {
            Logger.d("Successfully deleted workout")
            onRefresh()
        }, {
            swipeMoveDelegate.returnItem()
            Logger.e(it, "Was not able to delete workout")
        })
    }

    override fun onResume() {
        super.onResume()
        // Private profiles are not tracked, and tracking is also skipped when the fragment has no
        // activity.
        if (arguments?.getBoolean("keyIsPrivate") == true) return
        analytics.track(activity ?: return, analyticsScreen)
    }

    private fun setup() {
        setupRecycler(viewModel.includeSwipe())
        // A private profile gets a single empty row with the private title in place of events.
        if (arguments != null && arguments?.getBoolean("keyIsPrivate") == true) {
            recyclerView?.delegationAdapter?.setItems(mutableListOf(EmptyListItemData(R.string.profile_workouts_private_title)))
        }
    }

    private fun setupRecycler(includeSwipe: Boolean) {
        // Keeps an existing adapter, so the adapter and its swipe setup are built once for a given
        // RecyclerView.
        if (recyclerView?.adapter != null) return
        recyclerView?.adapter = FadeInBottomAnimationAdapter(getAdapter(includeSwipe))
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun onRefresh() {
        recyclerView?.delegationAdapter?.apply {
            // For example, five rows give notifyItemRangeRemoved(0, 5); with no rows no
            // notification is sent before the view model reloads.
            val size = items?.size ?: 0
            items?.clear()
            if (size > 0) notifyItemRangeRemoved(0, size)
        }
        viewModel.refresh()
    }

    /**
     * An empty model gives one empty-state row. Otherwise duplicates by id are dropped, keeping
     * the first, and events are sorted by startTime, newest first. For example, events on 20 Mar,
     * 5 Mar and 28 Feb give: March heading, 20 Mar, 5 Mar, February heading, 28 Feb.
     */
    private fun updateUi(viewModel: ProfileEventsPageUiModel) {
        val list = ArrayList<ItemViewType>()
        recyclerView?.delegationAdapter?.apply {
            if (viewModel.events.isEmpty()) {
                items?.clear()
                items?.add(EmptyListItemData(R.string.profile_events_empty_title))
                notifyDataSetChanged()
            } else {
                val sortedEvents = viewModel.events.distinctBy { it.id }.sortedByDescending { it.startTime }
                sortedEvents.forEachIndexed { index, event ->
                    if (index == 0) {
                        // If the first event is null, updateUi returns before setItems, so the
                        // adapter keeps its previous rows.
                        list.add(getHeading(event ?: return))
                        list.add(event)
                    } else {
                        // Each later event is compared with the one sorted just before it to
                        // decide whether a new month heading is needed.
                        addEventsToList(list, event, sortedEvents[index - 1])
                    }
                }
                setItems(list)
            }
        }
    }

    /**
     * Scrolls back to the first row when the tab is selected again.
     */
    override fun onReselect() {
        recyclerView?.smoothScrollToPosition(0)
    }

    private fun addEventsToList(list: ArrayList<ItemViewType>, event: EventsUiModel, previous: EventsUiModel?) {
        // A heading is added only when the month differs from the previous event's; with no
        // previous event only the row is added.
        if (previous != null && !onSameMonth(event, previous)) {
            list.add(getHeading(event))
        }

        list.add(event)
    }

    /**
     * Both year and month must match, so March of two different years counts as different months;
     * the fields come from Calendar.getInstance() in the default time zone.
     */
    private fun onSameMonth(model1: EventsUiModel, model2: EventsUiModel): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = model1.startTime

        val calendar2 = Calendar.getInstance()
        calendar2.time = model2.startTime

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
    }

    /**
     * The heading text is the event's startTime passed through monthFormat.
     */
    private fun getHeading(model: EventsUiModel): WorkoutListItemHeadingModel {
        val calendar = Calendar.getInstance()
        calendar.time = model.startTime
        val heading: String = calendar.time.monthFormat()
        return WorkoutListItemHeadingModel(heading)
    }
}
