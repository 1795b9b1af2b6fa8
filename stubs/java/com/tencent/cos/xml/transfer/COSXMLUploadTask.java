// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.transfer.COSXMLUploadTask): copies a file into the local store, reporting as an upload does.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final File target;
    private final CosXmlRequest request;
    private final String srcPath;
    private final String uploadId;
    private final TransferConfig config;
    private InitMultipleUploadListener initMultipleUploadListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    // The copy runs from the main looper after the current message, so the listeners set right
    // after upload() hear all of it; they are all called on the main thread.
    COSXMLUploadTask(File target, String bucket, String cosPath, String srcPath, String uploadId, TransferConfig config) {
        this.target = target;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
        this.uploadId = uploadId;
        this.config = config;
        // Listeners thus run on the main thread, unlike the SDK, which calls them from its worker
        // threads.
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
        initMultipleUploadListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        File source = new File(srcPath);
        if (!source.isFile() || !source.canRead()) {
            fail(new CosXmlClientException("cannot read the source file " + srcPath, null));
            return;
        }
        long total = source.length();
        // Files from the division size on go in parts (unless simple upload is forced), with a
        // progress report after each part; a simple upload reports once, at the end.
        boolean multipart = !config.forceSimpleUpload && total >= config.divisionForUpload;
        long step = multipart ? Math.max(1, config.sliceSizeForUpload) : Math.max(1, total);
        if (multipart && initMultipleUploadListener != null) {
            InitiateMultipartUpload init = new InitiateMultipartUpload();
            // A given uploadId is only echoed back and nothing is resumed, whereas the SDK uses it
            // to continue an earlier multipart upload.
            init.uploadId = uploadId != null ? uploadId : UUID.randomUUID().toString();
            initMultipleUploadListener.onSuccess(init);
        }
        File parent = target.getParentFile();
        File part = new File(target.getPath() + ".part");
        try {
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                long nextReport = step;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The SDK reports as bytes are sent; here reports come only at slice
                    // boundaries.
                    if (done >= nextReport && done < total) {
                        progress(done, total);
                        nextReport += step;
                    }
                }
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
        } catch (IOException e) {
            part.delete();
            fail(new CosXmlClientException(e.getMessage(), e));
            return;
        }
        progress(total, total);
        state(TransferState.COMPLETED);
        if (resultListener != null) {
            resultListener.onSuccess(request, new COSXMLUploadTaskResult());
        }
    }

    private void progress(long complete, long target) {
        if (progressListener != null) {
            progressListener.onProgress(complete, target);
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    private void fail(CosXmlClientException exception) {
        state(TransferState.FAILED);
        if (resultListener != null) {
            // serviceException is always null, since no server answers.
            resultListener.onFail(request, exception, null);
        }
    }
}
