/*
 * Pager fragment base that ties BaseMvvmView subscriptions to the view lifecycle. Binding starts
 * in onViewCreated unless ommitBinding is set, and onDestroyView clears it. Screens implementing
 * AnalyticsView are tracked both when their page is selected and on every resume.
 */
package com.zalnezo.ui.base

import android.os.Bundle
import android.view.View
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BasePagerFragment : com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment(),
        BaseMvvmView {
    @Inject
    lateinit var analytics: Analytics

    /**
     * Subclasses override this to true to skip onBindViewModel, so disposables keeps the instance
     * created at construction.
     */
    open val ommitBinding : Boolean = false

    override var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null while the fragment is detached or hosted by an activity that is not a BaseActivity.
     */
    val pumaBaseActivity: BaseActivity?
        get() = activity as? BaseActivity

    @JvmName("readPumaBaseActivity")
    fun getPumaBaseActivity() = pumaBaseActivity

    /**
     * Delegates to the hosting [BaseActivity]; returns false when there is none.
     */
    fun connectionCheck(
        view: View? = null,
        func: (() -> Unit)? = null
    ) = pumaBaseActivity?.connectionCheck(view, func) ?: false

    override fun onDataChange() {}

    override fun onPageSelected() {
        if (this is AnalyticsView) {
            activity?.let { this.trackScreen(it) }
        }
    }

    override fun onPageDeselected() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!ommitBinding)
            onBindViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onUnbindViewModel()
    }


    override fun onResume() {
        super.onResume()
        if (this is AnalyticsView) {
            activity?.let { this.trackScreen(it) }
        }
    }
}
