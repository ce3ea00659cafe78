/*
 * Empty marker interface: implementing it adds no methods, only the MainFragment type.
 */
package com.zalnezo.ui.main;

public interface MainFragment {
}
