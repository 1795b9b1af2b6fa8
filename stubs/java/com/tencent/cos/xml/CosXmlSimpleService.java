// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.CosXmlSimpleService): the cloud store is a local folder, <files dir>/cos/<bucket>/<object key>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {
    private final File storeDir;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        // config and credentialProvider are ignored, so nothing is signed or sent.
        this.storeDir = new File(context.getFilesDir(), "cos");
    }

    /** Where the object with this key in this bucket is kept. */
    public File objectFile(String bucket, String cosPath) {
        return new File(new File(storeDir, bucket), cosPath);
    }
}
