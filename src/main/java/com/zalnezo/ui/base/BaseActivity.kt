/*
 * Provides a shared base for the app's activities: it holds toolbar state, shows one dialog at a
 * time, turns errors into error dialogs, runs fragment transactions and plays circular reveal
 * animations on enter and exit. onCreate binds the view model and registers a session-expired
 * handler. For a RevealableActivity, it then hides the content until the first layout pass and
 * reveals it from a point read from the intent. Every dialog goes through showDialogFragment,
 * which tracks the open one in dialogFragment. finish() sends revealable activities through the
 * reverse animation, which ends in a real finish. The session manager is told of start and destroy
 * under a key made from hashCode().
 */
package com.zalnezo.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zenderio.toolkit.kotlin.AnimationType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity as LoopBaseActivity
import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zenderio.toolkit.kotlin.Utils.extensions.restartEverything
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.AppClassBase
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.ui.shared.dialogs.CustomDialogType
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.LogoutControl
import com.zalnezo.utils.animations.Dismissible
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.utils.exceptions.NetworkRequiredException
import com.zalnezo.utils.extensions.circularReveal
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.tracking.SessionManager
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import unnamed.Logger
import javax.inject.Inject

/**
 * Toolbar values are kept in fields and pushed to whatever CustomToolbar the current layout holds.
 * A value set while no toolbar is found is stored and returned by the getters, but it is not
 * shown.
 */
abstract class BaseActivity : LoopBaseActivity(), BaseMvvmView, CustomToolbarInteractions, ToolbarFragment {

    @Inject
    lateinit var logoutControl: LogoutControl
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var analytics: Analytics

    /**
     * Null means never set. When applied to the toolbar, null counts as enabled.
     */
    private var isEndActionEnabled: Boolean? = null
    private var toolbarStartAction: ToolbarAction? = null
    private var toolbarEndAction: ToolbarAction? = null
    private var toolbarTitle: String? = null
    /**
     * The one dialog this activity tracks. It is set when a dialog is shown and cleared by that
     * dialog's completion callback or by closeDialogFragment.
     */
    private var dialogFragment: CustomDialogType? = null
    /**
     * Subclasses may override this. It runs only when the enter reveal animation ends, not after
     * the exit animation.
     */
    open val onRevealed: (() -> Unit)? = null
    override var disposables = CompositeDisposable()

    /**
     * Centre of the reveal circle in pixels, read from intent extras with the screen centre as the
     * default. The values are read again before the exit animation.
     */
    var revealX: Int? = null
    var revealY: Int? = null

    /**
     * Fragment tags in the order they were added; popFragments trims this list down to its last
     * tag.
     */
    private val customStack = ArrayList<String>()

