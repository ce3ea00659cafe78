/*
 * Opens one opportunity passed in the intent. It either hands a takeover to TakeoverActivity or
 * adds a fragment chosen by the opportunity type to the fragment container. The nested Builder is
 * the counterpart of onCreate: it writes the intent extras that onCreate and
 * getOrCreateCompletedWorkout read back, and it can add shared-element pairs for a scene
 * transition. The activity also acts as DownloadServiceProvider for WorkoutDownloadService. It
 * binds, starts and stops the service by an intent keyed on the opportunity id. When a download
 * finishes, it resolves a completed workout id and hands over to WorkoutActivity.
 */
package com.zalnezo.ui.opportunities.overview

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.zenderio.toolkit.kotlin.LifecycleCallbacks
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.R
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.asChallenge
import com.zalnezo.data.opportunities.models.asContentCard
import com.zalnezo.data.opportunities.models.asDailyTipItem
import com.zalnezo.data.opportunities.models.asTakeover
import com.zalnezo.data.opportunities.models.asWorkout
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.di.ServiceConnectionProvider
import com.zalnezo.di.ServiceProvider
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeOverviewFragment
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailFragment
import com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityOverviewFragment
import com.zalnezo.ui.opportunities.overview.workout.WorkoutOverviewFragment
import com.zalnezo.ui.takeover.TakeoverActivity
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.ui.workouts.download.DownloadServiceProvider
import com.zalnezo.ui.workouts.download.DownloadServiceProviderEventBus
import com.zalnezo.ui.workouts.download.WorkoutDownloadService
import com.zalnezo.utils.google.GoogleFitDelegate

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.Logger

@AndroidEntryPoint
class OpportunityActivity : Hilt_OpportunityActivity(), DownloadServiceProvider {

    companion object {
        /**
         * Only collects arguments. Nothing is launched until startWith or buildIntent is called on
         * the returned Builder. By default there is no planned opportunity, no completed workout
         * id and no reveal.
         */
        fun build(
            opportunity: OpportunityDataInterface,
            // OPTIONAL
            plannedOpportunity: PlannedOpportunityDomainModel? = null,
            completedWorkoutId: String? = null,
            shouldReveal: Boolean = false
        ) = Builder(opportunity, plannedOpportunity, completedWorkoutId, shouldReveal)

        /**
         * These keys are written by Builder.buildIntent and read in onCreate and
         * getOrCreateCompletedWorkout. Changing only one side makes the reads fall back to null or
         * false.
         */
        private const val KEY_OPPORTUNITY = "keyOpportunity"
        private const val KEY_PLANNED_OPPORTUNITY = "keyPlannedOpportunity"
        private const val KEY_TRANSITION = "keyTransition"
        private const val KEY_COMPLETED_WORKOUT_ID = "keyCompletedWorkoutId"
        private const val KEY_SHOULD_REVEAL_ACTIVITY = "keyShouldReveal"
    }

    /**
     * Registered with this activity in onCreate before the opportunity is extracted, so it is
     * registered even when the activity then finishes early.
     */
    @Inject
    lateinit var googleFitDelegate: GoogleFitDelegate

    @Inject
    lateinit var downloadServiceProviderEventBus: DownloadServiceProviderEventBus

    /**
     * Used only when neither the intent nor the planned opportunity already carries a completed
     * workout id.
     */
    @Inject
    lateinit var completedWorkoutRepository: CompletedWorkoutRepository

    /**
     * Guards unBindService so unbindService is only called after bindService has issued a bind
     * with this connection. Unbinding a connection that is not bound makes Android throw.
     */
    private var serviceBound = false
    /**
     * Set in onCreate only after a valid extra is found. Until then getDownloadServiceIntent
     * returns null, and the service methods return early.
     */
    private var opportunity: OpportunityDataInterface? = null
    private var downloadService: WorkoutDownloadService? = null

