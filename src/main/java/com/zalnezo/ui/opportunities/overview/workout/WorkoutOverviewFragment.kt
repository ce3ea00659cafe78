/*
 * Shows one workout's overview screen: a drill list, a toolbar that toggles favourite or opens run
 * settings, and bottom controls to share, schedule or reschedule, and start the workout. Starting
 * launches the workout at once when its media is already downloaded. Otherwise it expands the
 * cover video and runs a download with a progress widget. The flags downloadStart, isToContinue
 * and fromDownload carry download state between the click handlers that are swapped on the
 * downloader. Each doDownload call replaces the two stream subscriptions, and onDestroy disposes
 * them. newInstance must supply the arguments that parseOpportunity and uiUpdated read back.
 */
package com.zalnezo.ui.opportunities.overview.workout

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.isToday
import com.zenderio.toolkit.kotlin.Utils.extensions.tomorrow
import com.zalnezo.R
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.opportunities.overview.OpportunityDataDrill
import com.zalnezo.data.opportunities.overview.OpportunityDataOverviewItem
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.FragmentOpportunityOverviewBinding
import com.zalnezo.ui.opportunities.overview.OpportunityFragment
import com.zalnezo.ui.opportunities.overview.OpportunityUiModel
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemDrill
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemOverviewItem
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.run.settings.RunSettingsActivity
import com.zalnezo.ui.shared.DownloadState
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDialog
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDismissType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetTitleType
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.workouts.download.DownloadViewModel
import com.zalnezo.utils.downloader.DownloadService
import com.zalnezo.utils.extensions.getDay
import com.zalnezo.utils.extensions.getHour
import com.zalnezo.utils.extensions.getMinute
import com.zalnezo.utils.extensions.getMonth
import com.zalnezo.utils.extensions.getYear
import com.zalnezo.utils.extensions.safeDispose
import com.zalnezo.utils.messaging.BranchShareManager
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.Logger
import java.util.Calendar
import java.util.Date
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

