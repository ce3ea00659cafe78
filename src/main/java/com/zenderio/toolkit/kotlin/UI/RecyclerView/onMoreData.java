/*
 * Callback asked to load more data toward a given ScrollDirection.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface onMoreData {
   void loadData(@NotNull ScrollDirection direction);
}
