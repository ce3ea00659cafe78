/*
 * Adds nothing to BaseEventBusImpl; its empty @Inject constructor lets Dagger create instances
 * directly whenever this class is requested.
 */
package com.zalnezo.ui.workouts.download;

import com.zalnezo.ui.base.BaseEventBusImpl;

import javax.inject.Inject;

public final class DownloadServiceProviderEventBusImpl extends BaseEventBusImpl
    implements DownloadServiceProviderEventBus {
  @Inject
  public DownloadServiceProviderEventBusImpl() {}
}
