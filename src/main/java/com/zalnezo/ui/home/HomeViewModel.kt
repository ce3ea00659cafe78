/*
 * Hilt ViewModel that exposes the injected search and filter delegate's streams and methods
 * through Kotlin delegation, adding no logic.
 */
package com.zalnezo.ui.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
        homeSearchAndFilterDelegate: HomeSearchAndFilterDelegate,
) : ViewModel(),
        HomeSearchAndFilterDelegate by homeSearchAndFilterDelegate {
}
