// Stands in for ShareSDK's WeChat app-data object (cn.sharesdk.wechat.utils.WXAppExtendObject): the served WeChat SDK's WXAppExtendObject (extInfo …) as a ShareSDK media object.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject extends com.tencent.mm.opensdk.modelmsg.WXAppExtendObject implements WXMediaMessage.IMediaObject {
}
