package com.zenderio.toolkit.kotlin.Utils.permissions

/** The state of one permission after a check or a request. */
enum class PermissionResult {
    GRANTED,
    DENIED,
    DENIED_RATIONALE,
    NOT_FOUND
}
