// Stands in for the Alibaba HA crash-reporting SDK (com.alibaba.ha.adapter.Plugin): the services the adapter can start.
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter
}
