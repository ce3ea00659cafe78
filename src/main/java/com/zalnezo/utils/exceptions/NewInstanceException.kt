package com.zalnezo.utils.exceptions

/**
 * Thrown when a screen is created without the arguments that its newInstance/intent builder puts in.
 */
class NewInstanceException : IllegalArgumentException(
    "Missing arguments: create this screen through its newInstance or intent builder."
)
