// Stands in for MobSDK (com.mob.MobSDK): there is no Mob server to tell, so the user's privacy-policy answer is only kept.
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
