// Stand-in for the listener of Huawei's install-referrer API (not served). Branch's Huawei store class
// implements it, so the JVM needs it to load that class; without Huawei's client Branch never starts one.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
