/*
 * Marker interface with no methods; implementing it only gives a class this extra type.
 */
package com.zalnezo.ui.base;

public interface RevealableActivity {
}
