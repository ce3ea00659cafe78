/*
 * Groups the permissions asked for together with the single callback they share.
 */
package com.zenderio.toolkit.kotlin.Utils.permissions

import java.lang.ref.SoftReference

data class PermissionRequest(val permissions: List<Permission>, val action: SoftReference<(permission: Permission) -> Unit>)
