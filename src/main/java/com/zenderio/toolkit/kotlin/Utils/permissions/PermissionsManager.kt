/*
 * Tracks runtime permission requests in one process-wide instance and routes each result back to a
 * callback for each permission. PermissionBuilder gathers PermissionRequest entries and hands them
 * to requestPermissionsForResult. That method checks each node against the names read by
 * reflection from Manifest.permission and against the current grant state. Permissions already
 * granted or unknown are reported at once, while the rest are queued in mPendingRequests and asked
 * for in one system dialog. When onRequestPermissionsResult arrives, notifyPermissionsChange fills
 * in the node results, empties the queue and invokes each stored action.
 */
package com.zenderio.toolkit.kotlin.Utils.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.Random
import unnamed.Logger

class PermissionsManager private constructor() : LifecycleCallbackAdapter {

    /**
     * Names of every readable public field of Manifest.permission, filled once in init; a node
     * whose name is absent here resolves to NOT_FOUND.
     */
    private val mPermissions: MutableSet<String>
    /**
     * Requests still waiting for a system result; notifyPermissionsChange swaps in a fresh list
     * before it drains the old one.
     */
    @Volatile
    private var mPendingRequests: MutableList<PermissionPendingRequest> = arrayListOf()
    // The activity of the last dialog, asked for the rationale once the result arrives.
    private var mActivity: WeakReference<Activity>? = null

    init {
        mPermissions = HashSet(1)
        initializePermissionsMap()
    }

    @Synchronized
    private fun initializePermissionsMap() {
        // Each public field of Manifest.permission is a static String constant, so get ignores its
        // argument and returns the permission name.
        val fields = Manifest.permission::class.java.fields

        // Loop through the fields and add to our set
        for (field in fields) {
            try {
                val name = field.get("").toString()
                mPermissions.add(name)
            } catch (e: IllegalAccessException) {
                // A field that cannot be read is logged and skipped, and the set lacks that name.
                Logger.e("Could not access field", e)
            }
        }
    }

