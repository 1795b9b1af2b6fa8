/*
 * Records microphone audio at 16 kHz, 16-bit mono. startRecord opens an AudioRecord and a
 * background thread that streams chunks into the PCM file and to a RecordStreamListener;
 * stopRecord clears that thread's run flag, and the thread then wraps the PCM in a WAV header. The
 * expected order is createDefaultAudio or createAudio, then startRecord, then stopRecord, though
 * startRecord can also prepare itself from an order id. Status, paths and the current run flag are
 * shared between callers and the recording thread, so every method that changes them is
 * synchronized, and each recording thread waits for the one before it.
 */
package io.dcloud.H5B788FC4.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Trip recording: the microphone is read with AudioRecord into a PCM file; when recording stops
 * the PCM is turned into a WAV file, the PCM is deleted and MergeFormatListener gets the WAV path.
 * By default both files lie in FileUtil's pcm/wav folders, named after the order.
 */
public class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    /**
     * At 16000 samples a second and 2 bytes per mono sample, one second of audio is 32000 bytes of
     * PCM. The header that pcmToWav writes depends on these three constants.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    public enum Status {
        /** Nothing prepared; createDefaultAudio is next. */
        STATUS_NO_READY,
        /** A file name is set; startRecord is next. */
        STATUS_READY,
        /** Recording. */
        STATUS_START
    }

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built recorder to
     * other threads.
     */
    private static volatile AudioRecorder instance;

    /**
     * getStatus reads this without the lock; only the synchronized methods and finish change it.
     */
    private Status status = Status.STATUS_NO_READY;
    private String fileName;
    /**
     * Only createAudio sets this. When it is null, startRecord asks FileUtil for default paths
     * built from fileName.
     */
    private String pcmPath;
    private String wavPath;
    /** Run flag of the recording in progress; each recording thread keeps its own. */
    private AtomicBoolean running;
    /** Thread of the latest recording; the next one waits for it before touching the files. */
    private Thread recordThread;
    private MergeFormatListener mergeFormatListener;

    /** A recorder of its own, apart from the shared one of getInstance(). */
    public AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public Status getStatus() {
        return status;
    }

    public void setMergeFormatListener(MergeFormatListener mergeFormatListener) {
        this.mergeFormatListener = mergeFormatListener;
    }

    /**
     * Prepares a recording named fileName in FileUtil's folders. Ignored while recording.
     */
    public synchronized void createDefaultAudio(String fileName) {
        if (status == Status.STATUS_START) {
            Log.w(TAG, "createDefaultAudio: already recording " + this.fileName);
            return;
        }
        this.fileName = fileName;
        // Clearing paths left by an earlier createAudio makes startRecord fall back to the folders
        // of FileUtil.
        pcmPath = null;
        wavPath = null;
        status = Status.STATUS_READY;
    }

    /**
     * Prepares a recording whose PCM and WAV files lie in dirPath. Ignored while recording.
     */
    public synchronized void createAudio(String dirPath, String fileName) {
        if (status == Status.STATUS_START) {
            Log.w(TAG, "createAudio: already recording " + this.fileName);
            return;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // If the folder cannot be made, opening the PCM file on the recording thread throws,
            // and record logs the IOException.
            dir.mkdirs();
        }
        this.fileName = fileName;
        pcmPath = new File(dir, fileName + ".pcm").getAbsolutePath();
        wavPath = new File(dir, fileName + ".wav").getAbsolutePath();
        status = Status.STATUS_READY;
    }

    /**
     * Starts recording what was prepared; with no prepared name orderId names it. Each chunk read
     * is also handed to listener.
     */
    @SuppressLint("MissingPermission")
    public synchronized void startRecord(Context context, String orderId, RecordStreamListener listener) {
        if (status == Status.STATUS_START) {
            Log.w(TAG, "startRecord: already recording " + fileName);
            return;
        }
        // A ready status with an empty name, as after createDefaultAudio(""), counts as
        // unprepared. With nothing prepared, startRecord(ctx, "123", l) records into the default
        // paths for "123".
        if (status == Status.STATUS_NO_READY || TextUtils.isEmpty(fileName)) {
            if (TextUtils.isEmpty(orderId)) {
                Log.e(TAG, "startRecord: nothing prepared and no order id");
                return;
            }
            // The lock is reentrant, and this thread already holds it.
            createDefaultAudio(orderId);
        }
        final String pcm;
        final String wav;
        try {
            // FileUtil may throw when no storage is available. Both paths are resolved before the
            // microphone is opened, so nothing needs releasing on that failure.
            pcm = pcmPath != null ? pcmPath : FileUtil.INSTANCE.getPcmFileAbsolutePath(context, fileName);
            wav = wavPath != null ? wavPath : FileUtil.INSTANCE.getWavFileAbsolutePath(context, fileName);
        } catch (RuntimeException e) {
            Log.e(TAG, "startRecord: no storage", e);
            status = Status.STATUS_NO_READY;
            return;
        }
        // getMinBufferSize returns a negative error code for parameters the device does not
        // support. In that case one second of audio, 32000 bytes, is used instead.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        if (bufferSize <= 0) {
            bufferSize = SAMPLE_RATE * 2;
        }
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            // A constructed AudioRecord can still be uninitialized. Releasing it before throwing
            // frees the native recorder, and the catch below turns this and any constructor
            // failure into a return to STATUS_NO_READY.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                throw new IllegalStateException("AudioRecord not initialized");
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            // No microphone permission or the microphone is busy.
            Log.e(TAG, "startRecord: " + e);
            status = Status.STATUS_NO_READY;
            return;
        }
        // Each recording gets a fresh flag. stopRecord clears only the flag it sees, and finish
        // compares flags, so an old thread that ends late cannot reset a newer recording.
        final AtomicBoolean run = new AtomicBoolean(true);
        running = run;
        status = Status.STATUS_START;
        final int size = bufferSize;
        // Captured before recordThread is replaced, so the new thread can join the old one. This
        // keeps the WAV writing and listener calls of back-to-back recordings in order. An
        // interrupted join restores the interrupt flag and records anyway.
        final Thread previous = recordThread;
        recordThread = new Thread(() -> {
            if (previous != null) {
                try {
                    previous.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            record(run, audioRecord, size, pcm, wav, listener);
        }, TAG);
        recordThread.start();
    }

    /**
     * Stops the recording; the WAV is written on the recording thread.
     */
    public synchronized void stopRecord(Context context) {
        // When not recording there is nothing to stop, so a second stop does nothing.
        if (status != Status.STATUS_START) {
            return;
        }
        running.set(false);
        // Resets the state at once, so a new recording can be prepared while this thread still
        // writes the WAV. The thread's later finish(run) then finds a different flag and changes
        // nothing.
        finish(running);
    }

    /**
     * Makes the recorder ready for the next recording once the recording guarded by run is over.
     */
    private synchronized void finish(AtomicBoolean run) {
        // Compares the flag objects by identity: only the recording that is still current may
        // reset the shared state.
        if (running == run) {
            running = null;
            fileName = null;
            pcmPath = null;
            wavPath = null;
            status = Status.STATUS_NO_READY;
        }
    }

    private void record(AtomicBoolean run, AudioRecord audioRecord, int bufferSize, String pcm, String wav,
                        RecordStreamListener listener) {
        byte[] buffer = new byte[bufferSize];
        // Opened for appending, so any bytes already in a file at this path stay ahead of the new
        // samples.
        try (OutputStream out = new FileOutputStream(pcm, true)) {
            while (run.get()) {
                // read blocks until audio arrives. A result of 0 just loops again; a negative
                // error code ends the loop.
                int read = audioRecord.read(buffer, 0, bufferSize);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    if (listener != null) {
                        // The listener gets the shared buffer, which the next read overwrites, so
                        // the listener has to copy whatever it keeps.
                        listener.recordOfByte(buffer, 0, read);
                    }
                } else if (read < 0) {
                    Log.e(TAG, "record: read error " + read);
                    break;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "record: " + pcm, e);
        } finally {
            // This finally block runs whether the loop ended by the flag, a read error or an
            // IOException, so the microphone is always stopped and released.
            audioRecord.stop();
            audioRecord.release();
        }
        // A read error ends the recording as stopRecord would.
        finish(run);
        try {
            // Runs on the recording thread and is tried even if writing the PCM failed. An
            // IOException here keeps the PCM file, and the listener is not called.
            pcmToWav(pcm, wav);
            new File(pcm).delete();
            if (mergeFormatListener != null) {
                mergeFormatListener.mergeSuccess(wav);
            }
        } catch (IOException e) {
            Log.e(TAG, "pcmToWav: " + wav, e);
        }
    }

    /**
     * Writes the 44-byte RIFF header of 16-bit mono PCM at SAMPLE_RATE, then the samples.
     */
    static void pcmToWav(String pcm, String wav) throws IOException {
        File pcmFile = new File(pcm);
        // Both header sizes come from the PCM length. For example, 32000 bytes of data (one
        // second) gives a RIFF size of 32036 and a data size of 32000.
        long dataLength = pcmFile.length();
        int byteRate = SAMPLE_RATE * 2;
        byte[] header = new byte[44];
        writeString(header, 0, "RIFF");
        writeInt(header, 4, (int) (dataLength + 36));
        writeString(header, 8, "WAVE");
        writeString(header, 12, "fmt ");
        // The fmt chunk holds 16 bytes: format 1 (PCM), 1 channel, the sample rate, a byte rate of
        // 32000, a block align of 2 and 16 bits per sample.
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, 1);
        writeInt(header, 24, SAMPLE_RATE);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, 2);
        writeShort(header, 34, 16);
        writeString(header, 36, "data");
        writeInt(header, 40, (int) dataLength);
        try (InputStream in = new FileInputStream(pcmFile); OutputStream out = new FileOutputStream(wav)) {
            out.write(header);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Writes one byte per char, so only ASCII chunk names such as "RIFF" come out right.
     */
    private static void writeString(byte[] header, int offset, String value) {
        for (int i = 0; i < value.length(); i++) {
            header[offset + i] = (byte) value.charAt(i);
        }
    }

    /**
     * Little-endian, lowest byte first, as RIFF requires. For example, 16000 (0x3E80) is written
     * as 80 3E 00 00.
     */
    private static void writeInt(byte[] header, int offset, int value) {
        header[offset] = (byte) value;
        header[offset + 1] = (byte) (value >> 8);
        header[offset + 2] = (byte) (value >> 16);
        header[offset + 3] = (byte) (value >> 24);
    }

    private static void writeShort(byte[] header, int offset, int value) {
        header[offset] = (byte) value;
        header[offset + 1] = (byte) (value >> 8);
    }
}
