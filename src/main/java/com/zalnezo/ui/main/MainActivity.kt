/*
 * The main tabbed screen. At start it may launch a what-is-new screen, then a consent screen, and
 * only after those pass does it wire the bottom bar and toolbar, apply any deep link, and start
 * the checks for unfinished runs and unsynced workouts. Tab taps, toolbar clicks, deep links and
 * back presses all go through handleAction, which maps a menu id to a reveal-animated transition
 * on MainNavigator. The chosen tab id travels in intent extras and saved state under one key, so a
 * recreated activity reopens that tab. A fragment attach listener keeps the activity toolbar and
 * any ToolbarFragment from both being active.
 */
package com.zalnezo.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.room.EmptyResultSetException
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.DeepLinkItem
import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.getRunLocationType
import com.zalnezo.databinding.ActivityMainBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.ToolbarFragment
import com.zalnezo.ui.consents.ConsentActivity
import com.zalnezo.ui.feed.detail.FeedsDetailActivity
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.home.HomeContainerFragment
import com.zalnezo.ui.profile.pages.ProfilePageType
import com.zalnezo.ui.run.engine.RunService
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.dialogs.DialogButtonData
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.takeover.TakeoverActivity
import com.zalnezo.ui.whatisnew.WhatIsNewActivity
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.utils.StartActivityForOkResult
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.utils.animations.slideDown
import com.zalnezo.utils.animations.slideUp
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.awaitResumed
import com.zalnezo.utils.launch
import com.zalnezo.utils.messaging.FeedDeepLinkWrapper
import com.zalnezo.utils.messaging.HomePageDeepLink
import com.zalnezo.utils.messaging.ProfileDeepLink
import com.zalnezo.utils.messaging.RunningPageDeeplink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import unnamed.Logger

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {

        /**
         * Puts the deep link and its tab id into the extras, so onCreate can choose the tab before
         * handleDeeplink reads the link itself.
         */
        fun deepLinkIntent(context: Context, deepLinkItem: DeepLinkItem): Intent {
            return Intent(context, MainActivity::class.java)
                .putExtras(
                    bundleOf(
                        KEY_DEEP_LINK to deepLinkItem,
                        KEY_ACTIVE_ITEM_ID to getNavigationId(deepLinkItem)
                    )
                )
        }

        @IdRes
        private fun getNavigationId(deepLinkItem: DeepLinkItem): Int {
            // Link types not listed here fall back to the opportunities tab. A HomePageDeepLink
            // also maps to that tab explicitly.
            return when (deepLinkItem) {
                is FeedDeepLinkWrapper -> R.id.actionFeed
                is ProfileDeepLink -> R.id.actionProfile
                is HomePageDeepLink -> R.id.actionOpportunities
                is RunningPageDeeplink -> R.id.actionRun
                else -> R.id.actionOpportunities
            }
        }
    }

    /**
     * Holds the what-is-new version. It is read in onCreate and written by whatIsNewLauncher.
     */
    @Inject
    lateinit var sharedData: SharedData

    /**
     * The binding is made with bind on the root view, not inflated, so it depends on
     * setContentView in onCreate. Callers use it with ?. or return early when it is null.
     */
    private val binding by ActivityViewBindingProperty { ActivityMainBinding.bind(it.findRootView()) }

    private val viewModel by viewModels<MainViewModel>()

    val mainNavigator = MainNavigator(this)

    /**
     * Last tab chosen through the bottom bar listener. A value of 0 means no tab has been chosen
     * yet, and onSaveInstanceState then falls back to itemId.
     */
    @IdRes
    private var activeBottomBarItemId: Int = 0

    var isRunningPaused: Boolean? = null

    /**
     * Tab to open at start. It is resolved in onCreate from saved state first, then from the
     * intent extra, then from the opportunities default.
     */
    @IdRes
    private var itemId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // Registered before any fragment can attach, and removed again in onDestroy.
        supportFragmentManager.addFragmentOnAttachListener(fragmentOnAttachListener)

        // Set item ID of attached Fragment.
        itemId = savedInstanceState?.getInt(KEY_ACTIVE_ITEM_ID, R.id.actionOpportunities)
            ?: intent?.getIntExtra(KEY_ACTIVE_ITEM_ID, R.id.actionOpportunities)
                    ?: R.id.actionOpportunities

        // Check whether the what is new screen has to be shown.
        val installedVersion = sharedData.getInteger(KEY_WHAT_IS_NEW_VERSION, 0)

        // Only a negative stored value shows the screen. A stored 0, which is what
        // whatIsNewLauncher saves, makes this false and goes straight to the consent check.
        val hasToShowWhatIsNew = installedVersion < 0

        // Show what is new screen if needed.
        if (hasToShowWhatIsNew) {
            // UI setup waits for the launcher's OK result. A non-OK result leaves the bottom bar
            // unwired.
            whatIsNewLauncher.launch()
        } else {
            checkConsentsAndGoNext()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, matching the registration in onCreate.
        supportFragmentManager.removeFragmentOnAttachListener(fragmentOnAttachListener)
        super.onDestroy()
    }

    /**
     * Example: after tapping Feed, actionFeed is saved. If no tab was tapped since launch, the
     * itemId resolved in onCreate is saved instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keep the active tab so a recreated activity reopens it.
        outState.putInt(KEY_ACTIVE_ITEM_ID, if (activeBottomBarItemId != 0) activeBottomBarItemId else itemId)
    }

    private fun checkConsentsAndGoNext() {
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed. It waits via
        // awaitResumed before querying the view model.
        lifecycleScope.launch {
            awaitResumed()
            // Any failure of the single or of await is turned into false. An error therefore skips
            // the consent screen and still sets up the UI.
            val shouldShowConsents = runCatching { viewModel.shouldShowConsentsScreen().cache().await() }
                .getOrDefault(false)

            if (shouldShowConsents) {
                consentActivityLauncher.launch()
            } else {
                setupUI()
            }
        }
    }

    /**
     * Does nothing if the binding is null. Listeners are set first, then the deep link selects and
     * dispatches a tab, then the background checks start.
     */
    private fun setupUI() { with(binding ?: return) {
        toolbar.addStatusBarOffset()
        bottomBar.setOnItemSelectedListener(::handleAction)
        toolbar.setOnToolbarActionClick(::handleAction)
        // A repeated tap on the current tab is forwarded only if the visible fragment implements
        // ReselectableFragment.
        bottomBar.setOnItemReselectedListener {
            visibleFragment
                ?.let { it as? ReselectableFragment }
                ?.onReselect()
        }
        handleDeeplink(intent)

        // If intent does not have an action, we can check on unfinished workouts.
        if (intent.action == null) {
            checkUnfinished()
        }
        checkUnsyncedWorkoutRatings()
        checkUnsynced()
    } }

    /**
     * The wear sync is handed to bind without result or error handlers.
     */
    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.syncDataWithWear())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the takeover check repeats each time the activity returns to
        // the foreground. Each result starts TakeoverActivity with that result.
        bind(viewModel.checkForTakeover(),
            {
                TakeoverActivity.start(this, it)
            },
            {
                // Errors are ignored here.
            }
        )
    }

    /**
     * Function used for handling navigation through toolbar actions.
     */
    private fun handleAction(toolbarAction: ToolbarAction) {
        // Toolbar clicks share the tab dispatcher but discard its result and do not update
        // activeBottomBarItemId.
        handleAction(toolbarAction.itemId)
    }

    /**
     * Used as the bottom bar listener, whose Boolean result controls whether the item is shown as
     * selected. The id is recorded even when the action returns false.
     */
    private fun handleAction(menuItem: MenuItem): Boolean {
        val handled = handleAction(menuItem.itemId)
        activeBottomBarItemId = menuItem.itemId
        return handled
    }

    /**
     * Setting selectedItemId makes the bottom bar invoke its selected or reselected listener, so
     * this routes through handleAction. It is a no-op while the binding is null.
     */
    fun selectBottomItem(@IdRes itemId: Int) {
        binding?.bottomBar?.selectedItemId = itemId
    }

    /**
     * Function used for handling the navigation of the bottom navigation.
     */
    private fun handleAction(@IdRes actionId: Int, deepLinkData: DeepLinkItem? = null): Boolean {
        // Returns whether a transition was started. Unknown ids are logged and return false.
        // deepLinkData is used only by the profile branch.
        return when (actionId) {
            R.id.actionOpportunities -> openOpportunities()
            R.id.actionRun -> openRunning()
            R.id.actionFeed -> openFeedFragment()
            R.id.actionPlans -> addPlansFragment()
            R.id.actionProfile -> openProfile(deepLinkData)
            // Search and favourites pass the navigator the view found under the same id as the
            // action.
            R.id.actionSearch -> mainNavigator.openSearch(findViewById<android.view.View>(actionId)!!)
            R.id.actionUnFavoured -> mainNavigator.openFavourites(findViewById<android.view.View>(actionId)!!)
            else -> {
                Logger.d("Unknown action %s", actionId)
                false
            }
        }
    }

    /**
     * Function used for animating transition to feed fragment.
     */
    private fun openFeedFragment(): Boolean {
        // Re-registers the toolbar handler before switching, as the opportunities, plans and
        // profile paths also do. The run path does not.
        binding?.toolbar?.setOnToolbarActionClick(::handleAction)
        // True only when reveal settings could be built and the navigator call's result is
        // non-null.
        return RevealSettingsUtils.constructRevealSettings(
            this,
            R.id.actionFeed,
            binding?.fragmentContainer
        )
            ?.let(mainNavigator::addFeedFragment) != null
    }

    /**
     * Function used for animating transition to opportunities overview.
     */
    private fun openOpportunities(): Boolean {
        binding?.toolbar?.setOnToolbarActionClick(::handleAction)
        val settings = RevealSettingsUtils
            .constructRevealSettings(this, R.id.actionOpportunities, binding?.fragmentContainer)
                ?: return false

        // If the home container is already current, it is told to reselect instead of being opened
        // again.
        when (val fragment = currentFragment) {
            is HomeContainerFragment -> fragment.onReselect()
            else -> mainNavigator.openOpportunities(settings)
        }
        return true
    }

    /**
     * Function used to animate transition to running view.
     */
    private fun openRunning(): Boolean {
        // Unlike the other tab openers, this one leaves the toolbar click handler as it is.
        return RevealSettingsUtils
            .constructRevealSettings(this, R.id.actionRun, binding?.fragmentContainer)
            ?.let(mainNavigator::openRunning) != null
    }

    /**
     * Function used for animating transition to profile overview.
     */
    private fun openProfile(deepLinkData: DeepLinkItem?): Boolean {
        binding?.toolbar?.setOnToolbarActionClick(::handleAction)
        // The profile page comes from the link only when it is a ProfileDeepLink. Otherwise
        // WORKOUTS is used.
        return RevealSettingsUtils
            .constructRevealSettings(this, R.id.actionProfile, binding?.fragmentContainer)
            ?.let { mainNavigator.openProfile(it, (deepLinkData as? ProfileDeepLink)?.type ?: ProfilePageType.WORKOUTS) } != null
    }

    /**
     * Two paths. With the run service active, it looks for the workout whose run exercise matches
     * RunService.activeCompletedExerciseId and is unfinished. A simple run then selects the run
     * tab; any other workout opens WorkoutActivity. With the service inactive, it offers to
     * continue or save the first simple run. Example: runs [plan workout, simple run B] with the
     * service inactive shows the dialog for B.
     */
    fun handleUnfinishedRuns(runs: List<CompletedWorkoutDomainModel>) {
        if (runs.isEmpty()) {
            return
        }

        // in case a run is still active in the run service
        if (RunService.isServiceActive) {
            // set the focus for the bottom tab
            val activeCompletedWorkout = runs
                .filter { it.containsRun() }
                .firstOrNull { workoutModel ->
                    workoutModel.getRunExercises().let { runExercises ->
                        if (runExercises.isEmpty()) {
                            // A workout without run exercises can never be the active one.
                            return@firstOrNull false
                        }

                        val exercise = runExercises.firstOrNull { runExercise ->
                            runExercise.id == RunService.activeCompletedExerciseId && !runExercise.isFinished()
                        }

                        if (exercise != null) {
                            return@firstOrNull true
                        }
                        return@firstOrNull false
                    }
                } ?: return

            // If no workout matched, the elvis return above has already left the method, so no tab
            // is forced.
            if (activeCompletedWorkout.isSimpleRun()) {
                selectBottomItem(R.id.actionRun)
            } else {
                startActivity(WorkoutActivity.intent(this, activeCompletedWorkout.id))
            }
        } else {
            // Only the first simple run is offered. Later ones wait until saveRun triggers
            // checkUnfinished again.
            val workout = runs.firstOrNull { it.isSimpleRun() } ?: return
            val runExercise = workout.firstRunExercise ?: return
            val id = runExercise.id
            val title = getString(SharedR.string.alert_workout_simpleRun_unfinished_continue_title)
            val message = getString(SharedR.string.alert_workout_simpleRun_unfinished_continue_message)
            val saveText = getString(SharedR.string.alert_simplerun_no_positions_save)
            val continueText = getString(SharedR.string.alert_workout_simpleRun_unfinished_continue_continueNow)

            showDialogFragment(
                DialogBuilder.alertDialog(
                    this,
                    title,
                    message,
                    { buttonId, _ ->
                        // Check if we want to resume the unfinished run.
                        when (buttonId) {
                            // Continue selects the run tab and also dispatches its action
                            // directly. Every other button, including the negative one, saves the
                            // run.
                            SharedR.id.dialogActionOk -> {
                                selectBottomItem(R.id.actionRun)
                                handleAction(R.id.actionRun)
                            }
                            else -> saveRun(id, runExercise.getRunLocationType())
                        }
                    },
                    false,
                    listOf(
                        DialogButtonData.positive(continueText),
                        DialogButtonData.negative(saveText)
                    )
                ), null, SharedR.color.light_grey
            )
        }
    }

    /**
     * Same pattern as the feed opener: true only when settings exist and the navigator result is
     * non-null.
     */
    private fun addPlansFragment(): Boolean {
        binding?.toolbar?.setOnToolbarActionClick(::handleAction)
        return RevealSettingsUtils
            .constructRevealSettings(this, R.id.actionPlans, binding?.fragmentContainer)
            ?.let(mainNavigator::addPlansFragment) != null
    }

    /**
     * With an empty back stack and a main tab other than home visible, back returns to
     * opportunities and is consumed. Example: back on the profile tab opens opportunities, while
     * back on home goes to super.
     */
    override fun onBackPressedAfterDelegates(value: Int): Boolean {
        val fragment = visibleFragment
        if (supportFragmentManager.backStackEntryCount == 0 && fragment is MainFragment && fragment !is HomeContainerFragment) {
            selectBottomItem(R.id.actionOpportunities)
        } else {
            return super.onBackPressedAfterDelegates(value)
        }
        return true
    }

    /**
     * Function that checks for unfinished workouts and either starts runs or reopens
     * running tab if a touring run is unfinished.
     */
    private fun checkUnfinished() {
        // handleError treats EmptyResultSetException as nothing unfinished, so that case is only
        // debug-logged.
        bind(
            viewModel.getUnfinishedRuns(),
            ::handleUnfinishedRuns,
            ::handleError
        )
    }

    /**
     * Function that checks for unsynced workouts.
     */
    private fun checkUnsynced() = bind(viewModel.syncWorkouts(), ::handleSyncing, ::handleError)

    /**
     * Function that checks for unsynced workout ratings.
     */
    private fun checkUnsyncedWorkoutRatings() = bind(viewModel.syncWorkoutRating(), ::handleSyncing, ::handleError)

    /**
     * Shared success callback for both the workout sync and the rating sync.
     */
    fun handleSyncing() {
        Logger.d("Successfully synced workouts")
    }

    /**
     * Function that saves a run, used to handle unfinished runs.
     */
    private fun saveRun(completedExerciseId: String?, runLocationType: RunLocationType?) {
        // Without an id or a location type nothing is saved, and the dialog simply closes.
        if (completedExerciseId.isNullOrBlank() || runLocationType == null) {
            return
        }
        bind(
            viewModel.cancelRun(completedExerciseId, runLocationType),
            {
                Logger.d("Successfully saved run with id $completedExerciseId")
                // Re-runs the unfinished check so the next simple run, if the view model still
                // returns one, is offered. It then opens the finished screen for the saved id.
                checkUnfinished()
                startActivity(FinishedActivity.intent(this, completedExerciseId))
            },
            { Logger.e(it, "Was not able to save run with id $completedExerciseId") }
        )
    }

    /**
     * Function that handles errors of the unfinished run and sync checks.
     */
    fun handleError(error: Throwable) {
        // Called for failures of the unfinished, workout-sync and rating-sync checks.
        when (error) {
            is EmptyResultSetException -> {
                Logger.d("Empty result set, no unfinished or unsynced runs")
            }
            else -> Logger.e(error, "Something went wrong")
        }
    }

    /**
     * Uses the typed getParcelableExtra on API 33 and above, and the untyped call with a cast
     * below that. The tab comes from itemId, not from the link's type.
     */
    private inline fun handleDeeplink(intent: Intent?) {
        val deepLinkItem = intent?.let {
            if (SDK_INT >= TIRAMISU)
                it.getParcelableExtra<DeepLinkItem?>(KEY_DEEP_LINK, DeepLinkItem::class.java)
            else it.getParcelableExtra(KEY_DEEP_LINK) as? DeepLinkItem
        }
        // Select the tab of the active item.
        binding?.bottomBar?.selectedItemId = itemId

        // The tab action runs before the link-specific step below, so for example the home state
        // is set after opportunities is opened.
        handleAction(itemId, deepLinkItem)

        // Link types not matched here only select their tab.
        when (deepLinkItem) {
            is HomePageDeepLink -> viewModel.setHomeState(deepLinkItem.state)
            is FeedDeepLinkWrapper -> startActivity(
                FeedsDetailActivity.builder(deepLinkItem.feed)
                    .isFromDeeplink(
                        this,
                        true,
                        deepLinkItem.commentId,
                    )
            )
        }
    }

    /**
     * Results of activities started with request codes. The create-profile request and result
     * codes share the value 51.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_CREATE_PROFILE -> {
                // Switch to the profile tab when requested.
                if (resultCode == RESULT_CODE_CREATE_PROFILE) {
                    selectBottomItem(R.id.actionProfile)
                }
            }
            REQUEST_CODE_INTRO_SCREEN -> {
                // A done result from the intro screen closes this activity.
                if (resultCode == RESULT_CODE_DONE) {
                    finish()
                }
            }
            REQUEST_CODE_ONBOARDING -> {
                // Skipped when opportunities is already selected, so the reselect callback is not
                // fired.
                if (resultCode == Activity.RESULT_OK && binding?.bottomBar?.selectedItemId != R.id.actionOpportunities) {
                    selectBottomItem(R.id.actionOpportunities)
                }
            }
        }
    }

    /**
     * Launchers are created during construction, before the activity starts. A non-OK result does
     * nothing, so setupUI is not called.
     */
    private val whatIsNewLauncher = registerForActivityResult(
        StartActivityForOkResult(WhatIsNewActivity::class.java)
    ) { isOk ->
        if (isOk) {
            // Save the what is new version once the screen was passed.
            sharedData.saveInteger(KEY_WHAT_IS_NEW_VERSION to 0)

            // Check if user has already given consent
            checkConsentsAndGoNext()
        }
    }

    /**
     * Only an OK result sets up the UI. Otherwise the screen stays unwired.
     */
    private val consentActivityLauncher = registerForActivityResult(
        StartActivityForOkResult(ConsentActivity::class.java)
    ) { isOk ->
        if (isOk) {
            // no further check for outdated consents
            setupUI()
        }
    }

    /**
     * Attaching a ToolbarFragment disables the activity toolbar. Attaching a MainFragment enables
     * it again and disables an already started ToolbarFragment's toolbar.
     */
    private val fragmentOnAttachListener = FragmentOnAttachListener { _, fragment ->
        when (fragment) {
            is ToolbarFragment -> disableToolbar()
            is MainFragment -> {
                enableToolbar()

                // The lifecycle check only applies when the ToolbarFragment is also a Fragment.
                // Otherwise the safe-cast chain yields null and disableToolbar is not called.
                supportFragmentManager.fragments
                    .filterIsInstance<ToolbarFragment>()
                    .firstOrNull()
                    ?.takeIf { (it as? Fragment)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true }?.disableToolbar()
            }
        }
    }

    /**
     * Slides the holder around the bottom bar, not the bar itself.
     */
    fun hideBottomBar() {
        binding?.bottomBarHolder?.slideDown()
    }

    fun showBottomBar() {
        binding?.bottomBarHolder?.slideUp()
    }
}

/**
 * SharedData key compared in onCreate and written with 0 by whatIsNewLauncher.
 */
private const val KEY_WHAT_IS_NEW_VERSION = "keyWhatIsNewVersion"
private const val KEY_DEEP_LINK = "keyDeepLink"
/**
 * Shared by the deep-link intent extra and the saved instance state, so both sources resolve the
 * tab the same way.
 */
private const val KEY_ACTIVE_ITEM_ID = "keyActiveItemId"
/**
 * Request and result codes compared in onActivityResult.
 */
private const val REQUEST_CODE_CREATE_PROFILE = 51
private const val RESULT_CODE_CREATE_PROFILE = 51
private const val REQUEST_CODE_INTRO_SCREEN = 101
private const val RESULT_CODE_DONE = 1000
private const val REQUEST_CODE_ONBOARDING = 102
