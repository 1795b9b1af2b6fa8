// Stands in for ShareSDK (cn.sharesdk.framework.Platform): sign-in and sharing on one platform, answered "cancelled" unless ShareSDK.setNextResult was called.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;

    /** The stand-in service is always there to answer. */
    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        String token = db.getToken();
        return token != null && !token.isEmpty();
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /**
     * The setting is ignored; in ShareSDK it chooses between client-app and web sign-in.
     */
    public void SSOSetting(boolean disabled) {
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Signs in and fetches the user; a completed sign-in leaves the user's data in getDb(). */
    public void showUser(String account) {
        HashMap<String, Object> result = ShareSDK.takeNextResult();
        if (result != null) {
            db.putAll(result);
        }
        answer(ACTION_USER_INFOR, result);
    }

    public void share(ShareParams params) {
        answer(ACTION_SHARE, ShareSDK.takeNextResult());
    }

    /**
     * The listener is called synchronously, and with no listener the result is still consumed.
     * onError is never called here. ShareSDK answers asynchronously, after the WeChat app returns.
     */
    private void answer(int action, HashMap<String, Object> result) {
        if (platformActionListener == null) return;
        if (result == null) {
            platformActionListener.onCancel(this, action);
        } else {
            platformActionListener.onComplete(this, action, result);
        }
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private Bitmap imageData;
        private boolean wxWithShareTicket;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public boolean isWxWithShareTicket() {
            return wxWithShareTicket;
        }

        public void setWxWithShareTicket(boolean wxWithShareTicket) {
            this.wxWithShareTicket = wxWithShareTicket;
        }
    }
}
