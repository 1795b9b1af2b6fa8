// Stands in for ShareSDK's WeChat message (cn.sharesdk.wechat.utils.WXMediaMessage); its media objects are the served WeChat SDK's.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public interface IMediaObject extends com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject {
    }

    public IMediaObject mediaObject;
}
