/*
 * Abstract base for global constants that adds an optional update-check request, which
 * getUpdateCheck may return as null.
 */
package com.zenderio.toolbox.global;

import com.zenderio.toolbox.utils.killswitch.UpdateCheckRequest;

import org.jetbrains.annotations.Nullable;

public abstract class Constants implements com.zenderio.toolkit.kotlin.Global.Constants {
    @Nullable
    private UpdateCheckRequest updateCheck;

    public UpdateCheckRequest getUpdateCheck() {
        return updateCheck;
    }
}
