/*
 * Casts the producer's result to ViewModelStoreOwner; a null or any other type throws at the cast.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.lifecycle.ViewModelStoreOwner

class FactoryOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
