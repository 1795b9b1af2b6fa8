// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.transfer.TransferManager): uploads into the local store of the service.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Starts copying srcPath to the object cosPath of the bucket once the caller has set its listeners. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service.objectFile(bucket, cosPath), bucket, cosPath, srcPath, uploadId, config);
    }
}
