// Stands in for the Tencent Cloud COS SDK (com.tencent.cos.xml.transfer.TransferState): the states an upload passes through.
package com.tencent.cos.xml.transfer;

/**
 * The SDK enum also has states such as WAITING, PAUSED and CANCELED.
 */
public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
