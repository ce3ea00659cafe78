/*
 * Shows the profile settings as a RecyclerView list and carries out what its rows ask for. Rows
 * come from the view model's UI model through updateUi, or from an empty model built from
 * sharedData while the adapter holds no items. Action-button taps go to actionItemClick (logout,
 * clear downloaded data, takeover clean), while settings rows go to listItemClick (the Spotify,
 * Google Fit and analytics opt-out toggles, or navigation through the host activity). Spotify and
 * Google Fit work runs in Rx subscriptions kept in two Disposable fields, and these are disposed
 * in onDestroy. When such work fails, updateListItem flips the row's toggle back in place and
 * redraws the list.
 */
package com.zalnezo.ui.profile.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zalnezo.R
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.data.settings.SettingsItemSeparator
import com.zalnezo.data.settings.SettingsItemSubGroup
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.workouts.completed.SyncStatusType
import com.zalnezo.databinding.FragmentProfileSettingsBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEmptySpace
import com.zalnezo.ui.run.settings.SettingsClickListener
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.dialogs.DialogButtonData
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.shared.settings.viewholders.GroupHolder
import com.zalnezo.ui.shared.settings.viewholders.InteractiveSettingsHolder
import com.zalnezo.ui.shared.settings.viewholders.ListActionButton
import com.zalnezo.ui.shared.settings.viewholders.ListActionItemData
import com.zalnezo.ui.shared.settings.viewholders.SeparatorHolder
import com.zalnezo.ui.shared.settings.viewholders.SubGroupHolder
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.getDelegationAdapter
import com.zalnezo.utils.extensions.safeDispose
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Retrofit
import unnamed.Logger

