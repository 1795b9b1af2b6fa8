// Stands in for the Alibaba HA crash-reporting SDK (com.alibaba.ha.adapter.AliHaConfig): the app's identity for the reporting service.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appVersion;
    public String appSecret;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
