// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.model.CosXmlResult): the answer to a request.
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