@AndroidEntryPoint
class WorkoutOverviewFragment :
    Hilt_WorkoutOverviewFragment() {

    companion object {
        /**
         * Packs the workout under keyOpportunity, which parseOpportunity reads. The completed
         * workout id goes under keyCompletedWorkoutId, which uiUpdated uses when the planned entry
         * has no id of its own.
         */
        fun newInstance(
            opportunity: WorkoutDomainModel,
            plannedOpportunity: PlannedOpportunityDomainModel?,
            completedWorkoutId: String?,
            shouldReveal: Boolean
        ): WorkoutOverviewFragment = WorkoutOverviewFragment().apply {
            val data = Bundle()
            data.putParcelable(keyOpportunity, opportunity)
            // The planned entry and the completed id may be null; Bundle stores the null as the
            // value.
            data.putParcelable(keyPlannedOpportunity, plannedOpportunity)
            data.putString(keyCompletedWorkoutId, completedWorkoutId)
            data.putBoolean(keyShouldReveal, shouldReveal)
            arguments = data
        }
    }

    /**
     * Both view models are scoped to this fragment, so the download state lasts as long as the
     * fragment's ViewModelStore.
     */
    override val viewModel: WorkoutViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    /**
     * A non-null view of opportunity. It throws if read before the arguments are parsed or when
     * parsing returned null.
     */
    private val workout: WorkoutDomainModel
        get() = opportunity!!

    /**
     * Set to true by startDownload and onDownloadComplete, and reset to false when the user
     * cancels. createDownload uses it to choose between a first start and a resume.
     */
    private var downloadStart = false
    /**
     * Set to true on every progress event and to false after an error or completion. After a
     * cancel, the next start tap restarts when it is true and resumes when it is false.
     */
    private var isToContinue = true
    /**
     * Replaced on every doDownload call and disposed in onDestroy.
     */
    private var downloadDisposable: Disposable? = null
    private var downloadNetworkDisposable: Disposable? = null
    /**
     * True only while the video was expanded and muted by the download flow, so that
     * onVideoCollapsed unmutes just in that case.
     */
    private var fromDownload = false

    /**
     * The item type picks the delegate: drills get a click listener that opens them, and overview
     * items get no listener.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> = arrayOf(
        AbstractAdapterDelegate(
            { context -> OpportunityItemDrill(context) },
            { item -> item is OpportunityDataDrill },
            object : GlobalListItemListener<Any> {
                // The generic callback passes an Any; this casts it to a list holder and hands it
                // to the typed overload below.
                override fun onListItemClick(view: Any) {
                    onListItemClick(view as SimpleBaseListItemHolder?)
                }

                fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                    // Does nothing for a holder without data. It releases the player before
                    // opening the drill, and onActivityResult initialises the player again when
                    // the drill screen returns.
                    holder?.mData?.let { drill ->
                        mediaPlayer?.releasePlayer()
                        openDrill(drill as OpportunityDataDrill, holder as View)
                    }
                }
            }
        ),
        AbstractAdapterDelegate(
            { context -> OpportunityItemOverviewItem(context) },
            { item -> item is OpportunityDataOverviewItem }
        )
    )

    /**
     * Opens the trainer's profile only when a host activity and a trainer id are both present;
     * otherwise the tap does nothing.
     */
    override val opportunityHeaderClick: () -> Unit = {
        pumaBaseActivity?.run {
            opportunity?.data?.trainer?.id?.let { trainerId ->
                startActivity(ProfileActivity.intentForTrainer(this, trainerId))
            }
        }
    }

    /**
     * On API 33 and later it uses the typed getParcelable. Older APIs use the untyped call with a
     * safe cast, which yields null for a value of another type. Null arguments yield null.
     */
    override fun parseOpportunity(arguments: Bundle?): WorkoutDomainModel? =
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(keyOpportunity, WorkoutDomainModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable(keyOpportunity) as? WorkoutDomainModel
            }
        }

    override fun uiUpdated(data: OpportunityUiModel) {
        val fragmentBinding = binding ?: return

        fragmentBinding.overview.toolbar.setEndAction(null)
        // A favourited value of null counts as not favourited.
        fragmentBinding.overview.toolbar.setEndAction(
            if (workout.favourited == true) ToolbarAction.FAVOURED else ToolbarAction.UNFAVOURED
        )
        fragmentBinding.overview.toolbar.setOnToolbarActionClick {
            when (it.itemId) {
                R.id.actionClose -> onBackPressed()
                // The FAVOURED icon means the workout is already a favourite, so tapping it
                // removes it. The icon and the model flag change only on success; a failure is
                // only logged.
                R.id.actionFavoured -> {
                    bind(viewModel.removeFromFavourites(workout),
                        {
                            fragmentBinding.overview.toolbar.setEndAction(ToolbarAction.UNFAVOURED)
                            workout.favourited = false
                        },
                        {
                            Logger.e("Unfavourising Workout failed")
                        })
                }
                R.id.actionUnFavoured -> {
                    bind(viewModel.addToFavourites(workout),
                        {
                            fragmentBinding.overview.toolbar.setEndAction(ToolbarAction.FAVOURED)
                            workout.favourited = true
                        },
                        {
                            Logger.e("Favourising Workout failed")
                        })
                }
                // This item appears only after showToolbarSettingsItem(true). It passes the
                // workout id under "keyWorkoutId" and needs an attached context.
                R.id.actionSettings -> {
                    context?.let { ctx ->
                        val intent = Intent(ctx, RunSettingsActivity::class.java)
                        intent.putExtras(bundleOf("keyWorkoutId" to workout.id))
                        ctx.startActivity(intent)
                    }
                }
            }
        }
        // If every mandatory and optional file is present, the workout starts right away. A
        // streaming workout also has to pass connectionCheck, and otherwise nothing starts here.
        // In every other case the video expands and the download UI runs.
        fragmentBinding.bottomControl.setActionEnd {
            val work = data.opportunity as WorkoutDomainModel
            // The settings icon replaces the favourite icon in every branch; cancelDownload puts
            // it back.
            showToolbarSettingsItem(true)
            if (validDownload(work)) {
                if (work.streaming == true) {
                    if (connectionCheck()) {
                        fragmentBinding.bottomControl.setLoading(true)
                        startWorkoutAfterDownload(work.id)
                    }
                } else {
                    fragmentBinding.bottomControl.setLoading(true)
                    startWorkoutAfterDownload(work.id)
                }
            } else {
                videoExpand {
                    mute()
                    disableScroll()
                    fromDownload = true
                    createDownload(fragmentBinding)
                    // A tap on the circular button cancels the download. It marks the state
                    // CANCELLED, clears downloadStart and rebinds the start tap, then cancels in
                    // the view model. Exceptions are printed and not rethrown.
                    fragmentBinding.overview.downloader.setOnCircularButtonClick {
                        try {
                            it.setDownloadState(DownloadState.CANCELLED)
                            downloadStart = false
                            fragmentBinding.overview.downloader.setOnStartDownloadClick {
                                fragmentBinding.overview.downloader.setDownloadState(DownloadState.DOWNLOADING)
                                if (isToContinue) {
                                    restartDownload()
                                } else resumeDownload()
                            }
                            cancelDownload()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Shows the downloader and subscribes to progress after the download has been
                    // set up.
                    onUpdate()
                }
            }
        }
        // The planned entry's completed id takes priority over the id passed in the arguments.
        val completedWorkoutId =
            plannedOpportunity?.completedWorkoutId ?: arguments?.getString(keyCompletedWorkoutId)
        // The calendar action stays when there is no completed id or the planned entry has an
        // endTime. Example: an entry with a completedWorkoutId and a null endTime removes the
        // calendar action and labels the end button "continue".
        if (completedWorkoutId.isNullOrBlank() || plannedOpportunity?.endTime != null) {
            // The field is read at tap time, so after a successful schedule the same button opens
            // the reschedule sheet.
            fragmentBinding.bottomControl.actionExtra = {
                plannedOpportunity?.let {
                    rescheduleWorkout(it)
                } ?: run {
                    scheduleWorkout(data.opportunity as WorkoutDomainModel)
                }
            }
            fragmentBinding.bottomControl.setActionExtraRes(R.drawable.ic_calendar)
            // The notification mark shows only while a planned entry exists.
            fragmentBinding.bottomControl.setActionNotification(plannedOpportunity != null)
        } else {
            fragmentBinding.bottomControl.setActionExtraDrawable(null)
            fragmentBinding.bottomControl.setActionEndText(SharedR.string.opportunities_continue)
            fragmentBinding.bottomControl.setActionNotification(false)
        }
        setCoverVideo((data.opportunity as WorkoutDomainModel).introVideoUrl)
        // The cover image is set only when its URL is non-blank, while the cover video is always
        // set.
        if (!opportunity?.data?.coverImageUrl.isNullOrBlank()) {
            setCoverImage(opportunity?.data?.coverImageUrl)
        }
        // Shares the workout and tracks an invite event with its title.
        fragmentBinding.bottomControl.setActionStart {
            BranchShareManager.shareWorkout(this.activity, opportunity!!)
            analytics.track(
                AnalyticsEvent.INVITE,
                AnalyticsCategory.WORKOUT,
                opportunity!!.data.title
            )
        }
    }

    /**
     * Tracks the download screen. Without an activity the method stops here and the downloader is
     * left unchanged.
     */
    private fun createDownload(fragmentBinding: FragmentOpportunityOverviewBinding) {
        activity?.let {
            analytics.track(it, AnalyticsScreen.WORKOUT_DOWNLOAD)
        } ?: return
        try {
            fragmentBinding.overview.downloader.setDownloadState(DownloadState.DOWNLOADING)
            // The first run calls startDownload, and later runs resume, depending on
            // downloadStart.
            fragmentBinding.overview.downloader.checkCanStart {
                if (!downloadStart) {
                    startDownload()
                } else resumeDownload()
            }
            // A later start tap runs this whole method again, so the state returns to DOWNLOADING
            // and checkCanStart runs again.
            fragmentBinding.overview.downloader.setOnStartDownloadClick {
                createDownload(fragmentBinding)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true shows the settings icon. false restores the favourite icon that matches
     * workout.favourited.
     */
    private fun showToolbarSettingsItem(isOnDownload: Boolean) {
        if (isOnDownload) {
            binding?.overview?.toolbar?.setEndAction(ToolbarAction.SETTINGS)
        } else if (workout.favourited == true) {
            binding?.overview?.toolbar?.setEndAction(ToolbarAction.FAVOURED)
        } else {
            binding?.overview?.toolbar?.setEndAction(ToolbarAction.UNFAVOURED)
        }
    }

    /**
     * Opens a date picker and then chains into getTime, so func receives the picked day with the
     * picked time. Seconds and milliseconds are zeroed. If there is no activity, no picker is
     * shown and func is never called.
     */
    private fun getDate(
        initial: Date = Date(),
        func: (Date) -> Unit
    ) {
        val calendar = Calendar.getInstance().apply {
            time = initial
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Only the date fields change here; the hour and minute of initial stay until the time
        // picker sets them.
        DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            getTime(calendar.time, func)
        },
            getYear(calendar),
            getMonth(calendar),
            getDay(calendar)
        ).apply {
            // Blocks days before today.
            minDate = Calendar.getInstance()
        }.show(this@WorkoutOverviewFragment.activity?.supportFragmentManager ?: return, "datePicker")
    }

    /**
     * Opens a time picker for the day of initial and hands func the combined date with seconds at
     * zero. Example: an initial of tomorrow at 14:37 opens at 14:37 with no lower limit.
     */
    fun getTime(
        initial: Date,
        func: (Date) -> Unit
    ) {
        val calendar = Calendar.getInstance().apply {
            time = initial
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        TimePickerDialog.newInstance(
            TimePickerDialog.OnTimeSetListener { _, hour, minute, _ ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                func.invoke(calendar.time)
            },
            getHour(calendar),
            getMinute(calendar),
            DateFormat.is24HourFormat(this@WorkoutOverviewFragment.context)
        ).apply {
            // When the chosen day is today, times before the current hour and minute cannot be
            // picked.
            if (calendar.time.isToday()) {
                val now = Calendar.getInstance()
                setMinTime(getHour(now), getMinute(now), 60)
            }
            enableSeconds(false)
        }.show(this@WorkoutOverviewFragment.activity?.supportFragmentManager ?: return, "timePicker")
    }

    /**
     * The sheet offers two choices. "Tomorrow" goes straight to a time picker on tomorrow's date.
     * "Later" asks for a date, then a time. On success the returned planned entry is stored and
     * the notification mark is shown; loading stops in either case.
     */
    private fun scheduleWorkout(workout: WorkoutDomainModel) {
        val types = mutableListOf<ItemViewType>(
            BottomSheetTitleType.SCHEDULE,
            BottomSheetActionType.SCHEDULE_TOMORROW,
            BottomSheetActionType.SCHEDULE_LATER,
            BottomSheetDismissType.DISMISS_CLOSE
        )
        // Without the base activity nothing happens. Without a fragment activity the method
        // returns before showing the sheet.
        pumaBaseActivity?.let { activity ->
            activity.analytics.track(
                this@WorkoutOverviewFragment.activity ?: return,
                AnalyticsScreen.WORKOUT_SCHEDULE
            )
            BottomSheetDialog.show(activity.supportFragmentManager, types) {
                when (it.mData) {
                    BottomSheetActionType.SCHEDULE_TOMORROW -> getTime(Date().tomorrow()) { complexDate ->
                        binding?.bottomControl?.setLoading(true)
                        activity.bind(
                            viewModel.insertOpportunity(workout, complexDate),
                            {
                                trackScheduleEvent()
                                // Storing the entry makes the next calendar tap open
                                // rescheduleWorkout instead of this sheet.
                                plannedOpportunity = it
                                binding?.bottomControl?.setLoading(false)
                                binding?.bottomControl?.setActionNotification(true)
                            },
                            {
                                binding?.bottomControl?.setLoading(false)
                            }
                        )
                    }
                    BottomSheetActionType.SCHEDULE_LATER -> getDate { complexDate ->
                        binding?.bottomControl?.setLoading(true)
                        activity.bind(viewModel.insertOpportunity(workout, complexDate), {
                            trackScheduleEvent()
                            plannedOpportunity = it
                            binding?.bottomControl?.setLoading(false)
                            binding?.bottomControl?.setActionNotification(true)
                        }, {
                            binding?.bottomControl?.setLoading(false)
                        })
                    }
                }
            }
        }
    }

    private fun trackScheduleEvent() {
        analytics.track(
            AnalyticsEvent.SCHEDULE, AnalyticsCategory.WORKOUT, opportunity!!.data.title
        )
    }

    private fun trackRescheduleEvent() {
        analytics.track(
            AnalyticsEvent.RESCHEDULE, AnalyticsCategory.WORKOUT, opportunity!!.data.title
        )
    }

    /**
     * Offers two choices, reschedule or remove, for an existing planned entry.
     */
    private fun rescheduleWorkout(plannedOpportunity: PlannedOpportunityDomainModel) {
        val types = mutableListOf<ItemViewType>(
            BottomSheetTitleType.SCHEDULE,
            BottomSheetActionType.SCHEDULE_RESCHEDULE,
            BottomSheetActionType.SCHEDULE_REMOVE,
            BottomSheetDismissType.DISMISS_CLOSE
        )

        pumaBaseActivity?.let { activity ->
            activity.analytics.track(
                this@WorkoutOverviewFragment.activity ?: return,
                AnalyticsScreen.WORKOUT_RESCHEDULE
            )
            BottomSheetDialog.show(activity.supportFragmentManager, types) {
                when (it.mData) {
                    // The date picker opens at the current planned time, or now when there is
                    // none.
                    BottomSheetActionType.SCHEDULE_RESCHEDULE -> getDate(plannedOpportunity.plannedTime
                        ?: Date()) { notNullDate ->
                        binding?.bottomControl?.setLoading(true)
                        // The new time is written into the entry before the update call. The
                        // previous time is kept so the error path can roll it back.
                        val previousTime = plannedOpportunity.plannedTime
                        plannedOpportunity.plannedTime = notNullDate
                        activity.bind(viewModel.update(plannedOpportunity), {
                            trackRescheduleEvent()
                            binding?.bottomControl?.setLoading(false)
                        }, {
                            plannedOpportunity.plannedTime = previousTime
                            binding?.bottomControl?.setLoading(false)
                        })
                    }
                    BottomSheetActionType.SCHEDULE_REMOVE -> {
                        binding?.bottomControl?.setLoading(true)
                        activity.bind(viewModel.remove(plannedOpportunity),
                            {
                                // The parameter shadows the field, so this clears the fragment's
                                // field. The next calendar tap then opens scheduleWorkout.
                                this.plannedOpportunity = null
                                binding?.bottomControl?.setLoading(false)
                                binding?.bottomControl?.setActionNotification(false)
                            },
                            {
                                binding?.bottomControl?.setLoading(false)
                            })
                    }
                }
            }
        }
    }

    /**
     * Dims the cover, hides the gradient, shows the downloader and subscribes to download events.
     * Returns early if the view is gone.
     */
    fun onUpdate() {
        val fragmentBinding = binding ?: return
        fragmentBinding.overview.dimView.makeVisible()
        fragmentBinding.overview.dimViewGradient.makeGone()
        fragmentBinding.overview.downloader.makeVisible(true)
        doDownload()
    }

    private fun doDownload() {
        // Disposes any earlier subscriptions so that repeated calls from retries do not stack
        // listeners.
        downloadDisposable?.safeDispose()
        downloadNetworkDisposable?.safeDispose()
        downloadDisposable = downloadViewModel.onProgressChange()
            .observeOn(AndroidSchedulers.mainThread())
            // Fatal download errors are passed on; others mark the downloader and keep listening
            .onErrorResumeNext { t: Throwable ->
                if (t is DownloadService.FatalDownloadError) throw t
                binding?.overview?.downloader?.setDownloadState(DownloadState.FATAL_ERROR)
                downloadViewModel.onProgressChange()
            }.subscribe({
                isToContinue = true
                binding?.overview?.downloader?.setProgressWithAnimation(it.toFloat())
            }, {
                onDownloadError(it)
            }, {
                onDownloadComplete()
            })

        // Network values are ignored; only an error matters, and it takes the same path as a
        // download error.
        downloadNetworkDisposable = downloadViewModel.onNetworkStateChange()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { onDownloadError(it) })
    }

    /**
     * Shows FATAL_ERROR. The next start tap restarts the download in the view model and subscribes
     * again.
     */
    private fun onDownloadError(throwable: Throwable) {
        isToContinue = false
        Logger.e(throwable, "Error with progress")
        binding?.overview?.downloader?.setDownloadState(DownloadState.FATAL_ERROR)
        binding?.overview?.downloader?.setOnStartDownloadClick {
            it.setDownloadState(DownloadState.DOWNLOADING)
            downloadViewModel.restartDownload()
            doDownload()
        }
    }

    /**
     * Runs once the ring has animated to 100. There are three outcomes. If all files are present,
     * the workout starts on its own when auto-start is on and the fragment is resumed; otherwise
     * it shows FINISHED with a tap to start. If the mandatory files are present, optional ones are
     * missing and the error is non-fatal, it offers "start anyway" or "try again". Every other
     * case is treated as a fatal error.
     */
    private fun onDownloadComplete() {
        isToContinue = false
        downloadStart = true
        binding?.overview?.downloader?.setProgressWithAnimation(100f) {
            if (validDownload(workout)) {
                if (downloadViewModel.shouldAutoStart() && isResumed) {
                    startWorkoutAfterDownload(opportunity.id)
                } else {
                    binding?.overview?.downloader?.setDownloadState(DownloadState.FINISHED)
                    binding?.overview?.downloader?.setOnStartDownloadClick {
                        startWorkoutAfterDownload(opportunity.id)
                    }
                }
            } else if (validateNonFatalDownload(workout)) {
                binding?.overview?.downloader?.setDownloadState(DownloadState.NON_FATAL_ERROR)
                binding?.overview?.downloader?.setStartAnywayClick {
                    startWorkoutAfterDownload(opportunity.id)
                }
                binding?.overview?.downloader?.setOnTryAgainClick {
                    doDownload()
                    it.setDownloadState(DownloadState.DOWNLOADING)
                    downloadViewModel.restartDownload()
                }
            } else {
                onDownloadError(Throwable("Download fatally completed"))
            }
        }
    }

    /**
     * Releases the cover player, then reports the finished download for this id to the view model.
     */
    private fun startWorkoutAfterDownload(workoutId: String) {
        mediaPlayer?.releasePlayer()
        downloadViewModel.onDownloadFinished(workoutId)
    }

    /**
     * True only when both the mandatory and the optional checks pass.
     */
    private fun validDownload(workout: WorkoutDomainModel): Boolean =
        downloadViewModel.isMandatoryDownloaded(workout) &&
                downloadViewModel.isNotMandatoryDownloaded(workout)

    /**
     * Example: mandatory files present, optional files missing and a non-fatal error reported
     * gives true; if any one of these differs, it gives false.
     */
    private fun validateNonFatalDownload(workout: WorkoutDomainModel): Boolean =
        downloadViewModel.isMandatoryDownloaded(workout) &&
                !downloadViewModel.isNotMandatoryDownloaded(workout) &&
                downloadViewModel.isNonFatalError()

    /**
     * Unmutes only if the download flow muted the video. It rolls the downloader back and hides
     * it, and swaps the dim overlay for the gradient.
     */
    override fun onVideoCollapsed() {
        if (fromDownload) {
            unmute()
            fromDownload = false
        }
        binding?.overview?.downloader?.rollback()
        binding?.overview?.dimView?.makeGone()
        binding?.overview?.dimViewGradient?.makeVisible()
        binding?.overview?.downloader?.makeGone(true)
    }

    /**
     * Setting downloadStart here makes later checkCanStart runs resume instead of starting again.
     */
    private fun startDownload() {
        binding?.overview?.layoutPlayMuteBtn?.makeGone()
        analytics.track(
            AnalyticsEvent.DOWNLOAD, AnalyticsCategory.WORKOUT, opportunity!!.data.title
        )
        downloadStart = true
        downloadViewModel.startDownload(opportunity.id)
    }

    private fun resumeDownload() {
        binding?.overview?.layoutPlayMuteBtn?.makeGone()
        downloadViewModel.resumeDownload()
    }

    private fun restartDownload() {
        binding?.overview?.layoutPlayMuteBtn?.makeGone()
        downloadViewModel.restartDownload()
    }

    /**
     * Restores the favourite icon. This also runs on back press, even when no download was
     * started.
     */
    private fun cancelDownload() {
        showToolbarSettingsItem(false)
        downloadViewModel.cancelDownload()
    }

    override fun onBackPressed(resultCode: Int): Boolean {
        cancelDownload()
        return super.onBackPressed(resultCode)
    }

    /**
     * Disposes both subscriptions before the download view model is told to clean up.
     */
    override fun onDestroy() {
        downloadDisposable?.safeDispose()
        downloadNetworkDisposable?.safeDispose()
        downloadViewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Acts only when connectionCheck passes and the drill has an id. Only exercises of kind TIME
     * open ExerciseActivity, with request code 68; other kinds do nothing.
     */
    private fun openDrill(drill: OpportunityDataDrill, view: View) {
        if (connectionCheck(view)) {
            drill.id?.let { drillId ->

                (workout.getExerciseById(drillId))?.let {
                    val exercise: Exercise? = it.takeIf { ExerciseType.TIME == it.kind }
                    exercise?.let { timedExercise ->
                        pumaBaseActivity?.let { baseActivity ->
                            baseActivity.startActivityForResult(ExerciseActivity.intent(baseActivity, timedExercise), 68)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a result of 153 for request code 68 sets up the player again. It mutes again when
     * videoSound is false, so the earlier sound setting is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 68 && resultCode == 153) {
            mediaPlayer?.initializePlayer()
            if (!videoSound) mute()
        }
    }

    /**
     * Clears the end action until uiUpdated sets the one that matches the data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.overview?.toolbar?.setEndAction(null)
    }
}