@AndroidEntryPoint
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment(), AnalyticsView {

    @Inject
    lateinit var googleFitDelegate: GoogleFitDelegate

    /**
     * Holds the running Google Fit sign-in or sign-out subscription. Each toggle disposes the
     * previous one before storing its own, so at most one runs at a time.
     */
    private var googleFitDisposable: Disposable? = null

    @Inject lateinit var retrofit: Retrofit

    @Inject
    lateinit var sharedData: SharedData

    @Inject
    lateinit var spotifyAuthDelegate: SpotifyAuthDelegate

    /**
     * Holds the Spotify connect subscription. It disposes itself on success or error and is also
     * disposed in onDestroy.
     */
    private var spotifyDisposable: Disposable? = null

    private val binding by viewBindings(FragmentProfileSettingsBinding::bind)

    private val viewModel: ProfileSettingsViewModel by viewModels()

    // Analytics
    override val analyticsScreen = AnalyticsScreen.SETTINGS

    /**
     * Reads the row's ListActionItemData and dispatches on actionId. A holder without that data,
     * or with any other id, does nothing. The holder's button view is passed on to the dialog
     * calls.
     */
    private val actionItemClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
        override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
            val data = (holder?.mData as? ListActionItemData)
            when (data?.actionId) {
                R.id.settingsLogout -> handleLogoutClick((holder as? ListActionButton)?.button)
                R.id.settingsClearData -> handleClearDataClick((holder as? ListActionButton)?.button)
                SharedR.id.settingsTakeoverClean -> viewModel.clearTakeover()
            }
        }
    }

    /**
     * Receives toggle changes and taps from InteractiveSettingsHolder rows. onCheckChanged ignores
     * rows whose toggleValue is null and never calls func.
     */
    private var listItemClick = object : SettingsClickListener {
        override fun onCheckChanged(row: SettingsItemAction, func: (Any?) -> Unit) {
            if (row.toggleValue != null) {
                when (row.id) {
                    SharedR.id.settingsSpotify -> toggleSpotify(row.toggleValue!!)
                    SharedR.id.settingsGoogleFit -> toggleGoogleFit(row.toggleValue)
                    R.id.settingsAnalyticsOptOut -> toggleAnalyticsOptOut(row.toggleValue!!)
                }
            }
        }

        override fun onListItemClick(holder: InteractiveSettingsHolder?) {
            // Tapping the Google Fit row acts like flipping its toggle with the current value.
            // Every other tap goes to the navigator, with id -1 when the holder is null or carries
            // no SettingsItemAction.
            if (holder != null && ((holder.mData as? SettingsItemAction)?.id ?: -1) == SharedR.id.settingsGoogleFit) {
                toggleGoogleFit((holder.mData as? SettingsItemAction)?.toggleValue)
            } else {
                // Default fallback
                navigator?.openSettings(((holder?.mData as? SettingsItemAction)?.id ?: -1), holder)
            }
        }
    }

    /**
     * Is the host activity when it implements ProfileSettingsNavigator and null otherwise. When it
     * is null, navigation taps are silently dropped.
     */
    private val navigator: ProfileSettingsNavigator?
        get() {
            return if (activity is ProfileSettingsNavigator) {
                activity as ProfileSettingsNavigator
            } else null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.getUiModel(), ::updateUi)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        setView(R.layout.fragment_profile_settings, inflater, container)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupRecycler must run first, because initEmpty reads the adapter's items. With no
        // adapter the check is null and no placeholder would be shown.
        setupRecycler()
        initEmpty()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun initEmpty() {
        // Fills the placeholder only when the adapter is empty, so a list already delivered by the
        // view model is not replaced.
        if (binding?.recyclerView?.getDelegationAdapter()?.items?.isEmpty() == true) {
            updateUi(ProfileSettingsUiModel.empty(sharedData))
        }
    }

    internal fun updateUi(uiModel: ProfileSettingsUiModel) {
        // Copies the settings into a new mutable list that replaces all of the adapter's items.
        binding?.recyclerView?.getDelegationAdapter()?.setItems(uiModel.settings.toMutableList())
    }

    private fun setupRecycler() {
        // The adapter is built only once for a view. Later calls keep the existing adapter and its
        // items.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.setHasFixedSize(true)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }

            // Each delegate claims items by their class. A SettingsItemAction renders as an
            // InteractiveSettingsHolder wired to listItemClick, and a ListActionItemData renders
            // as a ListActionButton wired to actionItemClick.
            val adapterGroup = AbstractAdapterDelegate(::GroupHolder, isDefaultForTypeFunc = { it is SettingsItemGroup })
            val adapterSubgroup = AbstractAdapterDelegate(::SubGroupHolder, isDefaultForTypeFunc = { it is SettingsItemSubGroup })
            val adapterSeparator = AbstractAdapterDelegate(::SeparatorHolder, isDefaultForTypeFunc = { it is SettingsItemSeparator })
            val adapterLoading = ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
            val adapterSettings = AbstractAdapterDelegate(::InteractiveSettingsHolder, isDefaultForTypeFunc = { it is SettingsItemAction }, listener = listItemClick)
            val adapterEmpty = AbstractAdapterDelegate(::OpportunityItemEmptySpace, isDefaultForTypeFunc = { it is OpportunityDataEmptySpace })
            val listActionButton = AbstractAdapterDelegate(::ListActionButton, isDefaultForTypeFunc = { it is ListActionItemData }, listener = actionItemClick)

            // Starts with no items, so the list stays empty until initEmpty or the view model
            // supplies rows.
            val finalAdapter = ToolkitDelegationAdapter(mutableListOf())
                .addDelegate(adapterGroup, adapterSubgroup, adapterSeparator, adapterLoading, adapterSettings)
                .addDelegate(adapterEmpty)
                .addDelegate(listActionButton)

            binding?.recyclerView?.adapter = finalAdapter
        }
    }

    /**
     * Asks the view model whether any workouts are unsynced. If so, the user gets the
     * sync-or-logout dialog. If not, or if the check fails, the user gets the plain logout
     * confirmation.
     */
    private fun handleLogoutClick(view: View?) = bind(viewModel.hasUnsynced(), {
        if (it) {
            askForLogoutWithUnsyncedWorkouts(view)
        } else {
            askForLogout(view)
        }
    }, {
        askForLogout(view)
    })

    private fun askForLogoutWithUnsyncedWorkouts(view: View?) {
        val title = getString(SharedR.string.alert_logout_unsyncedWorkouts_title)
        val description = getString(SharedR.string.alert_logout_unsyncedWorkouts_message)
        val actionSync = getString(SharedR.string.alert_logout_unsyncedWorkouts_action_sync)
        val actionLogout = getString(SharedR.string.settings_logout)
        context?.let {
            // The positive button (dialogActionOk) tries to sync before logging out, while the
            // negative button (dialogActionCancel) logs out without syncing.
            val dialog = DialogBuilder.alertDialog(it, title, description, { result, _ ->
                when (result) {
                    SharedR.id.dialogActionOk -> trySyncWorkouts(view)
                    SharedR.id.dialogActionCancel -> doLogout()
                }
            }, true, listOf(DialogButtonData.positive(actionSync), DialogButtonData.negative(actionLogout)))
            pumaBaseActivity?.showDialogFragment(dialog, view)
        }
    }

    private fun askForLogout(view: View?) {
        val title = getString(SharedR.string.settings_logout)
        val content = getString(SharedR.string.settings_alert_logout_content)
        context?.let {
            // Only dialogActionOk logs out. Any other result leaves the user signed in.
            val dialog = DialogBuilder.alertDialog(it, title, content, { result, _ ->
                when (result) {
                    SharedR.id.dialogActionOk -> doLogout()
                }
            })
            pumaBaseActivity?.showDialogFragment(dialog, view)
        }
    }

    private fun doLogout() {
        // Handles only the success path. It tracks the logout, starts LoginStartActivity, sets
        // result code 1000 on the host activity and finishes it.
        bind(viewModel::logout, {
            analytics.track(AnalyticsEvent.LOGOUT, AnalyticsCategory.SETTINGS)
            pumaBaseActivity?.let {
                it.startActivity(Intent(it, LoginStartActivity::class.java))
                it.setResult(1000)
                it.finishWithReveal()
            }
        })
    }

    private fun trySyncWorkouts(view: View?) {
        // Proceeds only when connectionCheck passes. Otherwise no progress is shown and no sync
        // starts.
        if (connectionCheck(view)) {
            pumaBaseActivity?.showProgress(SharedR.string.empty_string, view)
            bind(viewModel.syncWorkouts(), {
                pumaBaseActivity?.hideProgress()
                // Only SyncStatusType.SUCCESS goes on to logout. Any other status, or a failed
                // sync, hides the progress and shows a generic error, leaving the user logged in.
                if (it == SyncStatusType.SUCCESS) {
                    doLogout()
                } else {
                    pumaBaseActivity?.showError(ErrorDialogType.generic(), null)
                }
            }, {
                pumaBaseActivity?.hideProgress()
                pumaBaseActivity?.showError(ErrorDialogType.generic(), null)
            })
        }
    }

    private fun handleClearDataClick(view: View?) {
        val title = getString(SharedR.string.alert_settings_deleteDownloadedMedia_title)
        val description = getString(SharedR.string.alert_settings_deleteDownloadedMedia_description)
        val actionDelete = getString(SharedR.string.button_delete)
        context?.let {
            val dialog = DialogBuilder.alertDialog(
                it,
                title,
                description,
                { result, _ ->
                    when (result) {
                        // Only the destructive button tracks the delete and clears downloaded
                        // workouts. Cancel does nothing.
                        SharedR.id.dialogActionOk -> {
                            analytics.track(AnalyticsEvent.DELETE, AnalyticsCategory.DATA)

                            viewModel.clearDownloadedWorkouts()
                        }
                    }
                },
                false,
                listOf(DialogButtonData.destructive(actionDelete), DialogButtonData.negative(getString(SharedR.string.button_cancel)))
            )

            pumaBaseActivity?.showDialogFragment(dialog, view, colorResId = R.color.colorAccent)
        }
    }

    /**
     * A true value connects Spotify and a false value logs out of music through the view model.
     * The logout is called without a subscription, so its outcome never reaches the row.
     */
    private fun toggleSpotify(active: Boolean) {
        if (active) {
            if (!connectionCheck()) {
                // When offline, the row is forced back to off and no connect is attempted.
                updateListItem(SharedR.id.settingsSpotify, false)
                return
            } else {
                spotifyDisposable?.safeDispose()
                spotifyDisposable = viewModel.spotifyConnect(spotifyAuthDelegate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        analytics.track(AnalyticsEvent.CONNECT, AnalyticsCategory.SPOTIFY)
                        spotifyDisposable?.safeDispose()
                    }, {
                        // A failed connect resets the row to off, while success leaves the row as
                        // the user set it.
                        updateListItem(SharedR.id.settingsSpotify, false)
                        spotifyDisposable?.safeDispose()
                    })
            }
        } else {
            viewModel.musicLogout()
        }
    }

    // [active] is the toggle's value before the change: false signs in, true signs out
    private fun toggleGoogleFit(active: Boolean?) {
        fun onSuccess() {
            // With active false (signed out), success sets the row to true and saves true under
            // the id's string key. With active true, both become false.
            updateListItem(SharedR.id.settingsGoogleFit, !(active ?: false))
            sharedData.saveBoolean(SharedR.id.settingsGoogleFit.toString() to !(active ?: false))
            if (!(active ?: false)) {
                Logger.d("Fit login succeeded")
            } else {
                Logger.d("Fit logout succeeded")
            }
        }

        fun doOnError(e: Throwable) {
            // On failure the row returns to its previous state, with null treated as false.
            updateListItem(SharedR.id.settingsGoogleFit, active ?: false)

            if (!(active ?: false)) {
                Logger.w(e, "Error login to google fit")
            } else {
                Logger.w(e, "Error logout from google fit")
            }
        }
        // A null toggle value does nothing: no network call and no row change.
        if (active != null) {
            if (!active) {
                if (!connectionCheck()) {
                    // Sign-in is skipped when offline, and the row is pushed back to off.
                    updateListItem(SharedR.id.settingsGoogleFit, false)
                } else {
                    googleFitDisposable?.safeDispose()
                    // Results are observed on the main thread because onSuccess and doOnError
                    // update the RecyclerView adapter.
                    googleFitDisposable = googleFitDelegate.authOnDevice().observeOn(AndroidSchedulers.mainThread()).subscribe({
                        onSuccess()
                    }, ::doOnError)
                }
            } else {
                googleFitDisposable?.safeDispose()
                googleFitDisposable = googleFitDelegate.signOut().observeOn(AndroidSchedulers.mainThread()).subscribe({
                    onSuccess()
                }, ::doOnError)
            }
        }
    }

    /**
     * Ends both subscriptions so that their callbacks no longer run after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleFitDisposable?.safeDispose()
        spotifyDisposable?.safeDispose()
    }

    private fun toggleAnalyticsOptOut(active: Boolean) {
        // Saves the new value directly under "keyAnalyticsOptOut". No remote call is made, and
        // nothing can fail and revert the row.
        sharedData.saveBoolean("keyAnalyticsOptOut" to active)
    }

    private fun updateListItem(itemId: Int, value: Boolean) {
        // Mutates matching toggle rows in place. Non-toggle rows and other ids are left alone.
        // When no row matches, only the full refresh below runs.
        binding?.recyclerView?.getDelegationAdapter()?.items?.filterIsInstance<SettingsItemAction>()?.filter { it.isToggle }
            ?.filter { it.id == itemId }?.forEach {
                it.toggleValue = value
            }

        // Redraws the whole list, because the changed rows' positions are not tracked.
        binding?.recyclerView?.getDelegationAdapter()?.notifyDataSetChanged()
    }

    /**
     * Runs from onResume, so the title, back action and empty end action are set again each time
     * the fragment returns to the foreground.
     */
    override fun setupToolbar() {
        getToolbar()?.setToolbarTitle(getString(SharedR.string.settings))
        getToolbar()?.setToolbarStartAction(ToolbarAction.BACK)
        getToolbar()?.setToolbarEndAction(null)
    }
}
