package com.zenderio.toolkit.kotlin.UI.BaseClasses

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zenderio.toolkit.kotlin.AnimationType
import com.zenderio.toolkit.kotlin.Global.ToolkitApp
import com.zenderio.toolkit.kotlin.LifecycleCallbackOwner
import com.zenderio.toolkit.kotlin.LifecycleCallbacks
import com.zenderio.toolkit.kotlin.OnFragmentCreatedListener
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zenderio.toolkit.legacy.R
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * BaseActivity is a base class for handling fragment operations in an activity.
 */
open class BaseActivity : AppCompatActivity(), OnFragmentCreatedListener,
    LifecycleCallbackOwner {

    private var toolbar: Toolbar? = null
    lateinit var toolkitAppClass: ToolkitApp

    /**
     * False from onDestroy onward; addFragment then neither registers nor commits.
     */
    protected var alive = true
        private set

    /**
     * Register and unregister swap in a new list instead of mutating this one, so a dispatch loop
     * keeps iterating its own snapshot even if a callback registers or unregisters during it. Weak
     * references keep the activity from holding fragments alive.
     */
    @Volatile
    protected var lifecycleCallbacks: List<WeakReference<LifecycleCallbacks>> = listOf()
        private set

    // region: Activity LifeCycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolkitAppClass = application as ToolkitApp
        alive = true
    }

    override fun onDestroy() {
        // Set first so addFragment calls made from clearResources do not commit.
        alive = false
        lifecycleCallbacks.mapNotNull(WeakReference<LifecycleCallbacks>::get)
            .forEach(LifecycleCallbacks::clearResources)
        lifecycleCallbacks.forEach(WeakReference<*>::clear)
        // Drops the cleared references so later dispatches find nothing.
        lifecycleCallbacks = listOf()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Collected references map to null and are skipped.
        lifecycleCallbacks.map(WeakReference<LifecycleCallbacks>::get).forEach {
            it?.onActivityResult(
                requestCode, resultCode,
                data
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleCallbacks.map(WeakReference<LifecycleCallbacks>::get).forEach {
            it?.onRequestPermissionsResult(
                requestCode, permissions,
                grantResults
            )
        }
    }
    // endregion

    // region: OnFragmentCreatedListener methods
    /**
     * Callback when a dynamic fragment is destroyed.
     *
     * @param dynamicFragment The destroyed dynamic fragment.
     */
    override fun onFragmentDestroyed(dynamicFragment: BaseFragment) {
        // This also calls clearResources on the fragment.
        unregisterLifecycleCallback(dynamicFragment)
    }

    override fun onFragmentCreated(execPending: Boolean) {
        // To be overridden by subclasses if needed.
    }

    // endregion
    fun setToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
        setSupportActionBar(toolbar)
    }

    // region: Public fragment management methods
    /**
     * Adds a new fragment to the activity with optional parameters.
     *
     * @param fragment        The fragment to be added.
     * @param addToBackStack  Whether to add the transaction to the back stack.
     * @param animationType   The animation type for the transaction.
     * @param replace         Whether to replace the current fragment or add a new one.
     * @param sharedElements  Shared elements for the transaction.
     */
    fun addFragment(
        fragment: BaseFragment,
        addToBackStack: Boolean = false,
        animationType: AnimationType = ToolkitAnimationUtils.NONE,
        replace: Boolean = true,
        tag: String? = null,
        containerId: Int = R.id.fragment_container,
        vararg sharedElements: Pair<View, String>

    ) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        // Apply the animation type.
        transaction.setCustomAnimations(animationType.animIn, animationType.animOut,
            animationType.animInPop, animationType.animOutPop)

        // Replace or add the fragment based on the flag
        if (replace) {
            // The tag defaults to the class's simple name, so two fragments of the same class
            // share a tag and back stack name.
            transaction.replace(containerId, fragment, tag ?: fragment.javaClass.simpleName)
        } else {
            transaction.add(containerId, fragment, tag ?: fragment.javaClass.simpleName)
        }

// Add shared elements to the transaction
        sharedElements.forEach { (view, transitionName) ->
            transaction.addSharedElement(view, transitionName)
        }

        if (addToBackStack)
            transaction.addToBackStack(tag ?: fragment.javaClass.simpleName)

        // When the activity is destroyed, the transaction is abandoned. commitAllowingStateLoss
        // does not throw after onSaveInstanceState, but that state may be lost.
        if (alive) {
            registerLifecycleCallback(fragment)
            // Set OnFragmentCreatedListener
            fragment.fragmentCreatedListener = this@BaseActivity
            transaction.commitAllowingStateLoss()
        }
    }
    // endregion

    // region: Public fragment retrieval methods
    /**
     * Retrieves the currently attached dynamic fragment in the activity.
     *
     * @return The currently attached dynamic fragment or null if not found.
     */
    protected val currentFragment: BaseFragment?
        get() {
            // This looks only at R.id.fragment_container. Fragments added with another containerId
            // are not found, and an empty container or a non-BaseFragment gives null.
            if (this@BaseActivity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                is BaseFragment) {
                val f: Fragment? = this@BaseActivity.supportFragmentManager
                    .findFragmentById(R.id.fragment_container)
                if (f is BaseFragment) {
                    return f
                }
            }
            return null
        }

    /**
     * Gets the currently visible fragment in the activity.
     *
     * @return The currently visible fragment in the container or null if not found.
     */
    val visibleFragment: BaseFragment?
        get() {
            val currentFragment =
                this@BaseActivity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            return if (currentFragment is BaseFragment) {
                currentFragment
            } else null
        }
    // endregion

    // region: Fragment management lifecycle callbacks
    /**
     * Passes the back press to the registered callbacks before the activity handles it.
     */
    override fun onBackPressed() {

        // Callbacks are asked in registration order and the first true ends handling. Only if none
        // consumes the press do the subclass hook and then the default run.
        if (Objects.nonNull(lifecycleCallbacks) && lifecycleCallbacks.isNotEmpty()) {
            lifecycleCallbacks.map(WeakReference<LifecycleCallbacks>::get).forEach {
                it?.let {
                    if (it.onBackPressed(0))
                        return
                }
            }
        }
        if (!onBackPressedAfterDelegates(0))
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Same order as onBackPressed: the first callback returning true wins.
        if (Objects.nonNull(lifecycleCallbacks) && lifecycleCallbacks.isNotEmpty()) {
            lifecycleCallbacks.map(WeakReference<LifecycleCallbacks>::get).forEach {
                if (it?.onOptionsItemSelected(item) == true)
                    return true
            }
        }
        return onOptionsItemSelectedAfterDelegates(item, 0)
    }

    /**
     * Register a callback to receive onActivityResult and onRequestPermissionsResult events.
     */
    override fun registerLifecycleCallback(callback: LifecycleCallbacks) {
        // Nothing stops duplicates: registering twice adds two references, and the callback then
        // receives each event twice.
        lifecycleCallbacks = lifecycleCallbacks.toMutableList().apply {
            add(WeakReference(callback))
        }
    }

    /**
     * Unregisters a callback from receiving onActivityResult and onRequestPermissionsResult events.
     */
    open fun unregisterLifecycleCallback(callback: LifecycleCallbacks?) {
        if (callback != null) {
            lifecycleCallbacks = lifecycleCallbacks.toMutableList().apply {
                // Removes every reference to the callback and calls clearResources once per match.
                // References already collected stay in the list.
                removeAll {
                    (it.get() == callback).apply {
                        if (this) {
                            it.get()?.clearResources()
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclass hooks that run after all callbacks decline. Return true to skip the default
     * handling.
     */
    open fun onBackPressedAfterDelegates(depth: Int): Boolean = false
    open fun onOptionsItemSelectedAfterDelegates(item: MenuItem, depth: Int): Boolean = false
    // endregion
}
