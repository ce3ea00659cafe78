/*
 * Gives the download service provider its own BaseEventBus type over Object events.
 */
package com.zalnezo.ui.workouts.download;

import com.zalnezo.ui.base.BaseEventBus;

public interface DownloadServiceProviderEventBus extends BaseEventBus<Object> {
}
