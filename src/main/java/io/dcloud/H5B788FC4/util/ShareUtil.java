/*
 * Static helpers that hand the user off to other apps: checking whether a package is installed,
 * opening an app by its launch intent or by custom URI schemes, copying text to the clipboard, and
 * forwarding links to NetUtils. Most methods read the current activity or application from
 * SjsdApplication and pass their intents to ActivityUnit.startActivity, so they expect an activity
 * to be showing. The fallback chains move to the next target only when a call throws or a package
 * check fails.
 */
package io.dcloud.H5B788FC4.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.net.NetUtils;

import java.util.List;

public class ShareUtil {
    /**
     * Returns true only when a non-empty name exactly matches the packageName of an installed
     * entry. A null or empty name, or an empty package list, returns false without scanning.
     */
    public static boolean checkAppInstalled(Context context, String str) {
        List<PackageInfo> installedPackages;
        if (str == null || str.isEmpty() || (installedPackages = context.getPackageManager().getInstalledPackages(0)) == null || installedPackages.isEmpty()) {
            return false;
        }
        for (int i = 0; i < installedPackages.size(); i++) {
            if (str.equals(installedPackages.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void startAppFormLaunchPackage(String packageName) {
        Context nowActivity = SjsdApplication.Companion.getInstance().getNowActivity();
        // The launch intent is null when the package is not installed or has no launcher activity,
        // and it is passed on as it is.
        Intent nowApp = nowActivity.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        ActivityUnit.startActivity(nowApp);
    }


    public static void startTiktok(String url) {
        Intent liveIntent = new Intent();
        liveIntent.setData(Uri.parse("snssdk1128://user/profile/" + url));
        // NEW_TASK lets the intent start even when the caller is not an activity.
        liveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUnit.startActivity(liveIntent);
    }

    public static void startDouyin(String url) {
        // Tries the three URI variants in order. The next one runs only if the previous call
        // throws, and the toast appears only when all three throw.
        try {
            startTiktok(url);
        } catch (Exception e) {
            try {
                startTiktokHuoShan(url);
            } catch (Exception e2) {
                try {
                    startTiktokJisu(url);
                } catch (Exception e3) {
                    SjsdApplication.Companion.getInstance().showToast("您未安装抖音");
                }
            }
        }
    }

    public static void startTiktokHuoShan(String url) {
        Intent liveIntent = new Intent();
        liveIntent.setData(Uri.parse("snssdk1112://profile?id=" + url));
        liveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUnit.startActivity(liveIntent);
    }

    public static void startTiktokJisu(String str) {
        Intent liveIntent = new Intent();
        liveIntent.setData(Uri.parse("snssdk1112://user/profile/" + str));
        liveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUnit.startActivity(liveIntent);
    }

    public static void copyToClip(String test) {
        ClipboardManager clipboardManager =
                (ClipboardManager) SjsdApplication.Companion.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores the text as a plain-text clip, which replaces whatever the primary clip held
        // before.
        ClipData clipData = ClipData.newPlainText("label", test);
        clipboardManager.setPrimaryClip(clipData);
    }


    public static void starTikTokCopy(String content) {
        // The text goes to the clipboard before any app opens, so it is ready to paste even when
        // no app is found.
        copyToClip(content);
        Intent txtIntent = new Intent();
        PackageManager packageManager = SjsdApplication.Companion.getInstance().getNowActivity().getPackageManager();
        // Checks three package names in a fixed order and launches only the first one that is
        // installed.
        if (checkAppInstalled(SjsdApplication.Companion.getInstance().getNowActivity(), "com.ss.android.ugc.aweme")) {
            ActivityUnit.startActivity(packageManager.getLaunchIntentForPackage("com.ss.android.ugc.aweme"));
        } else if (checkAppInstalled(SjsdApplication.Companion.getInstance().getNowActivity(), "com.ss.android.ugc.live")) {
            ActivityUnit.startActivity(packageManager.getLaunchIntentForPackage("com.ss.android.ugc.live"));
        } else if (checkAppInstalled(SjsdApplication.Companion.getInstance().getNowActivity(), "com.ss.android.article.video")) {
            ActivityUnit.startActivity(packageManager.getLaunchIntentForPackage("com.ss.android.article.video"));
        } else {
            SjsdApplication.Companion.getInstance().showToast("您未安装抖音");
        }
    }


    public static void starBilibili(String url){
        // Each of these four methods passes the link unchanged to NetUtils.startNetForOtherApp.
        NetUtils.startNetForOtherApp(url);
    }

    public static void starTaoBao(String url){
        NetUtils.startNetForOtherApp(url);
    }

    public static void starWeibo(String url){
        NetUtils.startNetForOtherApp(url);
    }

    public static void starPingduoduo(String url){
        NetUtils.startNetForOtherApp(url);
    }
}
