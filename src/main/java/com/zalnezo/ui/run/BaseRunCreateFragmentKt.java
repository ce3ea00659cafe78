/*
 * Holds the fine and coarse Android location permission names as one package-shared array.
 */
package com.zalnezo.ui.run;

public abstract class BaseRunCreateFragmentKt {
    static final String[] locationPermissions = new String[]{
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
}
