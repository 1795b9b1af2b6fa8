// Stands in for ShareSDK's WeChat callback activity (cn.sharesdk.wechat.utils.WechatHandlerActivity): WeChat never calls here, so it closes at once; subclasses override the two message hooks.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** WeChat asks this app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows a message of this app. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
