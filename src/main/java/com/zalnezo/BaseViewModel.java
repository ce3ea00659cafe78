/*
 * Empty androidx ViewModel subclass that other view models can extend.
 */
package com.zalnezo;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
