/*
 * Dagger module whose class body declares no bindings and includes no other modules.
 */
package com.zalnezo.ui.finished.di;

@dagger.Module
public abstract class FinishedFragmentProvider {}
