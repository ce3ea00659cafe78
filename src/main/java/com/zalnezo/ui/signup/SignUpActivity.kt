/*
 * Runs a multi-step sign-up or profile flow as a pager whose pages depend on a SignUpType read
 * from the launching intent. onCreate reads that type and the newsletter flag, and configures the
 * toolbar. onBindViewModel builds the pager once the user stream resolves and routes step changes
 * from the view model into handleStepChange. The confirm button and the back key never move the
 * pager directly. They only ask the view model for a new position, which then comes back through
 * the step stream.
 */
package com.zalnezo.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.R
import com.zalnezo.databinding.ActivitySignUpBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.shared.dialogs.DialogExtraContentFragment
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.isTurkishLocale
import com.zalnezo.utils.extensions.safeDispose
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import unnamed.Logger

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity(), SignUpUserInterface, SignUpStepNavigator, LoadingInterface, AnalyticsView,
    SmartToolkitPagerInterface {
    override val analyticsSection: AnalyticsSection?
        get() = super.analyticsSection

    /**
     * Nullable binding, so members use safe calls and do nothing when no view is bound.
     */
    private val binding: ActivitySignUpBinding? by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivitySignUpBinding.bind(findRootView(activity))
    }
    private val viewModel: SignUpViewModel by viewModels()

    /**
     * Set only in onCreate, after the extra check; reading it before then throws.
     */
    private lateinit var signUpType: SignUpType
    private var stepAdapter: StepPagerAdapter? = null
    private var validationDisposable: Disposable? = null
    override var newsletterAccepted: Boolean? = null

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ONBOARDING

    val nextButton: View?
        get() = binding?.bConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)

        // Without a type, finishAffinity closes this task's activities and returns before
        // signUpType is assigned.
        if (!intent.hasExtra(keySignUpType)) {
            finishAffinity()
            return
        }

        // intentFor stores the enum name, so valueOf round-trips it. Any other string makes
        // valueOf throw.
        signUpType = SignUpType.valueOf(intent.getStringExtra(keySignUpType)!!)
        // Defaults to true unless the locale is Turkish, the same default intentFor uses.
        newsletterAccepted = intent.getBooleanExtra(keyNewsletterAccepted, !isTurkishLocale)

        setupToolbar()
    }

    /**
     * Called for each step the view model emits. It moves the pager, then relabels the confirm
     * button and toolbar for the sign-up type. For example, with count 4, step 3 shows the finish
     * label and step 2 shows next.
     */
    fun handleStepChange(newStep: Int) {
        val binding = binding ?: return
        binding.stepPager.setCurrentItem(newStep)

        when (signUpType) {
            SignUpType.COMPLETE_PROFILE -> {
                if (newStep == count - 1) { // check if last step
                    binding.bConfirm.text = getString(SharedR.string.button_finish)
                } else {
                    binding.bConfirm.text = getString(SharedR.string.button_next)
                }

                // getOrNull keeps an out-of-range step from throwing and falls back to the
                // about-you title.
                customToolbar?.setTitle(
                    getString(
                        viewModel.profileSteps.getOrNull(newStep)?.titleRes
                            ?: SharedR.string.settings_cell_aboutyou
                    )
                )
            }
            SignUpType.COMPLETE_REQUIRED_PROFILE -> {
                customToolbar?.setTitle(getString(SharedR.string.onboarding_moreInfo_title))
                binding.bConfirm.text = getString(SharedR.string.button_confirm)
            }
            else -> {
                customToolbar?.setTitle(getString(SharedR.string.onboarding_moreInfo_title))
                binding.bConfirm.text = getString(SharedR.string.connect_signUp)
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Success and error both build the pager, so the flow opens even if loading the user
        // fails.
        bind(viewModel.user, {
            setupPager()
        }, {
            setupPager()
        })

        // This is the only path that moves the pager; next and onPreviousStep only update the view
        // model.
        bind(viewModel.subscribeToStepChanges(), ::handleStepChange)
    }

    private fun setupToolbar() {
        customToolbar?.apply {
            setEndAction(null)
            // Only COMPLETE_PROFILE gets a close action. Tapping it calls the overridden finish,
            // which tracks a cancel.
            setStartAction(if (signUpType == SignUpType.COMPLETE_PROFILE) ToolbarAction.CLOSE else null)
            setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
            setOnToolbarActionClick {
                if (it.itemId == R.id.actionClose) finish()
            }
        }
    }

    private fun setupPager() {
        // With no steps there is nothing to show, so the screen finishes, which also tracks a
        // cancel.
        if (count <= 0) {
            finish()
            return
        }

        stepAdapter = StepPagerAdapter(supportFragmentManager, this)
        binding?.stepPager?.offscreenPageLimit = 1
        binding?.stepPager?.normalSwipe = false
        binding?.stepPager?.adapter = stepAdapter
        // Keeps the adapter's position in step with the pager, because currentPosition reads it
        // from the adapter.
        binding?.stepPager?.onPageChange = {
            stepAdapter?.currentPosition = it
        }
        binding?.stepPager?.adapter?.notifyDataSetChanged()
        binding?.bConfirm?.setOnClickListener { onNextStep() }
    }

    /**
     * Throws when signUpType has no page at that position; the message reports count for
     * diagnosis.
     */
    override fun getItem(position: Int) = signUpType.getItem(position, viewModel.profileSteps)
        ?: throw IndexOutOfBoundsException("Count is $count while requested position is $position")

    override fun finishSignUp() {
        // Calls super.finish so that completing the profile is not tracked as a cancel by the
        // overridden finish. The other types clear the task and open MainActivity.
        if (signUpType == SignUpType.COMPLETE_PROFILE) {
            super.finish()
            return
        }
        finishAffinity()
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Profile completion takes its step count from the view model; every other type has a fixed
     * count.
     */
    override val count: Int get() = if (signUpType == SignUpType.COMPLETE_PROFILE) viewModel.stepsCount
    else signUpType.steps

    private fun isLastStep(): Boolean {
        // With count 3, only position 2 is last.
        return currentPosition == count - 1
    }

    override fun setLoading(isLoading: Boolean) {
        binding?.bConfirm?.setLoading(isLoading)
    }

    private fun onNextStep() {
        // The when is an expression because of apply, so it must be exhaustive. A new SignUpType
        // constant without a branch will not compile. SIGNUP and SOCIAL track only on the last
        // step.
        when (signUpType) {
            SignUpType.COMPLETE_PROFILE -> {
                val event = if (isLastStep()) AnalyticsEvent.SAVE else AnalyticsEvent.NEXT
                viewModel.profileSteps.getOrNull(currentPosition)?.trackCategory?.let {
                    analytics.track(event, it)
                }
            }
            SignUpType.COMPLETE_REQUIRED_PROFILE ->
                analytics.track(if (isLastStep()) AnalyticsEvent.SAVE else AnalyticsEvent.NEXT, AnalyticsCategory.PROFILING_ABOUT)
            SignUpType.SIGNUP ->
                if (isLastStep()) analytics.track(AnalyticsEvent.EMAIL, AnalyticsCategory.CREATE_ACCOUNT) else Unit
            SignUpType.SOCIAL ->
                if (isLastStep()) analytics.track(AnalyticsEvent.SOCIAL, AnalyticsCategory.CREATE_ACCOUNT) else Unit
        }.apply { }
        next()
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(android.R.id.content)

        // A cancellable dialog fragment in the content container is closed before any step
        // handling.
        if (fragment is DialogExtraContentFragment && fragment.cancellable) {
            closeDialogFragment()
            return
        }

        // onPreviousStep returns false only when there is no earlier step, which leaves the
        // default back behaviour.
        if (!onPreviousStep()) super.onBackPressed()
    }

    override fun finish() {
        // For profile completion, no cancel is tracked if the current step has no track category.
        if (signUpType == SignUpType.COMPLETE_PROFILE) {
            val event = AnalyticsEvent.CANCEL
            viewModel.profileSteps.getOrNull(currentPosition)?.trackCategory?.let {
                analytics.track(event, it)
            }
        } else analytics.track(
            AnalyticsEvent.CANCEL,
            AnalyticsCategory.CREATE_ACCOUNT
        )
        super.finish()
    }

    /**
     * Before setupPager creates the adapter, these report no navigation, canNavigateToNext emits
     * false, and currentPosition reads 0.
     */
    override fun hasNext(): Boolean = stepAdapter?.hasNext() ?: false
    override fun canNavigateToNext(): Single<Boolean> =
        stepAdapter?.canNavigateToNext() ?: Single.just(false)

    override fun canNavigateToPrevious(): Boolean = stepAdapter?.canNavigateToPrevious() ?: false
    override fun hasPrevious(): Boolean = stepAdapter?.hasPrevious() ?: false
    override val currentPosition: Int get() = stepAdapter?.currentPosition ?: 0

    private fun disposeAndClearValidationDisposable() {
        validationDisposable?.safeDispose()
        validationDisposable = null
    }

    /**
     * Waits for the adapter's validation. On true it advances one step, for example from 1 to 2,
     * or calls finishSignUp when no step follows. On false or error it stays on the current step.
     */
    private fun next() = bind(
        canNavigateToNext(),
        {
            disposeAndClearValidationDisposable()

            if (it) {
                if (hasNext()) viewModel.updateStepPosition(currentPosition + 1)
                else finishSignUp()
            }
        },
        {
            disposeAndClearValidationDisposable()
        }
    )

    private fun onPreviousStep(): Boolean {
        // Returning true marks back as handled, so a step that refuses backward navigation
        // consumes the key without moving.
        if (!canNavigateToPrevious()) return true

        if (!hasPrevious()) {
            Logger.d("There is no previous step to go to")
            return false
        }

        // From position 2 this requests step 1; the pager moves when handleStepChange receives it.
        viewModel.updateStepPosition(currentPosition - 1)
        return true
    }

    companion object {
        /**
         * Shared by intentFor and onCreate, so both sides read and write the same extras.
         */
        private val keySignUpType = "keySignUpType"
        private val keyNewsletterAccepted = "keyNewsletterAccepted"

        /**
         * Put the type's name rather than the enum itself so onCreate can rebuild it with valueOf.
         */
        fun intentFor(other: Context, signUpType: SignUpType, newsletterAccepted: Boolean? = !getApplicationContext().isTurkishLocale) =
            Intent(other, SignUpActivity::class.java).putExtras(
                bundleOf(
                    keySignUpType to signUpType.name, keyNewsletterAccepted to newsletterAccepted
                )
            )
    }
}
