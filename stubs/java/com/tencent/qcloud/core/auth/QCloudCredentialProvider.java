// Stands in for the Tencent Cloud COS SDK (com.tencent.qcloud.core.auth.QCloudCredentialProvider): what signs requests to the store.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
