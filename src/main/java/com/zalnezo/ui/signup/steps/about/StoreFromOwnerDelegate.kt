/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call and reusing it
 * afterwards.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class StoreFromOwnerDelegate(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
