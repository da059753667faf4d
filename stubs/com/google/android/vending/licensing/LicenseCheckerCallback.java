/*
 * Plain stand-in for the store's licence library: the answers a licence check gives.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;

    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
