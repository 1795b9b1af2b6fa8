// Stands in for MobSDK (com.mob.OperationCallback).
package com.mob;

public abstract class OperationCallback<T> {
    /**
     * The SDK's callback also has onFailure, so here no failure can be reported.
     */
    public abstract void onComplete(T data);
}
