/*
 * Marks an item that can report whether it is still loading.
 */
package com.zalnezo.ui.shared.list.loading

interface LoadingItem {
   val isLoading: Boolean
}
