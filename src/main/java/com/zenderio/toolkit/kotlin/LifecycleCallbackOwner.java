/*
 * Contract for objects that accept a non-null lifecycle-callbacks object to register.
 */
package com.zenderio.toolkit.kotlin;

import org.jetbrains.annotations.NotNull;

public interface LifecycleCallbackOwner {
    public abstract void registerLifecycleCallback(@NotNull LifecycleCallbacks callbacks);
}
