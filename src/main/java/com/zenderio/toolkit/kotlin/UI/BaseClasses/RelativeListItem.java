/*
 * List row built on BaseRelativeHolder that keeps the click listener, adapter position and bound
 * item, and forwards click and selection events to BaseListItemHolder's default methods. Unlike
 * the linear and constraint variants, it has no helper that sets RecyclerView layout params.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RelativeListItem extends BaseRelativeHolder implements BaseListItemHolder {
    @Nullable
    private GlobalListItemListener mListener;
    /**
     * Holds Java's default of 0 until setMPosition sets it.
     */
    private int mPosition;
    @Nullable
    private ItemViewType mData;

    @Override
    public void onClick(@Nullable View view) {
        BaseListItemHolder.super.onClick(view);
    }

    @Override
    public void onItemSelected() {
        BaseListItemHolder.super.onItemSelected();
    }

    @Override
    public void onItemCleared() {
        BaseListItemHolder.super.onItemCleared();
    }

    public int getMPosition() {
        return this.mPosition;
    }

    @Override
    public void setMPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    @Nullable
    @Override
    public ItemViewType getMData() {
        return this.mData;
    }

    @Override
    public void setMData(@Nullable ItemViewType mData) {
        this.mData = mData;
        if (mData != null) {
            this.onDataReady(mData);
        }

    }

    @Nullable
    @Override
    public GlobalListItemListener getMListener() {
        return this.mListener;
    }

    @Override
    public void setMListener(@Nullable GlobalListItemListener mListener) {
        this.mListener = mListener;
        this.setOnClickListener(this);
    }


    public RelativeListItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
