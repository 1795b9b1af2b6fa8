// Stands in for the Sophix hot-patch SDK (com.taobao.sophix.SophixManager): a patch service that has no patches, so nothing is ever loaded.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public class SophixManager {
    /** The status code of a query that found no patch for this app version. */
    private static final int CODE_NO_PATCH = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private String appVersion;
    private PatchLoadStatusListener patchLoadStatusListener;
    private boolean initialized;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * Setters other than setAppVersion and setPatchLoadStatusStub ignore their arguments, which
     * configure the SDK's service.
     */
    public SophixManager setContext(Application context) {
        return this;
    }

    public SophixManager setUsingEnhance(boolean usingEnhance) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setTags(List<String> tags) {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.patchLoadStatusListener = listener;
        return this;
    }

    /** There is no patch kept on the device to load. */
    public void initialize() {
        initialized = true;
    }

    /** Asks for a patch for the app version; there never is one, and the status listener is told so. */
    public void queryAndLoadNewPatch() {
        if (initialized && patchLoadStatusListener != null) {
            // Called at once on the calling thread, not after a server query as in the SDK.
            patchLoadStatusListener.onLoad(0, CODE_NO_PATCH, "no patch for app version " + appVersion, 0);
        }
    }
}
