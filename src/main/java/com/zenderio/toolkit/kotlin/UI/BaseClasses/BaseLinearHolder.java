/*
 * Abstract LinearLayout that subclasses fill by calling setView with a layout resource. setView
 * passes this view and a true flag to ViewExtKt.inflate, and the class keeps no state of its own.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenderio.toolkit.kotlin.Utils.extensions.ViewExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseLinearHolder extends LinearLayout {

    public BaseLinearHolder(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Final, so no subclass can change how it inflates; resId is the layout resource to load.
     */
    protected final void setView(int resId) {
        ViewExtKt.inflate(this, resId, true);
    }
}
