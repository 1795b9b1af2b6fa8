/*
 * Holds one app-wide connection flag in a static field, read and written through two static
 * methods.
 */
package io.dcloud.H5B788FC4.util;

public class WebSocketState {
    private static boolean isConnect = false;

    public static boolean isIsConnect() {
        return isConnect;
    }

    public static void setIsConnect(boolean isConnect) {
        WebSocketState.isConnect = isConnect;
    }
}
