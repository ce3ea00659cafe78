package com.zenderio.toolkit.kotlin.UI.BaseClasses;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations in this package call onDataReady only with non-null data.
 */
public interface ListItem {
    public void onDataReady(@NotNull ItemViewType data);

    public void onItemSelected();

    public void onItemCleared();

    @Nullable
    public ItemViewType getMData();

    public void setMData(@Nullable ItemViewType data);
}
