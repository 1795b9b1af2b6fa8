// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.model.CosXmlRequest): the request a result answers.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