    override fun getCustomToolbar(): CustomToolbar? {
        // Gives null when the layout has no view with this id or that view is not a CustomToolbar,
        // so every toolbar setter can be called before a toolbar exists.
        return findViewById<View>(R.id.toolbar) as? CustomToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound before the reveal setup, so the session-expired listener is in
        // place while the content is still hidden.
        onBindViewModel()

        if (this is RevealableActivity) {
            presentActivity(savedInstanceState)
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // An expired session shows a dialog, then logs out and restarts at the login screen
        AppClassBase.listenForException().bind({
            Logger.v("401 handling")
            // This goes through showDialogFragment, so any dialog already open is closed before
            // the session-expired one appears.
            showError(
                    errorDialogType = ErrorDialogType.sessionExpired(),
                    sharedRevealView = null,
                    revealDuration = null,
                    onDialogClose = { _, _ ->
                        logoutControl.logout().bind({
                            // Runs only after logout completes, so the login screen starts with
                            // the session already cleared.
                            restartEverything(LoginStartActivity::class.java)
                        }, {
                        })
                    })
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same hashCode-based key as onStart, so the session manager can pair start and
        // destroy for this instance.
        sessionManager.activityDestroy(hashCode().toString())
        onUnbindViewModel()
    }

    override fun getToolbarTitle(): String? = toolbarTitle

    override fun getToolbarStartAction(): ToolbarAction? = toolbarStartAction

    override fun getToolbarEndAction(): ToolbarAction? = toolbarEndAction

    override fun setToolbarStartAction(toolbarStartAction: ToolbarAction?) {
        this.toolbarStartAction = toolbarStartAction
        getCustomToolbar()?.setStartAction(this.toolbarStartAction)
    }

    override fun setToolbarEndAction(toolbarEndAction: ToolbarAction?) {
        this.toolbarEndAction = toolbarEndAction
        getCustomToolbar()?.setEndAction(this.toolbarEndAction)
    }

    override fun setToolbarTitle(toolbarTitle: String?) {
        this.toolbarTitle = toolbarTitle
        getCustomToolbar()?.setTitle(this.toolbarTitle)
    }

    override fun isEndActionEnabled(): Boolean? {
        return isEndActionEnabled
    }

    override fun setEndActionEnabled(endActionEnabled: Boolean?) {
        this.isEndActionEnabled = endActionEnabled
        // For example, setEndActionEnabled(null) stores null but enables the end action on the
        // toolbar.
        getCustomToolbar()?.setEndActionEnabled(isEndActionEnabled ?: true)
    }

    fun enableToolbar() {
        getCustomToolbar()?.visibility = View.VISIBLE
    }

    override fun disableToolbar() {
        getCustomToolbar()?.visibility = View.GONE
    }

    /**
     * Hides the keyboard, then shows the built dialog. When that dialog completes, the callback
     * runs onComplete and forgets the dialog, so the next call shows a new dialog at once instead
     * of closing an old one.
     */
    fun showDialogFragment(dialogBuilder: DialogBuilder,
                           sharedRevealView: View?,
                           colorResId: Int? = null,
                           onComplete: (() -> Unit)? = null) {
        hideKeyboard()
        // Clearing dialogFragment here means a dialog that has already finished is never closed a
        // second time by a later showDialogFragment.
        val completion: () -> Unit = {
            onComplete?.invoke()
            dialogFragment = null
        }
        dialogFragment?.apply {
            // An open dialog is closed first. The new one is shown only from the close callback,
            // so two dialogs are never on screen together. The callback goes on the new dialog.
            close {
                dialogFragment = dialogBuilder.show(this@BaseActivity, supportFragmentManager, sharedRevealView, colorResId)
                        .also { it.onDialogComplete = completion }
            }
        } ?: run {
            // No dialog is tracked, so the new one is shown right away.
            dialogFragment = dialogBuilder.show(this@BaseActivity, supportFragmentManager, sharedRevealView, colorResId)
                    .also { it.onDialogComplete = completion }
        }
    }

    fun closeDialogFragment() {
        // The field is cleared at once, without waiting for the dialog's close to finish.
        dialogFragment?.close()
        dialogFragment = null
    }

    /**
     * Returns true when online. When offline, it shows the network-required dialog, returns false
     * at once, and runs onComplete only when that dialog is closed.
     */
    fun connectionCheck(sharedRevealView: View? = null, onComplete: (() -> Unit)? = null): Boolean {
        return if (!isOnline()) {
            showError(ErrorDialogType.networkRequired(), sharedRevealView, onDialogClose = { _, _ -> onComplete?.invoke() })
            false
        } else true
    }

    fun showProgress(@StringRes resId: Int,
                     sharedRevealView: View?,
                     revealDuration: Int? = null) {
        showProgress(getString(resId), sharedRevealView, revealDuration)
    }

    private fun showProgress(message: String,
                             sharedRevealView: View?,
                             revealDuration: Int?) {
        // A progress indicator is an ordinary tracked dialog, so it replaces any open dialog.
        // hideProgress closes whichever dialog is current, even one that is not a progress dialog.
        showDialogFragment(DialogBuilder.progressDialog(message), sharedRevealView, revealDuration)
    }

    fun hideProgress() {
        closeDialogFragment()
    }

    fun showError(errorDialogType: ErrorDialogType,
                  sharedRevealView: View? = null,
                  revealDuration: Int? = null,
                  onDialogClose: ((which: Int, interaction: Int?) -> Unit)? = null) {
        showDialogFragment(DialogBuilder.errorDialog(this, errorDialogType, onDialogClose), sharedRevealView, revealDuration)
    }

    /**
     * A CompositeException is first unwrapped to the first cause the app can map. For example, a
     * composite of an IOException and a RetrofitException maps to the RetrofitException's API
     * error. A throwable of any other type, or none found, reaches fromApiError with null.
     */
    fun showError(error: Throwable?,
                  sharedRevealView: View? = null,
                  onDialogClose: ((which: Int, interaction: Int?) -> Unit)? = null) {

        val throwable = if (error is CompositeException) {
            getRelevantThrowable(error)
        } else error

        val type = when (throwable) {
            is NetworkRequiredException -> ErrorDialogType.networkRequired()
            else -> ErrorDialogType.fromApiError((throwable as? RetrofitException)?.getApiError())
        }
        showDialogFragment(DialogBuilder.errorDialog(this, type, onDialogClose), sharedRevealView, null)
    }

    private fun getRelevantThrowable(error: CompositeException): Throwable? {
        // Gives null when no wrapped exception is a NetworkRequiredException or a
        // RetrofitException.
        return error.exceptions.firstOrNull { it is NetworkRequiredException || it is RetrofitException }
    }

    fun showSingleChoiceList(title: String,
                             choices: ArrayList<String>,
                             selected: Int?,
                             sharedRevealView: View?,
                             revealDuration: Int?,
                             onDialogClose: ((which: Int, interaction: Int?) -> Unit)) {
        // onDialogClose is passed to the dialog builder unchanged. It runs as the dialog closes,
        // apart from the completion callback that showDialogFragment attaches.
        showDialogFragment(DialogBuilder.singleChoiceDialog(this,
                title,
                choices,
                selected,
                onDialogClose), sharedRevealView, revealDuration)
    }

    fun showDialogFragmentExtraView(@StringRes messageId: Int, extraView: View, sharedRevealView: View?, revealDuration: Int?, onDialogClose: ((which: Int, interaction: Int?) -> Unit)) {
        // Resolves the string resource, then uses the private overload, which wraps extraView in a
        // message dialog.
        showDialogFragmentExtraView(getString(messageId), extraView, sharedRevealView, revealDuration, onDialogClose)
    }

    private fun showDialogFragmentExtraView(message: String, extraView: View?,
                                            sharedRevealView: View?,
                                            revealDuration: Int?,
                                            onDialogClose: ((which: Int, interaction: Int?) -> Unit)?) {
        showDialogFragment(DialogBuilder.extraView(this,
                message,
                extraView,
                onDialogClose), sharedRevealView, revealDuration)
    }

    /**
     * Back is handled in order. First, a Dismissible fragment shown while the back stack is
     * non-empty animates out and is then removed. Next, a CustomDialogType in the content frame is
     * closed if cancellable. Only after that does the default back behaviour run.
     */
    override fun onBackPressed() {
        val visibleFragment = this.visibleFragment

        if (supportFragmentManager.backStackEntryCount > 0 && visibleFragment is Dismissible) {
            visibleFragment.dismiss(object : Dismissible.OnDismissedListener {
                override fun onDismissed() {
                    // This runs from the dismiss callback, which may come after state is saved, so
                    // state loss is allowed. The fragment is removed first and the stack popped
                    // second.
                    supportFragmentManager.beginTransaction()
                            .remove(visibleFragment)
                            .commitAllowingStateLoss()
                    supportFragmentManager.popBackStack()
                }
            })
            return
        }

        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is CustomDialogType) {
            // A dialog that is not cancellable swallows back and stays open.
            if (fragment.cancellable) closeDialogFragment()
            return
        }

        super.onBackPressed()
    }

    fun onFragmentPushOrPop(func: () -> Unit) {
        // A one-shot listener: func runs on the next back stack change only, because the listener
        // then removes itself.
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                func.invoke()
                supportFragmentManager.removeOnBackStackChangedListener(this)
            }
        })
    }

    fun finish(reverse: Boolean) {
        // true plays the reverse reveal before finishing. false finishes at once through the
        // parent class.
        if (reverse) finishWithReveal()
        else super.finish()
    }

    override fun finish() {
        // unRevealActivity ends with finish(false), which calls super.finish(), so this override
        // does not loop back into the animation.
        finish(this is RevealableActivity)
    }

    /**
     * The tag and back stack name are both the fragment's simple class name, which is the tag
     * removeFragmentByName searches for. The transaction is committed only while alive is true;
     * otherwise it is dropped.
     */
    fun addFragment(fragment: BaseFragment,
                    addToBackStack: Boolean = false,
                    replace: Boolean = true,
                    transition: AnimationType = ToolkitAnimationUtils.NONE,
                    @IdRes containerViewId: Int = R.id.fragment_container,
                    vararg sharedElements: Pair<View, String>) {
        val ft = this.supportFragmentManager.beginTransaction()
        val backStackName = fragment::class.java.simpleName
        // The default NONE transition supplies all four animation ids for enter, exit, pop enter
        // and pop exit.
        ft.setCustomAnimations(transition.animIn, transition.animOut,
                transition.animInPop, transition.animOutPop)
        if (replace) ft.replace(containerViewId, fragment, backStackName)
        else {
            ft.add(containerViewId, fragment, backStackName)
        }
        sharedElements.forEach {
            ft.addSharedElement(it.first, it.second)
        }
        if (addToBackStack) ft.addToBackStack(backStackName)
        if (alive) {
            registerLifecycleCallback(fragment)
            fragment.fragmentCreatedListener = this
            // Allows state loss, so adding a fragment after onSaveInstanceState does not throw.
            ft.commitAllowingStateLoss()
        }
    }

    fun addFragmentToCustomStack(tag: String) {
        customStack.add(tag)
    }

    fun getPumaBaseFragment(): BaseFragment? {
        // Gives null when the current fragment is absent or is not a BaseFragment.
        val fragment = currentFragment
        if (fragment is BaseFragment) return fragment
        return null
    }

    /**
     * The JVM getter of this property would have the same signature as getPumaBaseFragment(), so
     * it is renamed to avoid the clash.
     */
    val pumaBaseFragment: BaseFragment?
        @JvmName("readPumaBaseFragment") get() = getPumaBaseFragment()

    // Removes every fragment of the custom stack except the last one
    fun popFragments() {
        Logger.w("Working custom fragment stack")
        // A tag is removed only when another follows it. For [A, B, C], A and B are removed and
        // [C] remains. An empty list or a list of one is left unchanged.
        val iterator = customStack.iterator()
        while (iterator.hasNext()) {
            val tag = iterator.next()
            if (iterator.hasNext()) {
                removeFragmentByName(tag)
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop is walking the list.
                iterator.remove()
            }
        }
        Logger.w("Custom Stack size is now ${customStack.size}")
    }

    /**
     * A tag with no matching fragment is only logged. popFragments still drops that tag from
     * customStack.
     */
    private fun removeFragmentByName(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let {
            Logger.w("Going to remove fragment $it")
            removeFragment(it)
            return
        } ?: run {
            Logger.w("Was not able to find fragment for tag = $tag")
        }
    }

    private fun removeFragment(fragment: Fragment) {
        Logger.w("Removing fragment: $fragment")
        // Commits right away, so each removal is finished before the loop handles the next tag.
        supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    }

    fun startActivity(intent: Intent, view: View?, x: Int, y: Int, requestCode: Int? = null) {
        // Delegates to the coordinate overload.
        startActivity(intent, x, y, requestCode)
    }

    fun startActivity(intent: Intent, x: Int, y: Int, requestCode: Int? = null) {
        // Attaches the reveal point to the intent. The request-code form starts for a result, and
        // the other starts normally.
        intent.circularReveal(x, y)
        if (requestCode != null) ActivityCompat.startActivityForResult(this, intent, requestCode, null)
        else startActivity(intent)
    }

    fun revealActivity(intent: Intent?, view: View?, requestCode: Int? = null) {
        if (intent == null) return
        // The reveal position array holds x at index 0 and y at index 1, computed from the view
        // passed in.
        val revealPosition = RevealSettingsUtils.getRevealPosition(view)
        startActivity(intent, view, revealPosition[0], revealPosition[1], requestCode)
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume, including a return from another activity.
        if (this is AnalyticsView) trackScreen(this)
    }

    override fun onStart() {
        super.onStart()
        // Same key as onDestroy uses.
        sessionManager.activityStart(hashCode().toString())
    }

    /**
     * Only on a fresh create is the content hidden and then revealed after its first layout, when
     * its width and height give a radius. When restoring from saved state, the content is simply
     * made visible.
     */
    private fun presentActivity(savedInstanceState: Bundle?) {
        initRevealCoordinates()
        val contentView = findViewById<View>(android.R.id.content)
        if (savedInstanceState == null && contentView != null) {
            contentView.visibility = View.INVISIBLE

            val viewTreeObserver = contentView.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener is removed first, so the reveal runs once even though
                        // global layout fires again.
                        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        if (revealX != null && revealY != null) {
                            revealActivity(contentView, revealX!!, revealY!!)
                        }
                    }
                })
            }
        } else if (contentView != null) {
            contentView.visibility = View.VISIBLE
        }
    }

    private fun initRevealCoordinates() {
        // Without the extra, the centre is used. For example, a 1080-pixel-wide screen gives x =
        // 540.
        revealX = intent?.getIntExtra("keyCircularRevealX", screenWidthPixels / 2)
        revealY = intent?.getIntExtra("keyCircularRevealY", screenHeightPixels / 2)
    }

    private fun revealActivity(rootLayout: View, x: Int, y: Int) {
        // 1.1 times the larger side. For example, a 1080 × 1920 view gives max 1920, so the radius
        // is 2112.0.
        val radius = (Math.max(rootLayout.width, rootLayout.height) * 1.1).toFloat()
        val circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, 0f, radius)

        // Uses the platform's medium animation duration.
        circularReveal.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        circularReveal.interpolator = FastOutSlowInInterpolator()

        // The content is made visible again, since presentActivity set it INVISIBLE before layout.
        rootLayout.makeVisible()
        circularReveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onRevealed?.invoke()
            }
        })

        // Clears any view animation once the reveal's duration has passed.
        rootLayout.postDelayed({ rootLayout.clearAnimation() }, circularReveal.duration)
        circularReveal.start()
    }

    private fun unRevealActivity() {
        val rootLayout = findViewById<View>(android.R.id.content)
        val x = revealX
        val y = revealY
        if (rootLayout == null || x == null || y == null || !rootLayout.isAttachedToWindow) {
            // Without a content view in a window (e.g. finishing from onCreate) or reveal
            // coordinates, the activity finishes at once with no animation.
            finish(false)
            return
        }

        // The same radius as the enter reveal, here shrinking to 0 around the same point.
        val finalRadius = (Math.max(rootLayout.width, rootLayout.height) * 1.1).toFloat()
        val circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, finalRadius, 0f)

        circularReveal.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        circularReveal.interpolator = FastOutSlowInInterpolator()

        circularReveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hides the content before finishing, so the full view does not flash back after
                // the circle closes.
                rootLayout.visibility = View.INVISIBLE
                finish(false)
                // Replaces the default exit transition: no enter animation and a fade-out.
                overridePendingTransition(0, android.R.anim.fade_out)
            }
        })

        rootLayout.postDelayed({ rootLayout.clearAnimation() }, circularReveal.duration)
        circularReveal.start()
    }

    fun finishWithReveal() {
        // Reads the intent extras again, so the exit circle closes on the point the enter reveal
        // opened from.
        initRevealCoordinates()
        unRevealActivity()
    }
}
