/*
 * Drives a single distance run inside a parent run container. It reads the location type and pause
 * flag from its arguments, loads the completed exercise, starts or pauses the run through
 * RunViewModel, and then opens the distance-run screen through SimpleRunNavigator. Pause, resume,
 * cancel and finish go to the view model, and their Rx results are subscribed through bind with
 * success and error callbacks. A finished run is saved, optionally authorised with Google Fit,
 * shown in the summary activity, and then the parent RunContainerFragment is asked to return to
 * run selection. The parent is reached through interface casts that can yield null, so each such
 * call is skipped when the parent does not implement it.
 */
package com.zalnezo.ui.run

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.runOnUiThread
import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.settings.train.RunSettingsRepository
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.getRunLocationType
import com.zalnezo.databinding.FragmentDistanceWorkoutBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.run.navigator.SimpleRunNavigator
import com.zalnezo.ui.run.quick.QuickRunFragment
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDialog
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDismissType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetTitleType
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.toolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.google.GoogleFitDelegate
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class SimpleRunFragment : Hilt_SimpleRunFragment() {

    @Inject
    lateinit var googleFitDelegate: GoogleFitDelegate

    @Inject
    lateinit var runSettings: RunSettingsRepository

    /**
     * Binds to the view that is already inflated via requireView, so it is only usable while the
     * fragment has a view.
     */
    override val binding: FragmentDistanceWorkoutBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentDistanceWorkoutBinding.bind(fragment.requireView())
    }

    private val viewModel: RunViewModel by viewModels()
    override val locationStatusViewModel: LocationStatusViewModel by viewModels()
    /**
     * Exposes this fragment itself to the base class, created on first access.
     */
    override val currentFragment: BaseFragment by lazy {
        this
    }

    private val navigator = SimpleRunNavigator(this)

    /**
     * Rows of the bottom sheet shown by handleNoPositionRun, in display order: title, continue,
     * save, cancel, then close; the click handler matches the selected item's itemId, not its
     * position.
     */
    private val bottomSheetActionListNoPositions = mutableListOf<ItemViewType>(
        BottomSheetTitleType.RUN_WITHOUT_POSITIONS,
        BottomSheetActionType.CONTINUE_RUN,
        BottomSheetActionType.SAVE_RUN,
        BottomSheetActionType.CANCEL_RUN,
        BottomSheetDismissType.DISMISS_CLOSE
    )

    /**
     * Returns false only when the fragment is not attached; otherwise it always consumes the
     * press, taking the first matching case: toggle pause, navigate back to the run page, or
     * leave.
     */
    override fun onBackPressed(data: Int): Boolean {
        if (!isAdded) return false

        val fragment = childFragmentManager.findFragmentById(R.id.foregroundContainer)

        // The map is opened: toggle between pausing and resuming the run
        if (binding?.foregroundContainer?.visibility == View.VISIBLE && fragment is QuickRunFragment) {
            if (viewModel.isPaused()) {
                play()
            } else {
                pause()
            }
            return true
        }

        // The foreground container is hidden: trigger a navigation back to the run page
        val foregroundContainer = binding?.foregroundContainer
        // With a null binding this check fails too, so the press falls through to
        // hideMapAndFinish.
        if (foregroundContainer != null && foregroundContainer.visibility != View.VISIBLE) {
            (parentFragment as? RunContainerFragment)?.handleSupportNavigationClick(
                R.id.actionRun
            )
            return true
        }

        hideMapAndFinish()

        return true
    }

    /**
     * Title shows the paused text only while paused. The start action and colour theme depend on
     * outdoor runs and on whether the foreground container is visible, and non-outdoor runs get no
     * start action. The end action is always cleared, and the bottom bar is re-shown last.
     */
    override fun setupToolbar() {
        // Update the simple-run toolbar depending on if the sub-map is opened or closed
        if (viewModel.isPaused()) {
            toolbar?.setToolbarTitle(getString(SharedR.string.workout_title_paused))
        } else {
            toolbar?.setToolbarTitle("")
        }
        if (runLocationType == RunLocationType.OUTDOOR) {
            if (binding?.foregroundContainer?.visibility == View.VISIBLE) {
                toolbar?.setToolbarStartAction(ToolbarAction.RUN_MAP)
                toolbar?.getCustomToolbar()
                    ?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE)
            } else {
                toolbar?.setToolbarStartAction(ToolbarAction.RUN)
                toolbar?.getCustomToolbar()
                    ?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
            }
        } else {
            toolbar?.setToolbarStartAction(null)
            toolbar?.getCustomToolbar()
                ?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE)
        }
        toolbar?.setToolbarEndAction(null)
        adjustParentUi()
    }

    /**
     * On API 33+ the typed getSerializable overload is used, and older versions cast instead. A
     * missing or mistyped "runType" leaves runLocationType unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val type = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("runType", RunLocationType::class.java)
            } else {
                args.getSerializable("runType") as? RunLocationType
            }
            type?.let { runLocationType = it }
        }
    }

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreatedView(container, savedInstanceState)

        createReveal(view)

        return view
    }

    /**
     * Reapplies the toolbar on every resume so the title and actions match the current paused
     * state and container visibility.
     */
    override fun onResume() {
        super.onResume()

        setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapHandler.simpleRun = true

        toolbar?.getCustomToolbar()?.makeVisible(true)
        openRunFragment()
        // Both bottom-control calls are skipped when the parent does not implement
        // WorkoutBottomControlInteractions.
        workoutBottomControlInteractions?.setRunIntroMode(
            false
        )
        workoutBottomControlInteractions?.resetOnEndButtonClick()
    }

    /**
     * Returns silently when no completed exercise id is set. Otherwise it loads the exercise with
     * the current location type. On success, the exercise's own type replaces it only if non-null,
     * e.g. argument OUTDOOR and a null exercise type stays OUTDOOR. The "keyIsRunPaused" argument
     * (default false) then picks pausing or starting.
     */
    private fun openRunFragment() {
        val completedExerciseId = this.completedExerciseId ?: return

        bind(
            viewModel.getCompletedExercise(completedExerciseId, runLocationType),
            { completedExercise ->
                val isRunPaused = arguments?.getBoolean("keyIsRunPaused") ?: false

                // Set the current run-location type to the given one from the completed-exercise
                runLocationType = completedExercise.getRunLocationType() ?: runLocationType

                // Either start or pause a new run with the completed exercise and run-location type
                if (isRunPaused) {
                    viewModel.pauseRun(completedExerciseId)
                    // Bind the views for pause state
                    workoutBottomControlInteractions?.onBindPauseRunState()
                } else {
                    viewModel.startRun(completedExerciseId, runLocationType)
                }
                // Runs after runLocationType is updated so the toolbar reflects the exercise's
                // type rather than the argument's.
                setupToolbar()
                toolbar?.getCustomToolbar()?.makeVisible()
                (overlay)?.showBottomBar()
                navigator.openDistanceRunFragment(completedExerciseId, null)
            },
            { throwable ->
                Logger.e(throwable, "Was not able to create completed exercise for a simple run")
                // Errors are logged and shown only if the hosting activity reference is present;
                // no run is started.
                pumaBaseActivity?.showError(throwable)
            }
        )
    }

    /**
     * The paused title is set before the pause entry is stored, and a storage failure is only
     * logged, so the title stays paused either way.
     */
    override fun pause() {
        val completedExerciseId = this.completedExerciseId ?: return

        toolbar?.setToolbarTitle(getString(SharedR.string.workout_title_paused))
        bind(viewModel.pauseRun(completedExerciseId),
            { Logger.d("Successfully created paused position database entry") },
            { throwable -> Logger.e(throwable, "Was not able to create paused position database entry") })
    }

    /**
     * Resuming is a direct view-model call with no Rx result, unlike pause.
     */
    override fun play() {
        toolbar?.setToolbarTitle("")
        viewModel.resumeRun()
    }

    fun stop() {
        viewModel.stopRun()
    }

    /**
     * Stops the run even when no id is set. With an id, both a successful and a failed cancel end
     * in hideMapAndFinish, so the screen is left either way.
     */
    override fun onRunIncomplete(message: String) {
        stop()
        val completedExerciseId = this.completedExerciseId ?: return
        bind(viewModel.cancelRun(completedExerciseId), {
            Logger.d("Successfully cancelled simple run")
            hideMapAndFinish()
        }, {
            Logger.e(it, "Was not able to cancel simple run")
            hideMapAndFinish()
        })
    }

    /**
     * Stops first, then saves with the current location type. Success continues in runComplete,
     * and failure shows a generic error dialog whose callback leaves the screen.
     */
    override fun onRunComplete(message: String) {
        stop()
        val completedExerciseId = this.completedExerciseId ?: return
        bind(
            viewModel.finishRun(completedExerciseId, runLocationType),
            this::runComplete,
            { throwable ->
                Logger.e(throwable, "Was not able to save simple run")
                pumaBaseActivity?.showError(ErrorDialogType.generic(), null, null) { _, _ ->
                    hideMapAndFinish()
                }
            }
        )
    }

    /**
     * The summary activity is started before the container switches away. With Google Fit
     * integrated, both a successful and a failed authorisation continue to openNewPage. Stream
     * errors reach bind's error lambda, while exceptions thrown synchronously by authOnDevice or
     * bind land in runCatching's onFailure.
     */
    private fun runComplete(completedWorkout: CompletedWorkoutDomainModel) {
        fun openNewPage() {
            openSummary()
            hideMapAndFinish()
        }

        Logger.d("Successfully saved simple run $completedWorkout")
        if (runSettings.isGoogleFitIntegrated()) {
            // Connect with Google Fit before opening the summary
            runCatching {
                bind(
                    googleFitDelegate.authOnDevice(),
                    {
                        Logger.d("Successfully connected with google fit")
                        openNewPage()
                    },
                    {
                        Logger.e("Failed to connect with google fit")
                        openNewPage()
                    }
                )

            }.onFailure {
                Logger.e("Failed to connect with google fit")
                openNewPage()
            }
        } else {
            openNewPage()
        }
    }

    /**
     * Does nothing when there is no exercise id or the fragment has no context.
     */
    private fun openSummary() {
        completedExerciseId?.let {
            context?.let { context ->
                startActivity(FinishedActivity.intent(context, it))
            }
        }
    }

    private fun adjustParentUi() {
        overlay?.showBottomBar()
    }

    /**
     * Clears the map views. The run-selection switch happens only when the parent base fragment is
     * a RunContainerFragment.
     */
    private fun hideMapAndFinish() {
        binding?.mapContainer?.removeAllViews()
        (getParentBaseFragment() as? RunContainerFragment)?.prepareSelectRunFragment()
    }

    /**
     * Without an id this returns Single.just(false) with no side effect. Otherwise, once the
     * caller subscribes, a successful result is handled on the UI thread: true saves the run via
     * onRunComplete, and false shows the no-positions sheet.
     */
    fun hasPositions(): Single<Boolean> {
        return completedExerciseId?.let {
            viewModel.hasPositions(it)
                .doOnSuccess { hasPositions ->
                    runOnUiThread {
                        if (hasPositions) {
                            onRunComplete("Completed")
                        } else {
                            handleNoPositionRun()
                        }
                    }
                }
        } ?: Single.just(false)
    }

    /**
     * handled records whether a choice was made so the close callback does not also roll back the
     * layout. Only the continue and cancel choices set it to true.
     */
    private fun handleNoPositionRun() {
        var handled = false
        // The associated Bottom-sheet with run without positions
        BottomSheetDialog.showWithDismiss(
            childFragmentManager,
            bottomSheetActionListNoPositions,
            { item ->
                // Selected one of the cancel, finish, or continue buttons
                when (item.mData?.itemId) {
                    R.id.optionContinue -> {
                        handled = true
                        // Resumes the run and rolls back the run-switch layout with false; the
                        // close callback uses true instead.
                        play()
                        (getParentBaseFragment() as? RunContainerFragment)
                            ?.rollbackRunSwitchLayout(false)
                    }
                    R.id.optionCancelWorkout -> {
                        handled = true
                        onRunIncomplete("Incomplete Run")
                    }
                    R.id.optionSave -> {
                        onRunComplete("Completed")
                    }
                }
            },
            {
                // Close button callback
                if (!handled) {
                    (getParentBaseFragment() as? RunContainerFragment)
                        ?.rollbackRunSwitchLayout(true)
                }
            }
        )
    }

    companion object {

        /**
         * Latitude and longitude keys are written only when non-null, so their absence marks a
         * missing coordinate. "runType" is read in onCreate and "keyIsRunPaused" in
         * openRunFragment. A reveal setting wraps the bundle through Revealable.revealArguments.
         */
        fun newInstance(
            completedExerciseId: String,
            initLat: Double?,
            initLng: Double?,
            setting: RevealAnimationSetting? = null,
            runLocationType: RunLocationType,
            isRunPaused: Boolean = false
        ): SimpleRunFragment {
            return SimpleRunFragment().apply {
                val bundle = Bundle().also {
                    it.putString("keyCompletedExercise", completedExerciseId)
                    initLat?.also { lat -> it.putDouble("keyInitLat", lat) }
                    initLng?.also { lng -> it.putDouble("keyInitLng", lng) }
                    it.putSerializable("runType", runLocationType)
                    it.putBoolean("keyIsRunPaused", isRunPaused)
                }
                arguments = if (setting != null) Revealable.revealArguments(bundle, setting) else bundle
            }
        }
    }

    /**
     * Re-evaluated on each access and null when the parent is not a VisibilityTrigger, so
     * showBottomBar calls are then skipped.
     */
    private val overlay: VisibilityTrigger?
        get() = parentFragment as? VisibilityTrigger

    /**
     * Same per-access cast for the bottom controls; null when the parent does not implement
     * WorkoutBottomControlInteractions.
     */
    private val workoutBottomControlInteractions: WorkoutBottomControlInteractions?
        get() = parentFragment as? WorkoutBottomControlInteractions
}
