package com.zenderio.toolkit.kotlin.UI.BaseClasses;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations in this package call onDataReady only with non-null data.
 */
public interface ListItem<T extends ItemViewType> {
    public void onDataReady(@NotNull T data);

    public void onItemSelected();

    public void onItemCleared();

    @Nullable
    public T getMData();

    public void setMData(@Nullable T data);
}
