// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.exception.CosXmlServiceException): a failure reported by the store.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
