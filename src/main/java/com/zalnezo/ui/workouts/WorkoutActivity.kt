/*
 * Hosts a workout on screen: it loads the workout whose id comes from the launch intent, shows a
 * bottom control bar and a progress bar, and routes toolbar, pause/play and back actions to
 * whichever fragment is current. Navigation, progress and run-service requests arrive through
 * three injected event buses, collected only while the activity is started. startRun builds a
 * RunService intent, starts the service and binds it; the connection then observes run status and
 * fallback. isServiceBound, runService and runServiceIntent are shared by the bind, unbind, start
 * and stop methods, and stopService clears them and then unbinds.
 */
package com.zalnezo.ui.workouts

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.voice.Voice
import com.zalnezo.data.voice.WorkoutState
import com.zalnezo.databinding.ActivityWorkoutBinding
import com.zalnezo.di.ServiceConnectionProvider
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.ui.music.CurrentMusicViewModel
import com.zalnezo.di.ServiceProvider
import com.zalnezo.ui.run.RunServiceProvider
import com.zalnezo.ui.run.RunServiceProviderEventBus
import com.zalnezo.ui.run.engine.RunService
import com.zalnezo.ui.run.settings.RunSettingsFragment
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.run.RunSwitchLayout
import com.zalnezo.ui.shared.run.RunUiTheme
import com.zalnezo.ui.workouts.manager.ProgressInterface
import com.zalnezo.ui.workouts.manager.ProgressInterfaceEventBus
import com.zalnezo.ui.workouts.overview.WorkoutControlDescriptor
import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment
import com.zalnezo.ui.workouts.run.BaseRunWorkoutFragment
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment
import com.zalnezo.ui.workouts.run.RunIntroFragment
import com.zalnezo.ui.workouts.time.WorkoutExerciseFragment
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.addStatusBarPadding
import com.zalnezo.utils.extensions.inflated
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Objects
import javax.inject.Inject
import unnamed.Logger

/**
 * Hilt injects the event buses, voice and navigator delegate before onCreate runs, so every
 * lateinit field below can be used from onCreate on.
 */
