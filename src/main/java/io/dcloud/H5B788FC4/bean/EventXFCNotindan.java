/*
 * Wraps the single PayloadResult passed to the constructor. setPayloadResult can replace it later,
 * and the class has no no-argument constructor.
 */
package io.dcloud.H5B788FC4.bean;

public class EventXFCNotindan {
    private PayloadResult payloadResult;
    public EventXFCNotindan(PayloadResult payloadResult){
        this.payloadResult=payloadResult;
    }

    public PayloadResult getPayloadResult() {
        return payloadResult;
    }

    public void setPayloadResult(PayloadResult payloadResult) {
        this.payloadResult = payloadResult;
    }
}
