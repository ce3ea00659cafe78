/*
 * Shows the calendar list in a RecyclerView and updates it from CalendarViewModel's loading and
 * UI-model streams. Swipe and drag are enabled on that list, and taps open an opportunity, a
 * finished summary or the search. onViewCreated builds a ToolkitDelegationAdapter and wraps it in
 * a fade-in animation adapter, so later reads must unwrap it. A swiped-away day is only sent to
 * the view model for deletion once its undo snackbar closes without the undo action. While any
 * such snackbar is open, incoming UI models are ignored.
 */
package com.zalnezo.ui.calendar

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.isToday
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.databinding.FragmentPlansBinding
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.calendar.elements.CalendarAddMore
import com.zalnezo.ui.calendar.elements.CalendarAddMoreItem
import com.zalnezo.ui.calendar.elements.CalendarDay
import com.zalnezo.ui.calendar.elements.CalendarHeader
import com.zalnezo.ui.calendar.elements.CalendarHeaderMonth
import com.zalnezo.ui.calendar.elements.CalendarItem
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.MainFragment
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.addMargin
import com.zalnezo.utils.extensions.getStatusBarHeight
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import unnamed.Logger

private const val TAG = "CalendarFragment"
@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment(), ReselectableFragment, MainFragment, AnalyticsView {
	/**
	 * Every use of this binding goes through safe calls, so UI work after the view is gone does
	 * nothing.
	 */
	private val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentPlansBinding.bind(fragment.requireView()) }

	private val viewModel by viewModels<CalendarViewModel>()

	override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.CALENDAR
	override val analyticsSection: AnalyticsSection = AnalyticsSection.CALENDAR

	/**
	 * Counts undo snackbars on screen; it goes up after show and down in onDismissed, and while it
	 * is above zero updateView returns without touching the adapter.
	 */
	var activeSnackbars = 0

	companion object {
		/**
		 * Stores the reveal animation setting in the arguments bundle through
		 * Revealable.revealArguments.
		 */
		fun newInstance(revealAnimationSetting: RevealAnimationSetting) = CalendarFragment().apply {
			arguments = Revealable.revealArguments(Bundle(), revealAnimationSetting)
		}
	}

	/**
	 * Kept as a field so onDestroy can drop it; getAdapter reassigns it on each call.
	 */
	private var listItemClick: GlobalListItemListener<CalendarAddMoreItem>? = null

	/**
	 * Returns the delegation adapter whether it is set directly or wrapped in an
	 * RvAnimationAdapter (read from mAdapter); a missing view, no adapter or any other adapter
	 * type gives null.
	 */
	private fun getToolkitAdapter() = binding?.rvPlans?.adapter?.let {
		when (it) {
			is RvAnimationAdapter -> it.mAdapter as? ToolkitDelegationAdapter
			is ToolkitDelegationAdapter -> it
			else -> null
		}
	}

	override fun onResume() {
		super.onResume()
		// The toolbar is set up again on every resume.
		setupToolbar()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflated without attaching; a null container yields a null view.
		val view = container?.inflate(R.layout.fragment_plans, false)
		createReveal(view)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.let { binding ->
			val context = context
			// Pushes the list container below the status bar.
			binding.rvParentLayout.addMargin(top = context?.getStatusBarHeight())
			// Stays hidden until loadingVisibility emits true.
			binding.progressBar.visibility = View.GONE
			binding.btPlus.setOnClickListener { openSearch(binding.btPlus) }
			binding.rvPlans.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
			binding.rvPlans.setHasFixedSize(false)
			val adapter = getAdapter()
			// The item-cleared callback gets a pair whose second element is the removed item, used
			// below when the snackbar closes.
			adapter.withSwipeAndDrag(binding.rvPlans, CalendarRvSwipeDelegate(adapter)).apply {
				setOnItemCleared {
					Snackbar.make(
						binding.coordinatorLayout,
						getString(com.zalnezo.shared.R.string.snackbar_workout_deleted),
						Snackbar.LENGTH_LONG
					).apply {
						// Undo puts the removed item back through returnItem, and no delete
						// follows because the dismiss event is then DISMISS_EVENT_ACTION.
						setAction(getString(com.zalnezo.shared.R.string.snackbar_workout_deleted_action)) {
							returnItem()
						}
						show()
						// Incremented after show so updateView refuses refreshes until this
						// snackbar is dismissed.
						activeSnackbars++
						addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
							override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
								// Any dismissal except the undo action deletes the swiped day, for
								// example a timeout or a swipe-off of the snackbar.
								activeSnackbars--
								if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
									(it.second as? CalendarDay)?.let { day -> delete(day) }
								}
								// When a newer snackbar displaces this one, clearSaved is skipped;
								// every other dismissal calls it.
								if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE) {
									clearSaved()
								}
							}
						})
					}
				}
			}
			// Because of this wrapper, code that needs the items goes through getToolkitAdapter.
			binding.rvPlans.adapter = FadeInBottomAnimationAdapter(adapter)
		}
	}

	/**
	 * Does nothing for a day without a planned opportunity; the outcome is only logged.
	 */
	private fun delete(calendarDay: CalendarDay) {
		calendarDay.plannedOpportunity?.let { plannedOpportunity ->
			bind(
				viewModel.delete(plannedOpportunity),
				{ Logger.d("Successfully deleted planned opportunity") },
				{ Logger.e(it, "Was not able to deleted planned opportunity") }
			)
		}
	}

	/**
	 * Each delegate is picked by item type: CalendarHeader rows, CalendarDay rows with the tap
	 * listener, CalendarAddMore rows opening search, plus a loading row.
	 */
	private fun getAdapter(): ToolkitDelegationAdapter {
		listItemClick = object : GlobalListItemListener<CalendarAddMoreItem> {
			override fun onListItemClick(item: CalendarAddMoreItem?) {
				item?.let { openSearch(it) }
			}
		}
		return ToolkitDelegationAdapter(mutableListOf<ItemViewType>()).apply {
			addDelegate(AbstractAdapterDelegate({ CalendarHeaderMonth(it) }, { it is CalendarHeader }))
			addDelegate(AbstractAdapterDelegate({ CalendarItem(it) }, { it is CalendarDay }, calenderItemClickListener))
			addDelegate(AbstractAdapterDelegate({ CalendarAddMoreItem(it) }, { it is CalendarAddMore }, listItemClick))
			addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
		}
	}

	override fun onBindViewModel() {
		super.onBindViewModel()
		// Loading state and the UI model are bound separately; only the UI model stream has an
		// error handler.
		bind(viewModel.loadingVisibility(), { updateLoading(it) })
		bind(viewModel.getUiModel(), { updateView(it) }, {
			handleError(it)
		})
	}

	/**
	 * The progress bar and the list are shown one at a time, never both.
	 */
	private fun updateLoading(isLoading: Boolean) {
		binding?.run {
			if (isLoading) {
				progressBar.visibility = View.VISIBLE
				rvPlans.visibility = View.GONE
			} else {
				progressBar.visibility = View.GONE
				rvPlans.visibility = View.VISIBLE
			}
		}
	}

	private fun handleError(it: Throwable) {
		// Errors are shown only when pumaBaseActivity is available.
		pumaBaseActivity?.showError(it)
	}

	/**
	 * Lets only the first non-empty list scroll to today; later updates keep the user's position.
	 */
	private var isInitialUiUpdate = true
	private fun updateView(uiModel: CalendarUiModel) {

		// The model is dropped, not queued, so the list stays stale until the next emission after
		// all snackbars close.
		if (activeSnackbars > 0) {
			Logger.d("Snackbar is still active, don't update ui until all operations are finished.")
			return
		}
		Logger.v("CALENDAR UPDATE")
		getToolkitAdapter()?.setItems(uiModel.items.toMutableList())

		// An empty first list leaves the flag set, so the first non-empty list still triggers the
		// scroll.
		getToolkitAdapter()?.items?.takeIf { it.isNotEmpty() }?.let {
			if (isInitialUiUpdate) {
				isInitialUiUpdate = false
				scrollToToday()
			}
		}
	}

	/**
	 * Scroll to the position of the first entry dated today (isToday()).
	 * If no matching entry is found go to last position.
	 */
	private fun scrollToToday(smoothScroll: Boolean = false) {
		// Finds the first CalendarDay whose timestamp falls on today.
		val index = getToolkitAdapter()?.items?.indexOfFirst {
			val isToday = it is CalendarDay && Date(it.timestamp).isToday()
			if (isToday) Logger.d("it $it")
			isToday
		}
		val itemsIndexSize = getToolkitAdapter()?.items?.size ?: 0
		// With 10 items and no match, indexOfFirst gives -1 and the list scrolls to 9; with no
		// items it scrolls to 0.
		val scrollToIndex = when {
			index == null || index < 0 || index > itemsIndexSize ->
				getToolkitAdapter()?.items?.let { if (it.size > 0) it.size - 1 else 0 } ?: 0
			else -> index
		}
		if (smoothScroll) {
			binding?.rvPlans?.smoothScrollToPosition(scrollToIndex)
		} else {
			binding?.rvPlans?.scrollToPosition(scrollToIndex)
		}
	}

	/**
	 * Reselecting this screen animates back to today.
	 */
	override fun onReselect() = scrollToToday(true)

	/**
	 * Does nothing unless hosted by MainActivity.
	 */
	fun openSearch(from: View) {
		(activity as? MainActivity)?.mainNavigator?.openSearch(from)
	}

	fun openWorkout(
		plannedOpportunity: PlannedOpportunityDomainModel,
		view: View
	) {
		// Starts OpportunityActivity only when the planned item carries an opportunity.
		plannedOpportunity.opportunity
			?.let { OpportunityActivity.build(it, plannedOpportunity) }
			?.startWith(context)
	}

	private val calenderItemClickListener = object : GlobalListItemListener<CalendarItem> {
		override fun onListItemClick(item: CalendarItem?) {
			val context = context
			Log.d(TAG, "onListItemClick: ${item?.mData}")
			val plannedOpportunity = item?.mData?.plannedOpportunity ?: return
			val opportunityType = plannedOpportunity.opportunity?.type

			// Checks run in order: events always open the opportunity, V1 items do nothing, items
			// with an end time open the finished screen, all others open the opportunity.
			when {
				opportunityType == OpportunityType.EVENT -> {
					openWorkout(plannedOpportunity, item)
				}
				plannedOpportunity.mode?.isV1 == true -> { /* noop */ }
				// The finished screen is started only when a context exists and the activity is a
				// BaseActivity.
				plannedOpportunity.endTime != null -> {
					Logger.d("Show finish screen / summary / simple run")
					context?.let {
						FinishedActivity.intent(it, plannedOpportunity.id).let {
							((activity as? BaseActivity)?.startActivity(it))
						}
					}
				}
				else -> openWorkout(plannedOpportunity, item)
			}
		}
	}

	override fun onDestroy() {
		// Releases the add-more listener before the fragment is destroyed.
		listItemClick = null
		super.onDestroy()
	}

	/**
	 * Shows the toolbar with no start or end action, no title and the dark color theme.
	 */
	override fun setupToolbar() {
		getToolbar(this)?.customToolbar?.makeVisible()
		getToolbar(this)?.setToolbarStartAction(null)
		getToolbar(this)?.setToolbarEndAction(null)
		getToolbar(this)?.setToolbarTitle(null)
		getToolbar(this)?.customToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.DARK)
	}
}
