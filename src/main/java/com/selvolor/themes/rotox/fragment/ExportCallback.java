package com.selvolor.themes.rotox.fragment;

/**
 * Implemented by the host activity: shows the request dialog once the request is ready and sends
 * the request by mail.
 */
public interface ExportCallback {
    /**
     * SaveIconsTask calls this after the request files are written and uploaded.
     */
    void showIconDialog();

    void sendIconRequest(StringBuilder userInfo);
}
