// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.model.tag.InitiateMultipartUpload): the id of a started multipart upload.
package com.tencent.cos.xml.model.tag;

public class InitiateMultipartUpload {
    public String uploadId;
}
