/*
 * Shows the interests as selectable rows, keeps the chosen ones in a local list and saves them
 * through the view model. The list is refilled from each ui model passed to uiUpdated. Each row
 * click then toggles one interest by id in invalidateRV. onDone sends the whole selection to
 * togglePreference, but only when more than one interest is chosen. Loading state and the save
 * result are reported to the hosting activity.
 */
package com.zalnezo.ui.profile.settings.section.activities

import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.shared.R
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen

class ProfileSectionInterestsFragment :
	Hilt_ProfileSectionInterestsFragment<ProfileSectionInterestsViewModel>(), AnalyticsView {
	override val viewModel: ProfileSectionInterestsViewModel by viewModels()
	override val analyticsScreen: AnalyticsScreen
		get() = AnalyticsScreen.SETTINGS_INTERESTS
	/**
	 * Holds the current selection. It is cleared and rebuilt on every uiUpdated, so clicks made
	 * before a new ui model arrives are replaced by that model's selected flags.
	 */
	private val selectedItems = ArrayList<Interest>()
	override val descriptionRes = R.string.settings_activities_description
	override val titleRes = R.string.onboarding_preferences_title
	/**
	 * The one delegate draws any Interest item as a SelectableListItem. A click passes the
	 * holder's bound Interest to invalidateRV, and a null holder or null data is ignored.
	 */
	override val rvDelegates: Array<AbstractAdapterDelegate<*>> =
		arrayOf(
			AbstractAdapterDelegate(
				{ SelectableListItem(it) },
				{ it is Interest },
				object : GlobalListItemListener<SimpleBaseListItemHolder> {
					override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
						(holder?.mData as Interest?)?.let { invalidateRV(it) }
					}
				}
			)
		)

	/**
	 * Finds the delegation adapter, taking it out of an RvAnimationAdapter when one wraps it. It
	 * then toggles the clicked interest by matching its id against the adapter's items. If the
	 * adapter is of neither kind, the selection stays unchanged.
	 */
	fun invalidateRV(interest: Interest) {
		(binding?.recyclerView?.adapter?.let { adapter ->
			when (adapter) {
				is RvAnimationAdapter -> {
					adapter.mAdapter as? ToolkitDelegationAdapter
				}

				is ToolkitDelegationAdapter -> {
					adapter
				}

				else -> {
					null
				}
			}
		}?.items?.forEach {
			(it as? Interest)?.let { item ->
				if (interest.id == item.id) {
					if (!selectedItems.contains(item)) {
						selectedItems.add(item)
					} else {
						selectedItems.removeAll { i -> i.id == item.id }
					}
				}
			}
		})
		// Redraws every row after the toggle, since any item may have changed.
		binding?.recyclerView?.adapter?.notifyDataSetChanged()
	}

	override fun uiUpdated(uiModel: ProfileSectionListUiModel) {
		selectedItems.clear()
		uiModel.rvItems.forEach {
			(it as? Interest)?.let { item ->
				if (item.selected) {
					selectedItems.add(item)
				} else {
					selectedItems.removeAll { i -> i.id == item.id }
				}
			}
		}
	}

	override fun onDone() {
		// Without enough selections, saving is skipped with no message and the screen stays open.
		if (okEnabled()) {
			analytics.track(
				event = AnalyticsEvent.SAVE,
				category = AnalyticsCategory.SETTINGS_INTERESTS
			)
			(activity as? LoadingInterface)?.setLoading()
			bind(
				single = viewModel.togglePreference(selectedItems),
				onNext = {
					(activity as? LoadingInterface)?.setLoading(false)
					pumaBaseActivity?.finishWithReveal()
				},
				onError = {
					(activity as? LoadingInterface)?.setLoading(false)
					pumaBaseActivity?.showError(it)
				}
			)
		}
	}

	/**
	 * Needs at least two selections. With one chosen, 1 > 1 is false and onDone does nothing.
	 */
	private fun okEnabled() = selectedItems.size > 1
}
