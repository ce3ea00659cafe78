/*
 * Pairs one permission with a callback that is held only through a soft reference.
 */
package com.zenderio.toolkit.kotlin.Utils.permissions

import java.lang.ref.SoftReference

data class PermissionPendingRequest(val permission: Permission,
                                    val action: SoftReference<(Permission) -> Unit>)
