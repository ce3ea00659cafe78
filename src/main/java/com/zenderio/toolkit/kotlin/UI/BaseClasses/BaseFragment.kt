/*
 * Base fragment that builds its root view once, through onCreatedView or setView, and returns that
 * same view on every later onCreateView. Other objects register LifecycleCallbacks, which are held
 * only by weak references, and the fragment forwards activity results, permission results and back
 * presses to the ones still alive. onViewCreated marks the view ready. onDestroyView releases the
 * callbacks, drops their references, tells fragmentCreatedListener and resets the ready flag.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.LifecycleCallbackOwner
import com.zenderio.toolkit.kotlin.LifecycleCallbacks
import com.zenderio.toolkit.kotlin.OnFragmentCreatedListener
import java.lang.ref.WeakReference

open class BaseFragment : Fragment()
        , LifecycleCallbackAdapter, LifecycleCallbackOwner
{
    // Cached root view: setView overwrites it, and onCreateView fills it only while it is null.
    protected open var mRootView: View? = null

    var fragmentCreatedListener: OnFragmentCreatedListener? = null

    override fun clearResources() {
        super<LifecycleCallbackAdapter>.clearResources()
    }

    // True from onViewCreated until onDestroyView.
    open var isViewReady = false

    // region activity
    open val baseActivity get() = activity as? BaseActivity?

    @JvmName("readBaseActivity")
    fun getBaseActivity() = baseActivity
    // endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentCreatedListener?.onFragmentCreated(true)
    }

    fun setToolbar(toolbar: Toolbar){
        getBaseActivity()?.setToolbar(toolbar)
    }

    // region initialization
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // onDestroyView never resets the cache, so a recreated view hierarchy gets the same View
        // instance back.
        if (mRootView == null) {
            // The default onCreatedView returns null, so a subclass that overrides nothing leaves
            // the fragment without a view.
            mRootView = onCreatedView(container, savedInstanceState)
        }
        return mRootView
    }


    // region view
    open fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return null
    }


    open fun setView(@LayoutRes layoutID: Int, inflater: LayoutInflater?, container: ViewGroup?) : View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; a null inflater stores null.
        mRootView = inflater?.inflate(layoutID, container, false)
        return mRootView
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewReady = true
    }
    // endregion

    // region destruction
    override fun onDestroyView() {
        // Callbacks that were already garbage-collected are skipped, and the rest release their
        // resources before the references are cleared.
        lifecycleCallbacks.mapNotNull { it.get() }.forEach {
            it.clearResources()
        }
        lifecycleCallbacks.forEach { it.clear() }
        // The list starts empty again, so callbacks must register again for a new view.
        lifecycleCallbacks = emptyList()
        fragmentCreatedListener?.onFragmentDestroyed(this)
        isViewReady = false
        super.onDestroyView()
    }

    // endregion

    // region logic

    /**
     * Dispatches activity result callback to all registered lifecycle callbacks
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<Fragment>.onActivityResult(requestCode, resultCode, data)
        // Entries whose referent is gone are skipped.
        lifecycleCallbacks.forEach {
            it.get()?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super<Fragment>.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleCallbacks.mapNotNull { it.get() }.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // endregion

    // region LifecycleCallbackOwner
    // The list is replaced as a whole on every registration, so iterating code
    // always works on a stable snapshot.
    @Volatile
    private var lifecycleCallbacks: List<WeakReference<LifecycleCallbacks>> = emptyList()
    // Copy-on-write: a new list holding the added reference replaces the old one. Registering the
    // same callback twice adds two entries, so it is called twice.
    override fun registerLifecycleCallback(callback: LifecycleCallbacks) {
        lifecycleCallbacks = lifecycleCallbacks.toMutableList()
                .apply { add(WeakReference(callback)) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super<Fragment>.onOptionsItemSelected(item)
    }

    override fun onBackPressed(data: Int): Boolean {
        super.onBackPressed(data)
        // Stops at the first callback that returns true. If callback A returns false and B returns
        // true, the result is true and later callbacks are not asked; the super result is ignored.
        for (callback in lifecycleCallbacks) {
            if (callback.get()?.onBackPressed(data) == true) {
                return true
            }
        }
        return false
    }

    // endregion

}
