// Stands in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.AccessToken): the local engine hands out a token that grants nothing more.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
