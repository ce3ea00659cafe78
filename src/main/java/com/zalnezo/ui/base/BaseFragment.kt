/*
 * A shared fragment base that logs lifecycle steps and tracks window focus through a view-attach
 * listener. It binds the view model once the view exists and unbinds it before the view is
 * destroyed. It adds child fragments into a container and reports a screen view on each resume for
 * fragments that are AnalyticsView.
 */
package com.zalnezo.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.zenderio.toolkit.kotlin.AnimationType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment as ToolkitBaseFragment
import com.zenderio.toolkit.legacy.R
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.Logger

abstract class BaseFragment : ToolkitBaseFragment(), BaseMvvmView {

    /**
     * A subclass that returns true skips onBindViewModel in onViewCreated. onUnbindViewModel still
     * runs in onDestroyView.
     */
    open val ommitBinding = false

    @Inject
    lateinit var analytics: Analytics

    /**
     * This is null when the host is not a BaseActivity. In that case removeReferencedFragment does
     * nothing and connectionCheck returns false.
     */
    val pumaBaseActivity: BaseActivity?
        get() = activity as? BaseActivity

    /**
     * The property getter already compiles to getPumaBaseActivity on the JVM, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("readPumaBaseActivity")
    fun getPumaBaseActivity() = pumaBaseActivity

    /**
     * Disposables
     */
    override var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Focus
     */
    var hasFocus: Boolean = false
        /**
         * Only the window-focus listener registered in onViewCreated writes this value. It stays
         * false until the view's window first reports focus.
         */
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.w("Fragment view created: $this")

        val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            this.hasFocus = hasFocus
        }
        // The fragment manager detaches the view before onDestroyView, so the listener leaves the
        // window's observer on detach.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) =
                v.viewTreeObserver.addOnWindowFocusChangeListener(listener)

            override fun onViewDetachedFromWindow(v: View) =
                v.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        })

        // Binding runs after super and after the focus listener is set, so the view is fully
        // created when the view model binds to it.
        if (!ommitBinding) onBindViewModel()
    }

    override fun onDestroyView() {
        Logger.w("Fragment view destroyed: $this")

        // Unbinding happens before the superclass tears down the view.
        onUnbindViewModel()
        super.onDestroyView()
    }

    fun removeReferencedFragment() {
        pumaBaseActivity?.popFragments()
    }

    /**
     * Returns null when the container is empty or holds a fragment that is not a
     * ToolkitBaseFragment.
     */
    protected fun visibleFragment(fragmentContainer: Int = R.id.fragment_container): ToolkitBaseFragment? {
        if (childFragmentManager.findFragmentById(fragmentContainer) is ToolkitBaseFragment) {
            val fragment = childFragmentManager.findFragmentById(fragmentContainer) as? ToolkitBaseFragment
            if (fragment != null) {
                return fragment
            }
        }
        return null
    }

    protected fun getParentBaseFragment(): ToolkitBaseFragment? {
        return parentFragment as? ToolkitBaseFragment
    }

    /**
     * Delegates to the hosting [BaseActivity]; returns false when there is none.
     */
    fun connectionCheck(
        view: View? = null,
        func: (() -> Unit)? = null
    ) = pumaBaseActivity?.connectionCheck(view, func) ?: false

    /**
     * When no tag is given, the fragment's simple class name is used both as the transaction tag
     * and as the back-stack name. replace drops whatever the container holds, while add stacks the
     * fragment on top of it.
     */
    fun addFragment(
        fragment: ToolkitBaseFragment,
        addToBackstack: Boolean = false,
        replace: Boolean = true,
        tag: String? = null,
        holderIdRes: Int = R.id.fragment_container,
        animation: AnimationType? = null
    ) {
        childFragmentManager.beginTransaction().run {
            // The animation fields map in order to enter, exit, pop-enter and pop-exit.
            animation?.let { setCustomAnimations(it.animIn, it.animOut, it.animInPop, it.animOutPop) }

            if (replace) replace(
                holderIdRes,
                fragment,
                tag ?: fragment::class.java.simpleName
            ) else add(
                holderIdRes,
                fragment,
                tag ?: fragment::class.java.simpleName
            )

            if (addToBackstack) addToBackStack(tag ?: fragment::class.java.simpleName)

            // When the view is not ready, the transaction is built but never committed, so the
            // fragment is not added.
            if (isViewReady) {
                registerLifecycleCallback(fragment)
                // This commit also goes through after state is saved, at the cost of the change
                // possibly being lost on restore.
                commitAllowingStateLoss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.w("Fragment attached: $this")
    }

    override fun onDetach() {
        super.onDetach()
        Logger.w("Fragment detached: $this")
    }

    override fun onResume() {
        super.onResume()
        (this as? AnalyticsView)?.run {
            activity?.let { trackScreen(it) }
        }
    }

    /**
     * Toolbar
     */
    open fun setupToolbar() {}

}
