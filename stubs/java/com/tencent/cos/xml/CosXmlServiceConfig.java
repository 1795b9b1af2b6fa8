// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.CosXmlServiceConfig): the region and protocol of the store.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private CosXmlServiceConfig() {
    }

    public static class Builder {
        /**
         * Region and protocol are dropped, as the store is a local folder.
         */
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
