// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.exception.CosXmlClientException): a failure on this side, such as an unreadable source file.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
