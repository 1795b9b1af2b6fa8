/*
 * Boots the app through the Sophix hot-fix SDK before the real application class runs.
 * attachBaseContext installs MultiDex, then configures and initializes SophixManager with the
 * installed version name, a "Gray" tag and a listener that only logs patch-load results. The
 * nested stub class carries the SophixEntry annotation naming SjsdApplication as the application
 * that Sophix hands control to.
 */
package io.dcloud.H5B788FC4;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.Arrays;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        initSophix();
    }
    private void initSophix(){
        final String appVersion;
        // Falls back to "0.0.0" when the package lookup throws, so setAppVersion always gets a
        // non-null string.
        String version = "0.0.0";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        appVersion = version;
        // Copied into a final local so the anonymous listener below can capture the version for
        // its log line.
        final String finalAppVersion = appVersion;

        SophixManager.getInstance().setContext(this)
            .setUsingEnhance(true)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setTags(Arrays.asList("Gray"))
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        Log.i(TAG,"mode:"+mode+"   code: "+code+
                                "    info:"+info+
                                "   handlePatchVersion:"+handlePatchVersion+
                                "  version:"+ finalAppVersion);
                        // Only codes 1 and 12 get an extra message: 1 means the patch loaded, 12
                        // means it was preloaded and needs an app restart to take effect. Every
                        // other code is only logged above.
                        if (code == 1) {
                            Log.i(TAG,"sophix load patch success!");
                        } else if (code == 12) {
                            Log.i(TAG,"sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
    @SophixEntry(SjsdApplication.class)
    static class RealApplicationStub {

    }
}