@AndroidEntryPoint
class WorkoutActivity : Hilt_WorkoutActivity(),
    RevealableActivity,
    RunServiceProvider,
    ProgressInterface {

    val navigator = WorkoutNavigator(this)

    private val viewModel: WorkoutActivityViewModel by viewModels()
    private val musicViewModel: CurrentMusicViewModel by viewModels()

    /**
     * Every use goes through a safe call, so when the binding is null the UI calls on it do
     * nothing instead of throwing.
     */
    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityWorkoutBinding.bind(activity.findRootView())
    }

    @Inject
    lateinit var progressInterfaceEventBus: ProgressInterfaceEventBus

    @Inject
    lateinit var runServiceProviderEventBus: RunServiceProviderEventBus

    @Inject
    lateinit var voice: Voice

    @Inject
    lateinit var workoutNavigatorDelegate: WorkoutNavigatorDelegate

    /**
     * Set by bindService and cleared by unBindService, so unbindService is only called after a
     * bind has been requested.
     */
    private var isServiceBound: Boolean = false
    private var isServiceStarted: Boolean = false

    private var runService: RunService? = null
    /**
     * A null intent means no run was started; startService, bindService and stopService all return
     * early on it.
     */
    private var runServiceIntent: Intent? = null

    /**
     * Written in startRun and put into the saved state only when it is not empty.
     */
    private var completedExerciseId: String? = null

    override val connection: ServiceConnectionProvider = object : ServiceConnectionProvider {
        override fun onServiceDiscovered(service: Service) {
            // A service of another type leaves runService null, and then nothing is observed.
            runService = service as? RunService
            val boundService = runService
            if (boundService != null) {
                // The bottom bar's progress state is always the inverse of the service's running
                // flag.
                bind(boundService.runStatus(), { isRunning: Boolean ->
                    binding?.bottomContainer?.setProgressState(!isRunning)
                })
                // A fallback signal from the service closes the activity with the reveal
                // animation.
                bind(boundService.runFallback(), { isFallback: Boolean ->
                    if (isFallback) {
                        finishWithReveal()
                    }
                })
            }
        }
    }

    private fun handleSupportNavigationClick(itemId: Int) {
        // Only the map item gets the dark theme; every other id, including actionRun, gets the
        // light one.
        when (itemId) {
            R.id.actionRunMap -> applyTheme(RunUiTheme.DARK)
            else -> applyTheme(RunUiTheme.LIGHT)
        }

        // Invalidating and relayouting the bar makes the theme change show without waiting for
        // another layout pass.
        binding?.bottomContainer?.invalidate()
        binding?.bottomContainer?.requestLayout()

        // findViewById returns null for an id that is not in the layout, and revealMap then
        // receives null.
        val btnMap = findViewById<View>(itemId).takeIf { Objects.nonNull(it) }
        val fragment = currentFragment as? BaseRunWorkoutFragment
        fragment?.revealMap(btnMap)
    }

    /**
     * Remembered once the progress view has a height, so the view can be collapsed to 0 for
     * settings and restored afterwards.
     */
    private var progressHeight = 0

    override fun changeProgressVisible(visible: Boolean) {
        // The toggle is posted to the first child of the content view, so it runs after the view's
        // pending work; hiding only sets alpha to 0.
        val view = (findViewById<View>(android.R.id.content) as? ViewGroup)
            ?.getChildAt(0)
        view?.post {
            if (visible) {
                showProgress()
            } else {
                hideProgressByScale()
            }
        }
    }

    // Shows the bottom control only for fragments that drive the workout.
    private fun getWorkoutControl(): WorkoutControl? {
        // Calling this also shows or hides the bottom bar, and it keeps the bar visible on
        // RunIntroFragment even though that fragment yields no control.
        binding?.bottomContainer?.show(
            currentFragment is WorkoutControl || currentFragment is RunIntroFragment
        )
        return currentFragment as? WorkoutControl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_workout)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The activity must be started with the extra set by intent(); without it creation fails
        // with NewInstanceException.
        val workoutId =
            intent?.getStringExtra(KEY_COMPLETED_WORKOUT_ID) ?: throw NewInstanceException()

        viewModel.fetchWorkout(workoutId)

        binding?.bottomContainer?.inject(musicViewModel.player)
        binding?.bottomContainer?.setOnPauseResume(::toggleState)
        // The bar's end action opens settings, just like the toolbar's settings item.
        binding?.bottomContainer?.setOnEndActionClick { _ ->
            handleToolbarClick(ToolbarAction.SETTINGS)
        }

        binding?.workoutProgress?.addStatusBarOffset()
        binding?.toolbar?.addStatusBarPadding()

        customToolbar?.setOnToolbarActionClick(::handleToolbarClick)

        binding?.workoutProgress?.inflated {
            progressHeight = it.height
        }

        // repeatOnLifecycle cancels the three collectors when the activity stops and restarts them
        // when it starts. Each bus must emit only the UiEvents type it is cast to, or a
        // ClassCastException follows.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { workoutNavigatorDelegate.collectEvents { navigator.onEvent(it as IWorkoutNavigator.UiEvents) } }
                launch { progressInterfaceEventBus.collectEvents { onEvent(it as ProgressInterface.UiEvents) } }
                launch { runServiceProviderEventBus.collectEvents { onEvent(it as ServiceProvider.UiEvents) } }
            }
        }
    }

    override fun resetProgress() {
        binding?.workoutProgress?.reset()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        musicViewModel.ignore()
    }

    internal fun handleToolbarClick(action: ToolbarAction) {
        when (action.itemId) {
            // Opening settings pauses the workout, hides the progress bar, and collapses it to
            // height 0 after saving a nonzero height for onBackPressed to restore. The callback
            // then hides the bottom bar.
            R.id.actionSettings -> {
                getWorkoutControl()?.pause()

                hideProgressByScale()

                if (this.progressHeight == 0) {
                    this.progressHeight = binding?.workoutProgress?.height ?: 0
                }

                binding?.workoutProgress?.animateHeight(0)

                viewModel.isPaused = true
                navigator.openSettingsFragment(
                    action.itemId,
                    binding?.fragmentContainer,
                    viewModel.workoutId,
                    viewModel.currentExerciseId,
                    viewModel.currentExerciseType
                ) { binding?.bottomContainer?.show(false) }
            }
            R.id.actionRunMap,
            R.id.actionRun,
            -> handleSupportNavigationClick(action.itemId)
            // Close discards unsaved settings, while Done saves them; both then go back through
            // onBackPressed, which restores the progress height and resumes play.
            R.id.actionClose -> {
                (currentFragment as? RunSettingsFragment)?.discardSave()
                onBackPressed()
                binding?.bottomContainer?.show(true)
            }
            R.id.actionDone -> {
                viewModel.saveSettings()
                onBackPressed()
                binding?.bottomContainer?.show(true)
            }
        }
    }

    /**
     * The map is removed before the service stops and the activity finishes.
     */
    private fun finishAndHideMap() {
        (currentFragment as? RunInWorkoutFragment)?.removeMap()
        stopService()
        finish()
    }

    internal fun toggleState(action: RunSwitchLayout.Action) {
        // The pause flag comes from the action itself, so START and PLAY clear it when they are
        // active actions.
        viewModel.isPaused = !action.isActive
        when (action) {
            RunSwitchLayout.Action.START -> {
                // The run starts only when the workout id extra is present and the intro fragment
                // is on screen.
                if (intent?.getStringExtra(KEY_COMPLETED_WORKOUT_ID) != null) {
                    (currentFragment as? RunIntroFragment)?.startRun()
                }
            }
            RunSwitchLayout.Action.PAUSE -> {
                musicViewModel.player.pause()
                viewModel.pauseWorkout()
                getWorkoutControl()?.pause()

                // During a pause the bar stays visible, and the overlay announces the pause by
                // voice.
                binding?.bottomContainer?.show(true)
                showOverlay()
            }
            RunSwitchLayout.Action.PLAY -> {
                musicViewModel.player.resumeOrPlay()
                // The control resumes and the overlay hides only when the view model invokes this
                // callback.
                viewModel.resumeWorkout {
                    getWorkoutControl()?.play()
                    hideOverlay()
                }
            }
            RunSwitchLayout.Action.STOP -> {
                // The result code 51 is set before the cancel is tracked and the activity
                // finishes.
                setResult(51)
                viewModel.trackCancel()
                finishAndHideMap()
            }
        }
    }

    override fun resumeFromPause() {
        binding?.bottomContainer?.onPauseRunClick()
    }

    /**
     * Only the UI and the music resume here; the run service is not called.
     */
    override fun resumeUiFromPause() {
        binding?.bottomContainer?.setProgressState(false)
        musicViewModel.player.resumeOrPlay()
    }

    override fun onBackPressed() {
        when (currentFragment) {
            is RunSettingsFragment -> {
                // The entry count is taken before the pop, so the callback below can tell whether
                // a pop happened. For example, with 2 entries before and 1 after, the toolbar
                // setup and the resume run; with 2 and 2 they do not.
                val numberOfBackStackEntries = supportFragmentManager.backStackEntryCount
                binding?.workoutProgress?.animateHeight(this.progressHeight)
                super.onBackPressed()
                onFragmentPushOrPop {
                    if (numberOfBackStackEntries > supportFragmentManager.backStackEntryCount) {
                        pumaBaseFragment?.setupToolbar()
                        // The flag was set when settings opened, so leaving settings resumes the
                        // workout control and clears it.
                        if (viewModel.isPaused) {
                            // Still paused toggle to resume
                            getWorkoutControl()?.play()
                            viewModel.isPaused = false
                        }

                        if (pumaBaseFragment is WorkoutExerciseFragment) {
                            showProgress()
                        }

                        binding?.bottomContainer?.makeVisible(true)
                    }
                }
            }
            is WorkoutPauseFragment -> {
                // Back first collapses an expanded bar; otherwise it triggers the bar's pause/run
                // click.
                if (binding?.bottomContainer?.isExpanded() == true) {
                    binding?.bottomContainer?.collapse()
                } else {
                    binding?.bottomContainer?.onPauseRunClick()
                }
            }
            is WorkoutControl -> {
                // A WorkoutControlDescriptor fragment ignores back entirely.
                if (currentFragment !is WorkoutControlDescriptor) {
                    if (binding?.bottomContainer?.isExpanded() == true) {
                        binding?.bottomContainer?.collapse()
                    } else {
                        binding?.bottomContainer?.onPauseRunClick()
                    }
                }
            }
            is RunIntroFragment -> {
                setRunIntroMode(run = false)
                binding?.bottomContainer?.onPauseRunClick()
            }
            else -> super.onBackPressed()
        }
    }

    override fun unBindService() {
        if (isServiceBound) {
            unbindService(connection)
            isServiceBound = false

            Logger.d("Service unbinding?...")
        }
    }

    override fun bindService() {
        // Binding is skipped once the activity is destroyed or when no run intent exists.
        // BIND_AUTO_CREATE creates the service if it is not running.
        if (!isDestroyed) {
            runServiceIntent?.let {
                bindService(it, connection, Context.BIND_AUTO_CREATE)
                isServiceBound = true

                Logger.d("Service is being bound...")
            }
        }
    }

    @Suppress("ReturnCount")
    override fun startService(): Boolean {
        // Returns false without starting anything when RunService already reports a started run or
        // no intent was built.
        if (RunService.isRunServiceStarted()) {
            return false
        }

        val intent = runServiceIntent ?: return false

        isServiceStarted = true
        // Below Android O the plain startService is used; from O on, startForegroundService
        // requires the service to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(intent)
        } else {
            ContextCompat.startForegroundService(this, intent)
        }

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        completedExerciseId?.takeIf { it.isNotEmpty() }?.let {
            outState.putString(KEY_COMPLETED_EXERCISE_ID, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun stopService() {
        // Without a run intent there is nothing to stop, and the keep-screen-on flag is left as it
        // is.
        runServiceIntent ?: return

        isServiceStarted = false

        // Time updates are stopped on the bound instance before the service is stopped and the
        // references are dropped.
        runService?.stopTimeUpdates()
        runServiceIntent?.let { stopService(it) }
        runService = null
        runServiceIntent = null

        unBindService()
        // Restores the keep-screen-on flag that startRun cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun pauseService(complete: Boolean) {
        // Does nothing while no service is connected, and the same holds for resumeService and
        // playRunInfo.
        this.runService?.pause(complete)
    }

    override fun resumeService() {
        this.runService?.resume()
    }

    private fun showOverlay() {
        voice.say(WorkoutState.PAUSE)
        setRunIntroMode(false, true)
    }

    private fun hideOverlay() {
        voice.say(WorkoutState.CONTINUE)
        // Run-intro mode stays on only while the intro fragment is current.
        setRunIntroMode(currentFragment is RunIntroFragment, false)
    }

    override fun updateProgress(progress: Double) {
        // Any progress update or new split list also makes a hidden progress bar visible again.
        showProgress()
        binding?.workoutProgress?.progress = progress
    }

    override fun constructProgress(splits: List<Int>) {
        showProgress()
        binding?.workoutProgress?.constructProgress(splits)
    }

    private fun showProgress() {
        binding?.workoutProgress?.makeVisible()
        binding?.workoutProgress?.alpha = 1F
    }

    private fun hideProgressByScale() {
        // Only the alpha changes, so the view keeps its visibility and its space in the layout.
        binding?.workoutProgress?.alpha = 0F
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable, null, null)
    }

    override fun onDestroy() {
        // The view model and the music player are released before the activity's own teardown.
        viewModel.onDestroy()
        musicViewModel.player.logout()
        super.onDestroy()
    }

    /**
     * func is handed to the margin animation; by default it does nothing.
     */
    fun animateBottomBox(func: () -> Unit = {}) {
        binding?.bottomContainer?.animateSideMargin(func)
    }

    fun resetBottomBox() {
        binding?.bottomContainer?.show(true)
        binding?.bottomContainer?.resetSideMargin()
    }

    /**
     * Keeps the bar, the progress bar and the toolbar on the same theme.
     */
    fun applyTheme(theme: RunUiTheme) {
        binding?.bottomContainer?.applyTheme(theme)
        binding?.workoutProgress?.progressTheme = theme
        customToolbar?.setColorTheme(theme.toolbarColorTheme)
    }

    override fun startRun(completedExerciseId: String, runLocationType: RunLocationType) {
        setRunIntroMode(false, false)
        // The screen may sleep during a run, and stopService sets the flag again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A missing workout id extra becomes an empty string here instead of failing.
        runServiceIntent = RunService.intent(
            this,
            completedExerciseId,
            intent.getStringExtra(KEY_COMPLETED_WORKOUT_ID) ?: "",
            runLocationType
        )
        this.completedExerciseId = completedExerciseId
        startService()
        // The bind happens even when startService returned false, so the activity also connects to
        // a service that is already running.
        bindService()
    }

    override fun playRunInfo() {
        this.runService?.playRunInfo()
    }

    /**
     * By default the current pause state is kept and written back, so setRunIntroMode(run) changes
     * only the intro mode.
     */
    fun setRunIntroMode(run: Boolean, paused: Boolean = viewModel.isPaused) {
        viewModel.isPaused = paused
        binding?.bottomContainer?.setRunIntroMode(run, paused)
    }

    companion object {
        private const val KEY_COMPLETED_WORKOUT_ID = "keyCompletedWorkoutId"
        private const val KEY_COMPLETED_EXERCISE_ID = "keyCompletedExerciseId"

        /**
         * Puts the workout id under the key that onCreate requires.
         */
        fun intent(context: Context, completedWorkoutId: String): Intent {
            val intent = Intent(context, WorkoutActivity::class.java)
            intent.putExtras(bundleOf(KEY_COMPLETED_WORKOUT_ID to completedWorkoutId))
            return intent
        }
    }
}
