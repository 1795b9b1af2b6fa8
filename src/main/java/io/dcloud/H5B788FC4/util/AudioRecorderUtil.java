/*
 * One process-wide instance holds a single AudioRecorder and the application context. init creates
 * both, and startRecorder calls it lazily while the recorder is missing. startRecorder names the
 * file after the current time and hands dirPath and that name to the recorder before starting it;
 * stopRecorder stops whatever the recorder is doing.
 */
package io.dcloud.H5B788FC4.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.record.AudioRecorder;

/**
 * Safety recording of a trip into a folder of its own: each recording becomes one WAV file there,
 * named after its start time. A start while recording keeps the running recording. It records with a
 * recorder of its own, so its files are not reported through the driver service's recorder.
 */
public class AudioRecorderUtil {
    /**
     * Created eagerly; getInstance always returns this same object.
     */
    private static final AudioRecorderUtil instance = new AudioRecorderUtil();

    private Context context;
    private AudioRecorder recorder;

    private AudioRecorderUtil() {
    }

    public static AudioRecorderUtil getInstance() {
        return instance;
    }

    public void init() {
        context = SjsdApplication.Companion.getInstance().getMyAppContext();
        recorder = new AudioRecorder();
    }

    public void startRecorder(String dirPath) {
        if (recorder == null) {
            init();
        }
        if (recorder.getStatus() == AudioRecorder.Status.STATUS_START) {
            return;
        }
        // The name holds only digits and an underscore, from year down to second, so names sort in
        // the order the recordings started.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        recorder.createAudio(dirPath, name);
        recorder.startRecord(context, null, null);
    }

    public void stopRecorder() {
        // Before the first start there is no recorder, so stopping does nothing.
        if (recorder != null) {
            recorder.stopRecord(context);
        }
    }
}
