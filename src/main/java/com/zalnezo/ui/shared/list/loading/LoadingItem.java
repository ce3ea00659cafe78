package com.zalnezo.ui.shared.list.loading;

public interface LoadingItem {
   /**
    * Stands apart from ItemViewType, so any class can add a loading flag.
    */
   boolean isLoading();
}
