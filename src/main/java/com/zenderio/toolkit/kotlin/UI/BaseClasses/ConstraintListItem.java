/*
 * List row built on BaseConstraintHolder that keeps its click listener, adapter position and bound
 * data in three fields, and sends click and selection events to BaseListItemHolder's default
 * methods. Data arrives through setMData, which passes non-null values to the subclass's
 * onDataReady. setMListener also makes the row its own click listener.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ConstraintListItem extends BaseConstraintHolder implements BaseListItemHolder {
    @Nullable
    private GlobalListItemListener mListener;
    /**
     * Stays 0 until setMPosition is called; nothing in this class updates it.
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


    public ConstraintListItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width MATCH_PARENT and height WRAP_CONTENT. RecyclerView children need
     * RecyclerView.LayoutParams.
     */
    protected final void setConstraintView(int resId) {
        this.setView(resId);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // getRootView returns the topmost ancestor, so these params land on the row itself only
        // while it has no parent.
        this.getRootView().setLayoutParams(layoutParams);
    }
}
