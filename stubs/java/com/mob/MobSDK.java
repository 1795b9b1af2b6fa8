// Stands in for MobSDK (com.mob.MobSDK): there is no Mob server to tell, so the user's privacy-policy answer only completes the callback.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        // granted is ignored, and onComplete runs before this call returns.
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
