// Stands in for the Tencent Cloud COS SDK (com.tencent.qcloud.core.auth.ShortTimeCredentialProvider): a fixed key pair; the local store checks no signature.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    public ShortTimeCredentialProvider(String secretId, String secretKey, long duration) {
    }
}
