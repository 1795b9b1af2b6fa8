// Stands in for ShareSDK (cn.sharesdk.framework.ShareSDK): WeChat sign-in and sharing need the WeChat app and Mob's servers, so every action is cancelled unless a test has set its result.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static HashMap<String, Object> nextResult;

    /** The platform with this name, or null for a platform this app does not carry. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        // Only the WeChat platform exists here; ShareSDK creates any platform in its
        // configuration.
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat();
            platforms.put(name, platform);
        }
        return platform;
    }

    /** For tests: the next sign-in or share completes with this result (for a sign-in, the user's data) instead of being cancelled. */
    public static synchronized void setNextResult(HashMap<String, Object> result) {
        nextResult = result;
    }

    static synchronized HashMap<String, Object> takeNextResult() {
        HashMap<String, Object> result = nextResult;
        nextResult = null;
        return result;
    }
}
