/*
 * Gives the ViewModelStore of the lazily resolved owner, so created ViewModels are held in that
 * owner's store.
 */
package com.zalnezo.ui.signup.steps.about

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FactoryStoreFromOwner(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
