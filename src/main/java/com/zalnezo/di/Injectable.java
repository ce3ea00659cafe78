package com.zalnezo.di;

/**
 * Marker interface for types that receive injection.
 */
public interface Injectable {
}
