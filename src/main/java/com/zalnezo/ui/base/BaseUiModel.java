/*
 * Empty marker interface with no methods, so any class can implement it without adding code.
 */
package com.zalnezo.ui.base;

public interface BaseUiModel {
}