    @Synchronized
    private fun requestPermissionsForResult(activity: Activity?, permissions: List<PermissionRequest>){
        // early return if no activity to request from
        activity ?: return

        // Before Android M, permissions are granted at install time, so results come from the
        // current grant state and no dialog is shown.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            doPermissionWorkBeforeAndroidM(activity, permissions)
        } else {
            // get the permissions that we need to actually request new results for
            val (granted, permissionsToRequest) = getPermissionsListToRequest(activity, permissions)

            // early return if no permissions to process
            if(granted.isEmpty() && permissionsToRequest.isEmpty()){
                // Clears every queued request, including ones from earlier calls that are still
                // waiting for a result.
                mPendingRequests.clear()
                return
            }

            // already granted callbacks
            if (granted.isNotEmpty()) {
                // Callbacks for granted or unknown permissions run synchronously, before request()
                // returns.
                for (request in granted) {
                    val action = request.action.get()
                    action?.invoke(request.permission)

                    mPendingRequests.remove(request)
                }
            }

            // process request for permissions that we dont have
            if (permissionsToRequest.isNotEmpty()) {
                val mapped = mutableListOf<String>()

                for (request in permissionsToRequest) {
                    val nodes = request.permission.getPermissionArray()
                    mapped.addAll(nodes.map { it.permission })
                }

                // distinct() merges names shared across requests; for example, [CAMERA] and
                // [CAMERA, RECORD_AUDIO] give a two-entry array.
                val arr = mapped.distinct().toTypedArray()
                mPendingRequests.addAll(permissionsToRequest)
                // Held weakly, so it may be empty by the time results arrive.
                mActivity = WeakReference(activity)
                // The code falls in 1..50000, but onRequestPermissionsResult never reads it, so
                // results are matched by permission name only.
                ActivityCompat.requestPermissions(activity, arr, Random().nextInt(50000) + 1)
            }
        }
    }

    /**
     * Resolve permission results without a runtime request on devices before Android M
     * and notify the actions of each request.
     * @param context current context
     * @param permissionRequests permissions to grant
     */
    private fun doPermissionWorkBeforeAndroidM(context: Context, permissionRequests: List<PermissionRequest>) {
        // Each Permission's action runs once after all its nodes are resolved, so a request built
        // from three strings calls its action three times; a cleared SoftReference skips the call.
        for (request in permissionRequests) {
            for (permission in request.permissions) {
                for (node in permission.getPermissionArray()) {
                    // unknown permission, not listed in Manifest.permission
                    if (!mPermissions.contains(node.permission)) {
                        node.permissionResult = PermissionResult.NOT_FOUND
                        continue
                    }

                    // if we dont currently have this, mark it as denied
                    if (ContextCompat.checkSelfPermission(context, node.permission) != PackageManager.PERMISSION_GRANTED) {
                        node.permissionResult = PermissionResult.DENIED
                        continue
                    }

                    // if we get here it should be granted
                    node.permissionResult = PermissionResult.GRANTED
                }

                val action = request.action.get()
                action?.invoke(permission)
            }
        }
    }

    /**
     * Sets every node's result and splits the Permissions into those to report now (first) and
     * those that need the dialog (second); each entry shares its request's action reference.
     */
    private fun getPermissionsListToRequest(activity: Activity, pendingRequests: List<PermissionRequest>):
            Pair<List<PermissionPendingRequest>,List<PermissionPendingRequest>> {
        val requestList = mutableListOf<PermissionPendingRequest>()
        val grantedList = mutableListOf<PermissionPendingRequest>()

        for (request in pendingRequests) {
            for (permission in request.permissions) {
                for (node in permission.getPermissionArray()) {
                    // unknown permission, not listed in Manifest.permission
                    if (!mPermissions.contains(node.permission)) {
                        node.permissionResult = PermissionResult.NOT_FOUND
                        continue
                    }

                    // if we dont currently have this, mark it as denied
                    if (ContextCompat.checkSelfPermission(activity, node.permission) != PackageManager.PERMISSION_GRANTED) {
                        // Android returns true here after an earlier denial, which separates
                        // DENIED_RATIONALE from a first-time or permanent denial.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, node.permission)) {
                            node.permissionResult = PermissionResult.DENIED_RATIONALE
                        } else {
                            node.permissionResult = PermissionResult.DENIED
                        }

                        continue
                    }

                    // if we get here it should be granted
                    node.permissionResult = PermissionResult.GRANTED
                }

                // Unknown names count as ready to report, since no dialog could grant them.
                if (permission.isGranted() || permission.isNotFound()) {
                    grantedList.add(PermissionPendingRequest(permission, request.action))
                } else {
                    requestList.add(PermissionPendingRequest(permission, request.action))
                }
            }
        }

        return Pair(grantedList, requestList)
    }

    /**
     * The request code is ignored, and every result is applied to the whole pending queue.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        notifyPermissionsChange(permissions, grantResults)
    }

    @Synchronized
    private fun notifyPermissionsChange(permissions: Array<out String>, grantResults: IntArray) {
        // only look at entries present in both arrays
        val numPermissions = if(permissions.size < grantResults.size)
            permissions.size
        else
            grantResults.size

        synchronized(this) {
            val iterator = mPendingRequests.iterator()
            // The queue is replaced before the loop, so iterator.remove acts on the old list and
            // any request queued during the loop goes to the new one.
            mPendingRequests = arrayListOf()
            while (iterator.hasNext()) {
                val request = iterator.next()
                for (i in 0 until numPermissions) {
                    for (node in request.permission.getPermissionArray()) {
                        if (node.permission == permissions[i]) {
                            when (grantResults[i]) {
                                // If mActivity no longer holds an activity, the test is false and
                                // the node is marked DENIED.
                                PackageManager.PERMISSION_DENIED -> if (mActivity?.get()?.let {
                                        ActivityCompat.shouldShowRequestPermissionRationale(it, node.permission)
                                    } == true) {
                                    node.permissionResult = PermissionResult.DENIED_RATIONALE
                                } else {
                                    node.permissionResult = PermissionResult.DENIED
                                }

                                // Any grant code other than DENIED or GRANTED falls to NOT_FOUND.
                                PackageManager.PERMISSION_GRANTED -> node.permissionResult = PermissionResult.GRANTED
                                else -> node.permissionResult = PermissionResult.NOT_FOUND
                            }
                        }
                    }
                }

                // remove request and let them know the result
                iterator.remove()
                // Every drained request is reported, even if none of its nodes appeared in the
                // result; those nodes keep the values set in getPermissionsListToRequest.
                val action = request.action.get()
                action?.invoke(request.permission)
            }
        }

    }

    companion object {

        /**
         * Creates the single instance lazily on the first call.
         */
        fun getInstance(): PermissionsManager {
            if(mInstance == null)
                mInstance = PermissionsManager()

            return mInstance!!
        }

        private var mInstance: PermissionsManager? = null
    }

    /**
     * Collects requests and sends them together through request(); with a null activity, request()
     * only clears the collected list.
     */
    class PermissionBuilder(private val activity: Activity?) {

        private val requests = mutableListOf<PermissionRequest>()

        private fun reset() {
            requests.clear()
        }

        fun buildPermissionRequest(vararg permissions: String, action: (permission: Permission) -> Unit) : PermissionBuilder{
            // Each string becomes its own Permission with one node, so the action runs once per
            // string.
            requests.add(PermissionRequest(permissions.mapTo(mutableListOf()) { Permission(PermissionNode(it)) },
                SoftReference(action)))
            return this
        }

        fun buildPermissionRequest(vararg permissions: PermissionGroup, action: (permission: Permission) -> Unit) : PermissionBuilder{
            // Each group becomes one Permission, so the action runs once per group.
            requests.add(PermissionRequest(permissions.mapTo(mutableListOf()) { Permission(it) }, SoftReference(action)))
            return this
        }

        fun request() {
            // reset() runs after the manager returns, since the list is read only during the call,
            // and the builder can then collect a new batch.
            return getInstance().requestPermissionsForResult(activity, requests).also {
                reset()
            }
        }
    }
}
