/*
 * Hosts the run screen: on view creation it checks for an unfinished run and either opens the
 * quick-run setup child with a fresh id or resumes the workout child for the saved exercise id.
 * Child screens are swapped through RunNavigator, and the shared bottom control bar and toolbar
 * route their actions back here. startRun stores the exercise id and location type, then starts
 * and binds RunService. When the connection reports the service, it is kept in runService and its
 * run status drives the bar's progress state. The paused state is kept on
 * MainActivity.isRunningPaused rather than in this fragment.
 */
package com.zalnezo.ui.run

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.databinding.FragmentRunContainerBinding
import com.zalnezo.di.ServiceConnectionProvider
import com.zalnezo.di.ServiceProvider
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.MainFragment
import com.zalnezo.ui.manualrun.ManualRunActivity
import com.zalnezo.ui.music.CurrentMusicViewModel
import com.zalnezo.ui.run.engine.RunService
import com.zalnezo.ui.run.settings.RunSettingsFragment
import com.zalnezo.ui.shared.dialogs.DialogExtraContentFragment
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.shared.run.RunSwitchLayout.Action
import com.zalnezo.ui.shared.run.RunUiTheme
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.google.GoogleFitDelegate
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.Logger

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class RunContainerFragment :
  Hilt_RunContainerFragment(),
  MainFragment,
  RunServiceProvider,
  ViewNavigation,
  VisibilityTrigger,
  AnalyticsView,
  WorkoutBottomControlInteractions {

  /**
   * Nullable binding; every use goes through safe calls, so bar and view calls made before the
   * view exists or after it is destroyed do nothing.
   */
  private val binding: FragmentRunContainerBinding? by FragmentViewBindingProperty { fragment: Fragment ->
    FragmentRunContainerBinding.bind(fragment.requireView())
  }

  private val viewModel: RunContainerViewModel by viewModels()
  private val musicViewModel: CurrentMusicViewModel by activityViewModels()

  @Inject
  lateinit var runServiceProviderEventBus: RunServiceProviderEventBus

  @Inject
  lateinit var googleFitDelegate: GoogleFitDelegate

  /**
   * Exercise id of the current run session: either reused from an unfinished run or a fresh UUID.
   * startService, bindService and openSimpleRun do nothing while it is null, because it is needed
   * to build the service intent.
   */
  private var completedExerciseId: String? = null
  /**
   * Set only in onServiceDiscovered and cleared in unBindService, so pause, resume and playRunInfo
   * calls do nothing while it is null.
   */
  private var runService: RunService? = null
  /**
   * Guards unBindService so unbindService is called only after a bindService request.
   */
  private var isServiceBound: Boolean = false
  private var isServiceStarted: Boolean = false
  private var isLocked: Boolean = false
  /**
   * Built by startService or lazily by bindService, then reused for binding and for stopService.
   */
  private var runServiceIntent: Intent? = null
  /**
   * Workout child returned by the navigator; pause, play and finishRun act on it and do nothing
   * while it is null.
   */
  private var simpleRunControl: SimpleRunFragment? = null
  private var startRunClickListener: (() -> Unit)? = null

  private val navigator = RunNavigator(this)

  override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.QUICK_START

  /**
   * Overwritten by openSimpleRun, startRun and notifySelectedRunType; passed into the service
   * intent and the manual-run extras.
   */
  private var runLocationType = RunLocationType.OUTDOOR

  override val connection: ServiceConnectionProvider = object : ServiceConnectionProvider {

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
      super.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName) {
      super.onServiceDisconnected(name)
    }

    // The safe cast leaves runService null for any other service type. The subscription inverts
    // the status, so isRunning true sets the bar's progress state to false.
    override fun onServiceDiscovered(service: Service) {
      runService = service as? RunService
      runService?.runStatus()?.let { bind(it, onNext = { isRunning ->
        binding?.runBottomContainer?.setProgressState(!isRunning)
      }) }
    }
  }

  override fun onEvent(events: ServiceProvider.UiEvents) {
    super<RunServiceProvider>.onEvent(events)
  }

  override fun trackScreen(activity: Activity) {
    super<AnalyticsView>.trackScreen(activity)
  }

  override val analyticsSection: AnalyticsSection?
    get() = super<AnalyticsView>.analyticsSection

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    googleFitDelegate.registerLifecycleCallbackOwner(this)

    lifecycleScope.launch {
      // Collection is cancelled when the fragment drops below RESUMED and restarts on resume, so
      // bus events are handled only while resumed; events that are not UiEvents are dropped.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch {
          runServiceProviderEventBus.collectEvents { (it as? ServiceProvider.UiEvents)?.let(::onEvent) }
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    setView(R.layout.fragment_run_container, inflater, container)
    createReveal(mRootView)
    return mRootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Resumes only when the first unfinished run has a non-empty completedExercises list, using
    // that list's first id. Worked cases: an empty result makes firstOrNull null; a run with no
    // exercises fails takeIf. Both give id null and open a new quick run.
    viewModel.getUnfinishedRuns().bind(
      onSuccess = {
        val id = it.firstOrNull()?.completedExercises?.takeIf { exercises -> exercises.isNotEmpty() }
          ?.let { _ -> it.first().completedExercises?.first()?.id }
        val isRunPaused = (baseActivity as? MainActivity)?.isRunningPaused ?: false
        if (id == null) {
          // A fresh UUID starts a new session; the error branch below does the same.
          completedExerciseId = UUID.randomUUID().toString()
          navigator.openRunCreateFragment(RunType.QUICK)
        } else {
          completedExerciseId = id
          // Reopens the workout child in the paused state recorded on MainActivity, or not paused
          // when the host is another activity.
          simpleRunControl = navigator.openRunWorkoutFragment(id, isPaused = isRunPaused)
        }
      },
      onError = { error ->
        Logger.e(error, "Was not able to load unfinished runs")
        completedExerciseId = UUID.randomUUID().toString()
        navigator.openRunCreateFragment(RunType.QUICK)
      }
    )

    binding?.runBottomContainer?.inject(musicViewModel.player)
    // Pause, play, start and stop taps on the bar all go through toggleRunState.
    binding?.runBottomContainer?.setOnPauseResume(::toggleRunState)
    // Hides the bar first, because settings take over the screen until Done, Close or back
    // restores it.
    binding?.runBottomContainer?.setOnEndActionClick { view ->
      hideBottomBar()
      openSettings(view)
    }

    getToolbar()?.customToolbar?.setOnToolbarActionClick {
      handleAction(it)
    }
  }

  /**
   * Returns early when detached, since the branches use childFragmentManager and the activity.
   */
  internal fun handleAction(toolbarAction: ToolbarAction) {
    if (!isAdded()) return
    when (toolbarAction.itemId) {
      R.id.actionRunMap,
      R.id.actionRun -> handleSupportNavigationClick(toolbarAction.itemId)
      R.id.actionSettings -> {
        hideBottomBar()
        openSettings(activity?.findViewById(R.id.actionSettings))
      }
      // Done and Close both pop the settings child. Done saves first and Close discards, then both
      // restore the toolbar of the visible run child and show the bar again.
      R.id.actionDone -> {
        val settingsFragment = childFragmentManager.findFragmentByTag("TAG_SETTING") as? RunSettingsFragment
        settingsFragment?.saveSettings()
        childFragmentManager.popBackStack()
        updateRunToolbar()
        showBottomBar()
      }
      R.id.actionClose -> {
        val settingsFragment = childFragmentManager.findFragmentByTag("TAG_SETTING") as? RunSettingsFragment
        settingsFragment?.discardSave()
        childFragmentManager.popBackStack()
        updateRunToolbar()
        showBottomBar()
      }
      // Does nothing when detached (context null); otherwise passes the current location type to
      // the manual-run screen.
      R.id.actionAddManualRun -> context?.let { ctx ->
        val intent = Intent(ctx, ManualRunActivity::class.java)
        intent.putExtras(
          bundleOf(
            "keyManuallyCreatedRun" to true,
            "keyRunLocationType" to runLocationType
          )
        )
        ctx.startActivity(intent)
      }
    }
  }

  /**
   * Resets to a new quick run: clears the paused flag, issues a new id and removes the top child.
   * There must be at least one child, because last() throws on an empty list.
   * commitAllowingStateLoss lets the removal run even after state is saved.
   */
  fun prepareSelectRunFragment() {
    (baseActivity as? MainActivity)?.isRunningPaused = false
    completedExerciseId = UUID.randomUUID().toString()
    val removeLastFragment = childFragmentManager
      .beginTransaction().apply {
        remove(childFragmentManager.fragments.last())
      }
    removeLastFragment.commitAllowingStateLoss()
    // 0 matches no menu item, so the else branch applies the light theme and the transparent-white
    // toolbar.
    handleSupportNavigationClick(0)
    navigator.openRunCreateFragment(RunType.QUICK)
    (activity as? MainActivity)?.showBottomBar()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The paused flag is written only when a session id exists.
    if (completedExerciseId != null) {
      outState.putBoolean("keyIsRunPaused", (baseActivity as? MainActivity)?.isRunningPaused ?: false)
    }
    super.onSaveInstanceState(outState)
  }

  override fun onBindViewModel() {
    super.onBindViewModel()
    musicViewModel.ignore()
  }

  override fun showBottomBar() {
    binding?.runBottomContainer?.makeVisible()
  }

  fun hideBottomBar() {
    binding?.runBottomContainer?.makeGone()
  }

  /**
   * PAUSE and PLAY also set and clear MainActivity's paused flag through showOverlay and
   * hideOverlay. START does nothing unless a listener was registered through setOnEndButtonClick.
   */
  internal fun toggleRunState(action: Action) {
    when (action) {
      Action.START -> {
        startRunClickListener?.invoke()
      }
      Action.PAUSE -> {
        simpleRunControl?.pause()
        showOverlay()
      }
      Action.PLAY -> {
        simpleRunControl?.play()
        hideOverlay()
      }
      Action.STOP -> {
        finishRun()
      }
    }
  }

  /**
   * Checked in order: a settings child on top is discarded and popped, and the press is consumed
   * by returning true. A create child on top first releases music, then falls back to default
   * handling. Otherwise an expanded bar is collapsed before default handling.
   */
  override fun onBackPressed(data: Int): Boolean {
    if (!isAdded()) return false
    val currentFragment = childFragmentManager.findFragmentById(android.R.id.content)
    if (currentFragment is DialogExtraContentFragment && currentFragment.cancellable) {
      currentFragment.close()
    }
    val lastFragment = childFragmentManager.fragments.lastOrNull()
    if (lastFragment is RunSettingsFragment) {
      val cur = this.currentFragment as? RunSettingsFragment
      cur?.discardSave()
      childFragmentManager.popBackStack()
      showBottomBar()
      updateRunToolbar()
      return true
    }
    if (lastFragment is RunCreateFragment) {
      musicViewModel.ignore()
      musicViewModel.logout()
      return super.onBackPressed(data)
    }
    return if (binding?.runBottomContainer?.isExpanded() == true) {
      binding?.runBottomContainer?.collapse()
      super.onBackPressed(data)
    } else super.onBackPressed(data)
  }

  /**
   * Only the visible one of the tagged create and workout children rebuilds its toolbar.
   */
  private fun updateRunToolbar() {
    (childFragmentManager.findFragmentByTag("TAG_RUN_CREATE") as? RunCreateFragment)?.let {
      if (it.isVisible()) {
        it.setupToolbar()
      }
    }
    (childFragmentManager.findFragmentByTag("TAG_RUN_WORKOUT") as? SimpleRunFragment)?.let {
      if (it.isVisible()) {
        it.setupToolbar()
      }
    }
  }

  /**
   * Only flips the paused flag on MainActivity; does nothing under any other host.
   */
  fun showOverlay() {
    (baseActivity as? MainActivity)?.isRunningPaused = true
  }

  fun hideOverlay() {
    (baseActivity as? MainActivity)?.isRunningPaused = false
  }

  /**
   * Order matters here. The final pause must run while runService is still set, because
   * unBindService clears it; only then is the service unbound and stopped with the stored intent.
   */
  override fun stopService() {
    isServiceStarted = true
    pauseService(true)
    unBindService()
    activity?.stopService(runServiceIntent)
    musicViewModel.ignore()
    musicViewModel.logout()
  }

  /**
   * Returns true only when an id exists, the activity is present and RunService is not already
   * started. Uses a foreground start on API 26 (O) and above, and a plain start below. Example:
   * with the service already running, takeIf yields null and the result is false, but the intent
   * is still stored for binding.
   */
  override fun startService(): Boolean {
    isServiceStarted = false
    return completedExerciseId?.let {
      runServiceIntent = RunService.intent(activity!!, it, runLocationType)
      activity?.takeIf { !RunService.isRunServiceStarted() }?.apply {
        runServiceIntent?.let { intent ->
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(intent)
          } else {
            ContextCompat.startForegroundService(this, intent)
          }
        }
      }?.let { _ -> true }
    } ?: false
  }

  /**
   * BIND_AUTO_CREATE creates the service if it is not running. isServiceBound is set as soon as
   * the request is made, before any connection callback arrives.
   */
  override fun bindService() {
    runServiceIntent = runServiceIntent ?: completedExerciseId?.let {
      RunService.intent(activity!!, it, runLocationType)
    }

    runServiceIntent?.let { intent ->
      activity?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
      isServiceBound = true
      Logger.d("Service is being bound...")
    }
  }

  /**
   * When nothing is bound, only the music view model is released.
   */
  override fun unBindService() {
    if (isServiceBound) {
      runService = null
      activity?.unbindService(connection)
      isServiceBound = false
      Logger.d("Service unbinding?...")
    } else {
      musicViewModel.logout()
      musicViewModel.ignore()
    }
  }

  override fun pauseService(complete: Boolean) {
    runService?.pause(complete)
  }

  override fun resumeService() {
    runService?.resume()
  }

  override fun playRunInfo() {
    runService?.playRunInfo()
  }

  override fun onDestroy() {
    unBindService()
    super.onDestroy()
  }

  /**
   * Does nothing without a workout child; failures of the position query are logged.
   */
  private fun finishRun() {
    simpleRunControl?.hasPositions()?.bind(
      onSuccess = {
      },
      onError = {
        Logger.e(it, "Was not able to get positions to finish simple run")
      }
    )
  }

  override fun openSimpleRun(
    workout: WorkoutRunExercise?,
    completedWorkout: CompletedWorkoutDomainModel?,
    runLocationType: RunLocationType
  ) {
    // Stored before opening the workout child so later service intents use the chosen location
    // type.
    this.runLocationType = runLocationType
    completedExerciseId?.let {
      simpleRunControl = navigator.openRunWorkoutFragment(it, runLocationType = runLocationType)
    }
  }

  fun openSettings(view: View?) {
    navigator.openSettingsFragment(view?.id)
  }

  /**
   * The id and type are stored before startService and bindService, because both read them to
   * build the intent.
   */
  override fun startRun(completedExerciseId: String, runLocationType: RunLocationType) {
    this.runLocationType = runLocationType
    if (this.completedExerciseId != completedExerciseId) {
      this.completedExerciseId = completedExerciseId
    }
    startService()
    bindService()
    (activity as? MainActivity)?.hideBottomBar()
  }

  /**
   * A running state rolls the pause control back; otherwise the bar is put into its paused state.
   */
  fun rollbackRunSwitchLayout(isRunning: Boolean) {
    if (isRunning) {
      binding?.runBottomContainer?.rollbackPauseControl()
    } else {
      binding?.runBottomContainer?.onPauseRunClick()
    }
  }

  override fun setRunIntroMode(isEnabled: Boolean) {
    binding?.runBottomContainer?.setRunIntroMode(isEnabled, (baseActivity as? MainActivity)?.isRunningPaused)
  }

  override fun setOnEndButtonClick(listener: () -> Unit) {
    startRunClickListener = listener
  }

  override fun resetOnEndButtonClick() {
    startRunClickListener = null
  }

  /**
   * The map item gets the dark bar theme and a transparent toolbar; any other id gets the light
   * theme. The item view is forwarded to the workout child's revealMap and is null when the id is
   * not found in this view.
   */
  fun handleSupportNavigationClick(menuItemId: Int) {
    val itemView = view?.findViewById<View>(menuItemId)
    when (menuItemId) {
      R.id.actionRunMap -> {
        binding?.runBottomContainer?.applyTheme(RunUiTheme.DARK)
        getToolbar()?.customToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
      }
      else -> {
        binding?.runBottomContainer?.applyTheme(RunUiTheme.LIGHT)
        getToolbar()?.customToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE)
      }
    }
    binding?.runBottomContainer?.invalidate()
    binding?.runBottomContainer?.requestLayout()
    (childFragmentManager.findFragmentByTag("TAG_RUN_WORKOUT") as? SimpleRunFragment)?.revealMap(itemView)
  }

  /**
   * Rebinds to the running service and shows the bar in its paused state.
   */
  override fun onBindPauseRunState() {
    bindService()
    binding?.runBottomContainer?.onPauseRunClick()
  }

  override fun notifySelectedRunType(runLocationType: RunLocationType) {
    this.runLocationType = runLocationType
  }

  companion object {
    /**
     * Stores the reveal animation settings in the arguments so the base class can animate the view
     * created in createReveal.
     */
    fun newInstance(revealAnimationSetting: RevealAnimationSetting): RunContainerFragment =
      RunContainerFragment().also {
        it.arguments = Revealable.revealArguments(Bundle(), revealAnimationSetting)
      }
  }
}
