package com.zenderio.toolkit.kotlin.Utils.permissions

import android.app.Activity

/**
 * Interface pour déléguer la classes pour la gestion des permissions
 *
 */
interface PermissionDelegate {
    /**
     * Read again on every request and handed to the builder, so it may change between calls.
     */
    val activity: Activity?

    /**
     * Méthode principale pour demander les permissions [PermissionGroup]
     *
     * @param permissions Liste des permissions via [PermissionGroup]
     * @param action Callback pour récuper le résultat via [Permission]
     */
    fun requestPermissions(permissions: Array<PermissionGroup>, action: (Permission) -> Unit) {
        // The array is spread into the vararg, so action has to be passed by name.
        PermissionsManager.PermissionBuilder(activity).buildPermissionRequest(*permissions, action = action).request()
    }

    /**
     * Méthode principale pour demander les permissions via [String]
     *
     * @param permissions Liste des permissions via [String]
     * @param action Callback pour récuper le résultat via [Permission]
     */
    fun requestPermissions(permissions: Array<String>, action: (Permission) -> Unit) {
        PermissionsManager.PermissionBuilder(activity).buildPermissionRequest(*permissions, action = action).request()
    }
}
