/*
 * Subclass of the Jetpack ViewModel that adds no state or behaviour of its own.
 */
package com.zalnezo.ui.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
