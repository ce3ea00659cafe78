/*
 * Callback contract for search bar events: implementers must handle cancel and text changes, while
 * extra-action clicks and focus changes default to no-ops.
 */
package com.zalnezo.ui.home.searchbar;

import android.view.View;

public interface SearchBarProtocol {

    default void onExtraActionClicked(final View view) {
    }

    void onSearchCancel();

    default void onSearchFocusChange(final boolean hasFocus) {
    }

    void onSearchTextChange(final String text);
}
