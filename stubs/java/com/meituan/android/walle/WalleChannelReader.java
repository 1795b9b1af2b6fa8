// Stands in for Walle (com.meituan.android.walle.WalleChannelReader): no channel is written into this build, so the given default is the channel.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    /**
     * Always the default, whereas Walle first reads the channel from the APK signing block.
     */
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