    /**
     * The same instance is passed to bindService and unbindService, which the platform needs to
     * match the unbind to the bind.
     */
    override val connection: ServiceConnectionProvider = object : ServiceConnectionProvider {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            super.onServiceConnected(name, service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            super.onServiceDisconnected(name)
        }

        override fun onServiceDiscovered(service: Service) {
            // The as? cast leaves downloadService null for any other Service type instead of
            // throwing.
            downloadService = (service as? WorkoutDownloadService)
        }
    }
    /**
     * Milliseconds, shared by the enter and return ChangeBounds transitions.
     */
    private val transitionDuration: Long = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to contain R.id.fragment_container, because fragment lookup happens
        // there.
        setContentView(R.layout.activity_empty)

        // This only throws when an intent exists without the extra. A null intent passes here,
        // extraction then yields null, and the activity finishes through finishWithReveal.
        if (intent != null && !intent.hasExtra(KEY_OPPORTUNITY)) throw IllegalArgumentException(
            "Please use the \"params\" method to create instances of this activity."
        )

        googleFitDelegate.registerLifecycleCallbackOwner(this)

        // repeatOnLifecycle cancels the collector when the activity drops below STARTED and
        // relaunches it on each start, so bus events are not handled in the background. Events
        // that are not ServiceProvider.UiEvents are dropped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    downloadServiceProviderEventBus.collectEvents { (it as? ServiceProvider.UiEvents)?.let(::onEvent) }
                }
            }
        }

        // The flag is true only when the Builder had at least one shared-element pair and was
        // started from an Activity. Otherwise both shared transitions are cleared.
        if (intent?.getBooleanExtra(KEY_TRANSITION, false) == true) {
            adaptForSharedElement()
        } else {
            window.sharedElementEnterTransition = null
            window.sharedElementReturnTransition = null
        }

        val extractedOpportunity: OpportunityDataInterface? = intent?.let {
            // From API 33 the typed overload is used; older versions use the untyped call plus a
            // cast. In both cases a missing or differently typed extra gives null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(
                    KEY_OPPORTUNITY,
                    OpportunityDataInterface::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(KEY_OPPORTUNITY) as? OpportunityDataInterface
            }
        }

        if (extractedOpportunity == null) {
            finishWithReveal()
            return
        }

        opportunity = extractedOpportunity

        val plannedOpportunity: PlannedOpportunityDomainModel? =
            intent?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableExtra(
                        KEY_PLANNED_OPPORTUNITY,
                        PlannedOpportunityDomainModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>(KEY_PLANNED_OPPORTUNITY) as? PlannedOpportunityDomainModel
                }
            }

        val completedWorkoutId: String? =
            intent?.getStringExtra(
                KEY_COMPLETED_WORKOUT_ID
            )

        // After recreation the fragment manager has already restored the fragment. Returning here
        // when it implements LifecycleCallbacks avoids adding a second fragment and skips the type
        // dispatch.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (currentFragment is LifecycleCallbacks) {
            // Fragment is already present, only its lifecycle callbacks need to be registered again
            registerLifecycleCallback(currentFragment)
            return
        }

        // Falls back to false both for a null intent and for a missing extra.
        val shouldReveal = intent?.getBooleanExtra(KEY_SHOULD_REVEAL_ACTIVITY, false)
            ?: false

        // The explicit types are tested before isContentCard(), so they win even if
        // isContentCard() would also match them. Example: type WORKOUT adds
        // WorkoutOverviewFragment with the planned opportunity, completed id and reveal flag.
        // CHALLENGE gets neither of those. Unmatched types finish with no UI.
        when {
            extractedOpportunity.type == OpportunityType.TAKEOVER -> {
                // The takeover opens in its own activity, and this one finishes immediately, so it
                // never shows a fragment.
                TakeoverActivity.start(this, extractedOpportunity.asTakeover(), true)
                finish()
            }
            extractedOpportunity.type == OpportunityType.WORKOUT -> {
                addFragment(
                    WorkoutOverviewFragment.newInstance(
                        extractedOpportunity.asWorkout(),
                        plannedOpportunity,
                        completedWorkoutId,
                        shouldReveal
                    )
                )
            }
            extractedOpportunity.type == OpportunityType.CHALLENGE -> {
                addFragment(ChallengeOverviewFragment.newInstance(extractedOpportunity.asChallenge()))
            }
            extractedOpportunity.type == OpportunityType.DAILY_TIP -> {
                addFragment(
                    DailyTipDetailFragment.newInstance(extractedOpportunity.asDailyTipItem(), shouldReveal)
                )
            }
            extractedOpportunity.type.isContentCard() -> {
                addFragment(
                    GenericOpportunityOverviewFragment.newInstance(
                        extractedOpportunity.asContentCard(),
                        plannedOpportunity,
                        shouldReveal
                    )
                )
            }
            else -> finish()
        }
    }

    /**
     * Resolves an id in this order: the intent's completed workout id, then the planned
     * opportunity's completedWorkoutId, then a new record created from the planned opportunity,
     * and last a new record created from workoutId. Blank strings count as missing. Example: an
     * empty extra and a planned completedWorkoutId of "abc" give Single.just("abc") with no
     * repository call.
     */
    private fun getOrCreateCompletedWorkout(workoutId: String): Single<String> {
        val completedWorkoutId = intent?.getStringExtra(KEY_COMPLETED_WORKOUT_ID) ?: ""
        if (completedWorkoutId.isNotBlank()) {
            return Single.just(completedWorkoutId)
        }

        val plannedOpportunity: PlannedOpportunityDomainModel? = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(
                    KEY_PLANNED_OPPORTUNITY,
                    PlannedOpportunityDomainModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(KEY_PLANNED_OPPORTUNITY) as? PlannedOpportunityDomainModel
            }
        }

        val plannedCompletedWorkoutId = plannedOpportunity?.completedWorkoutId ?: ""
        if (plannedCompletedWorkoutId.isNotBlank()) {
            return Single.just(plannedCompletedWorkoutId)
        }

        return if (plannedOpportunity != null) {
            completedWorkoutRepository.createFromPlannedOpportunity(plannedOpportunity).map { it.id }
        } else {
            completedWorkoutRepository.createFromWorkoutId(workoutId).map { it.id }
        }
    }

    override fun onEvent(events: ServiceProvider.UiEvents) {
        super.onEvent(events)
    }

    /**
     * Returns null while no opportunity is set. Callers then skip their service call through an
     * elvis return.
     */
    private fun getDownloadServiceIntent(): Intent? {
        return WorkoutDownloadService.intent(
            applicationContext,
            opportunity?.id ?: return null
        )
    }

    /**
     * Sets up the shared element transitions and postpones the enter transition until the first draw.
     */
    private fun adaptForSharedElement() {
        window.sharedElementEnterTransition = enterTransition()
        window.sharedElementReturnTransition = returnTransition()

        // Holds the enter transition until the first frame, so the shared views have their final
        // bounds when ChangeBounds measures them.
        postponeEnterTransition()

        val decorView = window.decorView

        decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so only the first pre-draw restarts the
                // transition. Returning true lets that frame draw.
                decorView.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        })
    }

    private fun enterTransition(): Transition {
        return ChangeBounds().setDuration(transitionDuration)
    }

    private fun returnTransition(): Transition {
        // Only the return transition decelerates; the enter transition keeps the ChangeBounds
        // default interpolator.
        return ChangeBounds().setInterpolator(DecelerateInterpolator()).setDuration(transitionDuration)
    }

    /**
     * Collects the launch arguments plus shared-element pairs in insertion order. The pairs only
     * take effect when started from an Activity.
     */
    class Builder(
        private val opportunity: OpportunityDataInterface,
        private val plannedOpportunity: PlannedOpportunityDomainModel?,
        private val completedWorkoutId: String?,
        private val shouldReveal: Boolean
    ) {

        private val list = arrayListOf<androidx.core.util.Pair<View, String>>()

        /**
         * Never null here, so start always uses startActivityForResult when the context is an
         * Activity.
         */
        private var requestCode: Int = 51

        /**
         * A null context does nothing. Scene-transition options are built only for an Activity
         * context with at least one pair, which matches the KEY_TRANSITION flag written by
         * buildIntent.
         */
        fun startWith(context: Context?) {
            context ?: return
            val hasTransition = context is Activity && list.isNotEmpty()
            val intent = buildIntent(context = context)
            if (hasTransition) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    *list.toTypedArray()
                )
                start(context = context, intent, requestCode, options.toBundle())
            } else {
                start(context = context, intent, requestCode)
            }
        }

        fun buildIntent(context: Context): Intent {
            val hasTransition = context is Activity && list.isNotEmpty()
            return Intent(context, OpportunityActivity::class.java)
                .putExtras(
                    bundleOf(
                        KEY_OPPORTUNITY to opportunity,
                        KEY_PLANNED_OPPORTUNITY to plannedOpportunity,
                        KEY_TRANSITION to hasTransition,
                        KEY_COMPLETED_WORKOUT_ID to completedWorkoutId,
                        KEY_SHOULD_REVEAL_ACTIVITY to shouldReveal
                    )
                )
        }

        fun coverImageTransition(view: ImageView?): Builder {
            if (view != null) {
                // The transition name comes from a string resource and has to equal the name set
                // on the matching view in the opened screen.
                transition(androidx.core.util.Pair(view, applicationContext.getString(R.string.transition_coverImage)))
            }
            return this
        }

        fun headerTransition(view: View?): Builder {
            if (view != null) {
                transition(androidx.core.util.Pair(view, applicationContext.getString(R.string.transition_headerText)))
            }
            return this
        }

        fun navigationBarTransition(view: View?): Builder {
            if (view != null) {
                transition(
                    androidx.core.util.Pair(
                        view,
                        "android:navigation:background"
                    )
                )
            }
            return this
        }

        fun transition(vararg pair: androidx.core.util.Pair<View, String>): Builder {
            // Duplicates are not filtered; every pair reaches makeSceneTransitionAnimation.
            list.addAll(pair)
            return this
        }

        private fun start(context: Context, intent: Intent, requestCode: Int?, options: Bundle? = null) {
            if (requestCode != null && context is Activity) {
                if (options != null) {
                    context.startActivityForResult(intent, requestCode, options)
                } else {
                    context.startActivityForResult(intent, requestCode)
                }
            } else {
                if (options != null) {
                    context.startActivity(intent, options)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun unBindService() {
        if (serviceBound) {
            // The flag is cleared before unbinding, so a second call is a no-op.
            serviceBound = false
            unbindService(connection)
            Logger.d("Service unbinding!")
        }
    }

    override fun onDownloadFinished(id: String) {
        // The service is unbound and stopped before the completed workout is resolved. The id
        // parameter is used only as the fallback workout id for creation.
        stopService()

        getOrCreateCompletedWorkout(id).bind(onSuccess = { completedWorkoutId ->
            val intent = WorkoutActivity.intent(this, completedWorkoutId)
            // Reveal current button that is triggering the animation
            val currentFragment = currentFragment as? WorkoutOverviewFragment
            val button = currentFragment?.let {
                // The button is passed only when the current fragment is a WorkoutOverviewFragment
                // with a visible downloader. Otherwise revealActivity gets null.
                if (currentFragment.downloader?.isVisible == true) currentFragment else null
            }?.downloader?.startDownloadButton
            revealActivity(intent, button, 51)
            setResult(51)
            finish(false)
        }, onError = { throwable ->
            Logger.e(throwable, "Was not able to create completed workout for workout with id $id")
        })
    }

    override fun bindService() {
        val intent = getDownloadServiceIntent() ?: return

        bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // Set once the bind request is issued, so a later unBindService unbinds this same
        // connection.
        serviceBound = true
        Logger.d("Service is bound!")
    }

    override fun startService(): Boolean {
        // Below Android O a plain service start is used; from O on a foreground start is used. The
        // result is false only on the pre-O path when no intent can be built.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(getDownloadServiceIntent() ?: return false)
            true
        } else {
            ContextCompat.startForegroundService(this, getDownloadServiceIntent()!!)
            true
        }
    }

    override fun stopService() {
        // Unbinds first, then stops the service. The stop is skipped when no opportunity id
        // exists.
        unBindService()
        stopService(getDownloadServiceIntent() ?: return)
    }

    override fun onDestroy() {
        // Runs on every destroy, including configuration changes, so the download service is
        // stopped along with the activity.
        stopService()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The child's data is forwarded as RESULT_OK whatever resultCode the child returned.
        setResult(RESULT_OK, data)
    }

    override fun pauseService(complete: Boolean) {
    }

    override fun resumeService() {
    }
}
