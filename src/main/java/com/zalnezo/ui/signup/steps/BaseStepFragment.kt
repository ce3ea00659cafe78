/*
 * Base for sign-up pager step fragments. Each step binds its view model once the view exists and
 * unbinds before the view is torn down. Each step also offers validate() as a Single for the host
 * to await, and reaches the host activity through nullable casts. When its page is selected, a
 * step that also implements AnalyticsView reports its screen against the current activity.
 */
package com.zalnezo.ui.signup.steps

import android.os.Bundle
import android.view.View

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.BaseMvvmView
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.AnalyticsView

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

abstract class BaseStepFragment : BasePagerFragment(), BaseMvvmView {

    override var disposables = CompositeDisposable()

    @Inject
    lateinit var analytics: Analytics
    private var referenceId: Int = id

    abstract fun validate(): Single<Boolean>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindViewModel()
    }

    /**
     * Unbinding runs before super so the view model releases its work while the fragment's view
     * still exists.
     */
    override fun onDestroyView() {
        onUnbindViewModel()
        super.onDestroyView()
    }

    val pumaBaseActivity: BaseActivity? get() {
        if (activity is BaseActivity) {
            return activity as BaseActivity
        }
        return null
    }

    /**
     * Null under any host other than SignUpActivity, so callers must handle a missing button.
     */
    val nextButton: View? get() = if (activity is SignUpActivity) {
        val signUpActivity: SignUpActivity? = (activity as? SignUpActivity)
        signUpActivity?.nextButton
    } else {
        null
    }

    open fun cancel(): Boolean {
        return true
    }

    /**
     * Tracking is skipped when the fragment has no activity or does not implement AnalyticsView.
     */
    override fun onPageSelected() {
        if (this is AnalyticsView) {
            val analyticsView = this as? AnalyticsView
            activity?.let {
                analyticsView?.trackScreen(it)
            }
        }
    }

    override fun onDataChange() {
        // No-op
    }

    override fun onPageDeselected() {
        // No-op
    }
}
