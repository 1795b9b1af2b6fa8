// Stands in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR): the reading is done on this machine by tesseract instead of Baidu's cloud; listeners are called on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OCR {
    private static final String[] ID_CARD_LABELS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};
    private static final String[] VEHICLE_LICENSE_LABELS = {"号牌号码", "车辆类型", "所有人", "住址", "使用性质",
            "品牌型号", "车辆识别代号", "发动机号码", "注册日期", "发证日期"};
    private static final String[] DRIVING_LICENSE_LABELS = {"证号", "姓名", "性别", "国籍", "住址", "出生日期",
            "初次领证日期", "准驾车型", "有效起始日期", "有效期限"};

    private static OCR instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ocr");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastLogId;

    private interface Recognition<T> {
        T run() throws OCRError;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The local engine has no licence file to hand on. */
    public String getLicense() {
        return null;
    }

    /** The local engine needs no token from a server, so this always succeeds. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        AccessToken token = new AccessToken();
        mainHandler.post(() -> listener.onResult(token));
    }

    /** Reads the name and the ID number; an image with neither is an error. */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        // Only the name and number come back. The side, direction and quality set on the params
        // are never read here. Baidu's SDK uses the side to pick front or back fields, and it also
        // returns the address, gender, ethnicity and birth date.
        recognize(listener, () -> {
            List<String> lines = CardReader.readLines(params.getImageFile());
            Map<String, String> fields = CardReader.fields(lines, ID_CARD_LABELS);
            String name = fields.get("姓名");
            String number = CardReader.idNumber(fields.get("公民身份号码"));
            if (number == null) {
                number = CardReader.idNumber(String.valueOf(lines));
            }
            if ((name == null || name.isEmpty()) && number == null) {
                throw new OCRError("no ID card text on " + params.getImageFile());
            }
            return new IDCardResult(word(name), word(number));
        });
    }

    /** Answers {"log_id", "words_result": {label: {"words"}}, "words_result_num"} for a vehicle licence. */
    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(listener, () -> {
            Map<String, String> fields = CardReader.fields(CardReader.readLines(params.getImageFile()), VEHICLE_LICENSE_LABELS);
            return new OcrResponseResult(licenceJson(fields, VEHICLE_LICENSE_LABELS, params.getImageFile()));
        });
    }

    /** As recognizeVehicleLicense, for a driving licence; "有效期限 A 至 B" gives the start date A and the end date B. */
    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(listener, () -> {
            Map<String, String> fields = CardReader.fields(CardReader.readLines(params.getImageFile()), DRIVING_LICENSE_LABELS);
            String number = CardReader.idNumber(fields.get("证号"));
            if (number != null) {
                fields.put("证号", number);
            }
            String validity = fields.get("有效期限");
            if (validity != null && validity.contains("至") && !fields.containsKey("有效起始日期")) {
                fields.put("有效起始日期", validity.substring(0, validity.indexOf('至')));
                fields.put("有效期限", validity.substring(validity.indexOf('至') + 1));
            }
            return new OcrResponseResult(licenceJson(fields, DRIVING_LICENSE_LABELS, params.getImageFile()));
        });
    }

    private <T> void recognize(OnResultListener<T> listener, Recognition<T> recognition) {
        executor.execute(() -> {
            try {
                T result = recognition.run();
                mainHandler.post(() -> listener.onResult(result));
            } catch (OCRError e) {
                mainHandler.post(() -> listener.onError(e));
            } catch (RuntimeException e) {
                OCRError error = new OCRError(e.toString());
                mainHandler.post(() -> listener.onError(error));
            }
        });
    }

    private static Word word(String words) {
        return words == null || words.isEmpty() ? null : new Word(words);
    }

    private String licenceJson(Map<String, String> fields, String[] labels, File image) throws OCRError {
        try {
            JSONObject words = new JSONObject();
            int read = 0;
            for (String label : labels) {
                String value = fields.get(label);
                if (value == null) {
                    value = "";
                } else if (!value.isEmpty()) {
                    read++;
                }
                words.put(label, new JSONObject().put("words", value));
            }
            if (read == 0) {
                throw new OCRError("no licence text on " + image);
            }
            return new JSONObject()
                    .put("log_id", nextLogId())
                    .put("words_result", words)
                    .put("words_result_num", labels.length)
                    .toString();
        } catch (JSONException e) {
            throw new OCRError(e.getMessage());
        }
    }

    /**
     * The log_id is made here from the clock and rises by at least one per call. Baidu's service
     * sends its own log_id with each answer.
     */
    private synchronized long nextLogId() {
        lastLogId = Math.max(lastLogId + 1, System.currentTimeMillis());
        return lastLogId;
    }
}
