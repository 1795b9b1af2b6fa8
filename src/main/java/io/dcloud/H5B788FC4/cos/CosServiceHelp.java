/*
 * Lazily creates one shared COS XML client and uploads files to object storage through it.
 * getCosXmlService builds the client on first use from the application instance, a region and
 * HTTPS setting from getServiceConfig, and a short-time credential provider. upLoadFile makes a
 * new TransferManager over that shared client for each call and starts an upload to the bucket
 * named by Constant.COS_NAME under the given key. It then relays the SDK's multipart-start,
 * progress, success and failure callbacks to an optional UpLoadFileListener.
 */
package io.dcloud.H5B788FC4.cos;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.InitMultipleUploadListener;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.constant.Constant;

import java.io.File;

public class CosServiceHelp {

    /**
     * Shared client. It is built once by getCosXmlService and is not reassigned afterwards, so
     * every upload reuses the same region, HTTPS setting and credentials.
     */
    private static CosXmlSimpleService cosXmlService;

    public static CosXmlSimpleService getCosXmlService() {
        // The null check outside the lock skips locking once the client exists. The check repeated
        // inside the lock stops a thread that waited on the lock from building a second client.
        if (cosXmlService == null) {
            synchronized (CosServiceHelp.class) {
                if (cosXmlService == null) {
                    cosXmlService = new CosXmlSimpleService(
                            SjsdApplication.Companion.getInstance(),
                            getServiceConfig(),
                            getCredentialProvider()
                    );
                }
            }
        }
        return cosXmlService;
    }

    // 使用此方法来配置请求服务的信息，比如地域和是否使用https
    private static CosXmlServiceConfig getServiceConfig(){
        return new CosXmlServiceConfig.Builder()
                .setRegion("ap-nanjing")
                .isHttps(true)
                .builder();
    }

    private static QCloudCredentialProvider getCredentialProvider(){
        // 直接使用密钥初始化 QCloudCredentialProvider
        return new ShortTimeCredentialProvider("YOUR_SECRET_ID", "YOUR_SECRET_KEY", 3000L);
    }

    public static void upLoadFile(File file, String key, UpLoadFileListener listener) {
        // 2097152 is 2 × 1024 × 1024. A 5 MiB file is therefore sent as multipart in five 1 MiB
        // slices, while a 1.5 MiB file stays under the threshold.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setDivisionForUpload(2097152L)  // 设置大于等于2M的文件使用分块上传
                .setSliceSizeForUpload(1024 * 1024L)     // 设置默认分块大小为1M
                .setForceSimpleUpload(false)
                .build();
        // A new TransferManager and TransferConfig are built on every call. Only the underlying
        // client is shared between uploads.
        TransferManager transferManager = new TransferManager(getCosXmlService(), transferConfig);
        //3、开始上传
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(Constant.INSTANCE.getCOS_NAME(), key, file.toString(), null);
        //4、设置初始化回调
        cosxmlUploadTask.setInitMultipleUploadListener(new InitMultipleUploadListener() {
            // start() is reached only through this multipart-initiation callback, so no other path
            // in this class notifies the listener that an upload began.
            @Override
            public void onSuccess(InitiateMultipartUpload initiateMultipartUpload) {
                String uploadId = initiateMultipartUpload.uploadId;
                // listener may be null. Every callback below checks it before forwarding.
                if (listener!=null) {
                    listener.start();
                }
            }
        });
        //5、设置上传进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                if (listener!=null) {
                    listener.process(complete,target);
                }
            }
        });
        //6、设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult completeMultiUploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (listener != null) {
                    listener.success();
                }
            }
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Prints the client-side exception when there is one, and otherwise the
                // service-side one, before the listener's fail() runs.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }

                if (listener!=null) {
                    listener.fail();
                }
            }
        });
        //7、任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            // State changes are received but not acted on, so pause or cancel states reach no
            // listener.
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
    }
    /**
     * 文件上传
     */
    public interface UpLoadFileListener {
        /**
         * Called from the multipart-initiation callback in upLoadFile.
         */
        void start();
        /**
         * Receives the SDK's completed and target counts for the upload as they arrive.
         */
        void process(long process,long total);
        void success();
        /**
         * Called after the failure has been printed. No exception or error detail is passed on.
         */
        void fail();
    }

}
