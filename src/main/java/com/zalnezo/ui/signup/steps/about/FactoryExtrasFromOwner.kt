/*
 * Same lookup as ExtrasFromOwnerDelegate: explicit extras first, then the owner's default
 * CreationExtras, and CreationExtras.Empty when the owner has no default factory.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class FactoryExtrasFromOwner(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Null from the producer counts as absent and falls back to the owner.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The owner is resolved only when no extras were produced.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
