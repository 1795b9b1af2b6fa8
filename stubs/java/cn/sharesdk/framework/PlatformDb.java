// Stands in for ShareSDK (cn.sharesdk.framework.PlatformDb): what a platform keeps of the signed-in user.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    /**
     * The data is held in memory only, unlike ShareSDK's, which keeps the account on the device
     * across restarts.
     */
    private final Map<String, String> data = new HashMap<>();

    void putAll(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            data.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
    }

    void removeAccount() {
        data.clear();
    }

    public String get(String key) {
        return data.get(key);
    }

    public String getToken() {
        return data.get("token");
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    public String getUserGender() {
        return data.get("gender");
    }
}
