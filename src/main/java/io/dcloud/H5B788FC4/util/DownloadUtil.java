/*
 * Downloads a URL into a file on a background thread, resuming from whatever part of the file
 * already exists. doInBackground takes the URL, the target folder and the file name, in that
 * order. It first sends a plain request to learn the total size, then sends a second one with a
 * Range header and writes from the resume point while publishing percentages. onProgressUpdate
 * passes only rising percentages to the listener, and onPostExecute reports the final status and
 * path, so the listener must be set before those callbacks run.
 */
package io.dcloud.H5B788FC4.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/***
 * OkHttp下载文件
 */
public class DownloadUtil extends AsyncTask<String, Integer, Integer> {
    /**
     * Status codes returned by doInBackground and matched in onPostExecute.
     */
    private final int TYPE_SUCCESS = 0;
    private final int TYPE_FAILED = 1;
    /**
     * Set in the background step and read in onPostExecute. It stays null if an exception comes
     * before it is assigned, and then no listener method is called.
     */
    private File file;
    private OnDownloadListener listener;
    /**
     * Highest percentage passed to the listener so far. It starts at 0, so a reading of 0 is never
     * reported.
     */
    private int lastProgress;

    @Override
    protected Integer doInBackground(String... params) {
        InputStream is = null;
        byte[] buf = new byte[1024];
        RandomAccessFile savedFile = null;
        long downloadedLength = 0; // 记录已下载的文件长度
        String downloadUrl = params[0];
        String saveDir = params[1];
        String fileName = params[2];
        try {
            File dirs = new File(saveDir);
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            file = new File(dirs, fileName);
            if (file.exists()) {
                // The length of an existing file is taken as the number of bytes already fetched.
                downloadedLength = file.length();
            }
            long contentLength = getContentLength(downloadUrl);
            // getContentLength returns 0 for a non-success reply, so an error and an empty
            // resource both end as a failure here.
            if (contentLength == 0) {
                return TYPE_FAILED;
            } else if (contentLength == downloadedLength) {
                // 已下载字节和文件总字节相等，说明已经下载完成了
                return TYPE_SUCCESS;
            }
            // The Range header asks the server to start at the first missing byte. If the server
            // ignores it and sends the whole body, that body is written from the start of the file.
            Response response = new OkHttpClient().newCall(new Request.Builder()
                            // 断点下载，指定从哪个字节开始下载
                            .addHeader("RANGE", "bytes=" + downloadedLength + "-")
                            .url(downloadUrl)
                            .build())
                    .execute();
            if (response != null) {
                if (!response.isSuccessful()) {
                    response.close();
                    return TYPE_FAILED;
                }
                if (response.code() != 206) {
                    // 服务器未按范围返回，从头写入完整内容
                    downloadedLength = 0;
                }
                is = response.body().byteStream();
                savedFile = new RandomAccessFile(file, "rw");
                // 跳过已下载的字节
                savedFile.seek(downloadedLength);
                // 截掉旧文件在写入位置之后的内容
                savedFile.setLength(downloadedLength);
                int len;
                int total = 0;
                while ((len = is.read(buf)) != -1) {
                    // Example: with contentLength 1000, 400 bytes already saved and 100 read in
                    // this run, the percentage is (100 + 400) * 100 / 1000 = 50. The sum is a
                    // long, so large files do not overflow before the division.
                    total += len;
                    savedFile.write(buf, 0, len);
                    // 计算已下载的百分比
                    int progress = (int) ((total + downloadedLength) * 100 / contentLength);
                    // 注意：在doInBackground()中是不可以进行UI操作的，如果需要更新UI，
                    // 比如说反馈当前任务的执行进度，可以调用publishProgress()方法完成。
                    publishProgress(progress);
                }
                response.body().close();
                return TYPE_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (savedFile != null) {
                    savedFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TYPE_FAILED;
    }

    public void setListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        Log.e("TAG", "   onProgressUpdate  progress ==" + progress);
        // Drops repeated or lower values, because many 1 KiB reads publish the same percentage.
        if (progress > lastProgress) {
            if (listener != null) {
                listener.onDownloading(progress);
            }
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        if (listener == null) {
            return;
        }
        if (file == null) {
            return;
        }
        switch (status) {
            case TYPE_SUCCESS:
                listener.onDownloadSuccess(file.getAbsolutePath());
                break;
            case TYPE_FAILED:
                listener.onDownloadFailed();
                break;
        }
    }

    /**
     * Sends a full GET and reads the body's content length before closing the reply; a non-success
     * reply gives 0.
     */
    private long getContentLength(String downloadUrl) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(downloadUrl)
                .build()).execute();

        if (response != null && response.isSuccessful()) {
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        return 0;
    }

    public interface OnDownloadListener {
        /***
         * 下载成功之后的文件
         */
        void onDownloadSuccess(String path);

        /***
         * 下载进度
         *
         * @param progress
         */
        void onDownloading(int progress);

        /***
         * 下载失败
         */

        void onDownloadFailed();
    }
}
