package com.zalnezo.ui.base

/**
 * A host screen that shows a loading state for its child steps and sections.
 */
interface LoadingInterface {
    fun setLoading(isLoading: Boolean = true)
}
