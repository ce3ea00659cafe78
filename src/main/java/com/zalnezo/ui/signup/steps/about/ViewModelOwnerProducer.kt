/*
 * Wraps an untyped producer; its result must be a non-null ViewModelStoreOwner, or the cast
 * throws.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
