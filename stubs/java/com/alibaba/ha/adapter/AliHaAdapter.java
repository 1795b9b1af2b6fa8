// Stands in for the Alibaba HA crash-reporting SDK (com.alibaba.ha.adapter.AliHaAdapter): there is no reporting server, so start() reports nothing.
package com.alibaba.ha.adapter;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * The plugin is ignored; nothing is registered.
     */
    public void addPlugin(Plugin plugin) {
    }

    public void start(AliHaConfig config) {
    }
}
