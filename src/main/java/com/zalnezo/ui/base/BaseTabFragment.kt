/*
 * Tab fragment base that keeps BaseMvvmView subscriptions from onActivityCreated until onDestroy
 * and tracks AnalyticsView screens whenever their page is selected.
 */
package com.zalnezo.ui.base

import android.os.Bundle
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseTabFragment : com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseTabFragment(),
        BaseMvvmView {
    @Inject
    lateinit var analytics: Analytics

    override var disposables: CompositeDisposable = CompositeDisposable()

    override fun onDataChange() {}

    override fun onPageSelected() {
        if (this is AnalyticsView) {
            activity?.let { this.trackScreen(it) }
        }
    }

    override fun onPageDeselected() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onBindViewModel()
    }

    /**
     * Subscriptions stay bound until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        onUnbindViewModel()
    }

}
