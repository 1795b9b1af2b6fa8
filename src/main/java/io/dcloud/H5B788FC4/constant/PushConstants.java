/*
 * Holds static string constants for push setup: an app key and master secret, three pairs of
 * vendor id and key strings, and a channel name.
 */
package io.dcloud.H5B788FC4.constant;

public class PushConstants {
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String Master_Secret = "YOUR_MASTER_SECRET";

    public static final String MI_ID = "YOUR_MI_ID";
    public static final String MI_KEY = "YOUR_MI_KEY";
    public static final String OPPO_KEY = "";
    public static final String OPPO_SECRET = "";
    public static final String MEI_ZU_ID = "";
    public static final String MEI_ZU_KEY = "";

    public static final String CHANNEL = "Umeng";
}
