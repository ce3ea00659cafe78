/*
 * Holds a list of permission nodes, taken from a PermissionGroup or given directly, and answers
 * whether all of them are granted, denied or not found. Those checks feed the status text in
 * toString, while equality and hashing compare the node lists regardless of their order.
 */
package com.zenderio.toolkit.kotlin.Utils.permissions

import android.text.TextUtils

@Suppress("MemberVisibilityCanBePrivate")
open class Permission {
    private var permissionArray: List<PermissionNode> = emptyList()
    /**
     * Stays null when built from loose nodes; toString uses it to decide whether to prefix the
     * status.
     */
    private var permissionType: PermissionGroup? = null

    constructor(permissionType: PermissionGroup) {
        this.permissionType = permissionType
        this.permissionArray = permissionType.permissionArray
    }

    constructor(vararg permission: PermissionNode) {
        this.permissionType = null
        this.permissionArray = listOf(*permission)
    }

    fun getPermissionArray(): List<PermissionNode> = permissionArray

    /**
     * Check permission is accepted
     * @return true if the permission is accepted
     */
    fun isGranted(): Boolean {
        // all returns true on an empty list, so a Permission with no nodes counts as granted,
        // denied and not found at once.
        return permissionArray.all { it.isGranted() }
    }


    /**
     * Check permission is denied
     * @return true if the permission is denied
     */
    fun isDenied(): Boolean {
        return permissionArray.all { it.isDenied() }
    }

    /**
     * Check permission is not-found
     * @return true if the permission is not-found
     */
    fun isNotFound(): Boolean {
        return permissionArray.all { it.isNotFound() }
    }

    private fun getStatus(): String {
        // The checks run in this order, so an empty list reports GRANTED, and a mix such as one
        // granted and one denied node reports PARTIAL.
        return when {
            isGranted() -> PermissionResult.GRANTED.name
            isDenied() -> PermissionResult.DENIED.name
            isNotFound() -> PermissionResult.NOT_FOUND.name
            else -> "PARTIAL"
        }
    }

    override fun toString(): String {
        return if (permissionType != null) {
            getStatus() + ": \n\t\t" + TextUtils.join("\n\t\t", permissionArray)
        } else TextUtils.join(";\n", permissionArray)
    }

    override fun equals(other: Any?): Boolean {
        when {
            other is Permission -> {
                // Matches by equal size and membership, ignoring order, so nodes [A, B] equal
                // nodes [B, A].
                return other.permissionArray.size == this.permissionArray.size && other.permissionArray.all {
                    this.getPermissionArray().contains(it)
                }

            }

            other is PermissionGroup -> {
                return other.permissionArray.size == this.permissionArray.size && other.permissionArray.all {
                    this.getPermissionArray().contains(it)
                }

            }

            other == null -> {
                return false
            }

            else -> {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        return permissionArray.toSet().hashCode()
    }
}
