/*
 * Builds messages for uninitialized lateinit properties. The viewModel message and exception are
 * created lazily once, then shared.
 */
package com.zalnezo.utils.exceptions

val viewModelNotInitializedMessage by lazy { "lateinit property viewModel not initialized" }

fun lateinitNotInitializedMessage(name: String) = "lateinit property $name not initialized"

val viewModelNotInitializedException by lazy {
    UninitializedPropertyAccessException(viewModelNotInitializedMessage)
}
