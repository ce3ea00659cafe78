/*
 * Two theme variants, each holding three Android color resource ids for the primary, primary dark
 * and accent roles; the getters return the ids, not resolved color values.
 */
package com.zalnezo.ui.base;

import com.zalnezo.R;

public enum GeneralTheme {
    DARK(R.color.daily_tip_dark, R.color.light_grey_2, R.color.light_grey),
    /**
     * LIGHT points primaryDark and accent at the same color resource.
     */
    LIGHT(R.color.light_grey, R.color.purple_brown, R.color.purple_brown);

    private final int primary;
    private final int primaryDark;
    private final int accent;

    GeneralTheme(int primary, int primaryDark, int accent) {
        this.primary = primary;
        this.primaryDark = primaryDark;
        this.accent = accent;
    }

    /**
     * @return colorRes
     * */
    public final int getPrimary() {
        return primary;
    }

    /**
     * @return colorRes
     * */
    public final int getPrimaryDark() {
        return primaryDark;
    }

    /**
     * @return colorRes
     * */
    public final int getAccent() {
        return accent;
    }
}
