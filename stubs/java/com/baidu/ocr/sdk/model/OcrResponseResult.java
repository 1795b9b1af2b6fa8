// Stands in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.OcrResponseResult): the JSON answer of a licence recognition.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
