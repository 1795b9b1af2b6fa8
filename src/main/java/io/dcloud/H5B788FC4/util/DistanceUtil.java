/*
 * Formats a distance in kilometres when it is above 1000 and in metres otherwise, e.g. 1500.0
 * gives "1.5公里" and 1000.0 gives "1000.0米".
 */
package io.dcloud.H5B788FC4.util;

public class DistanceUtil {
    public static String getUnitFromDiatance(Double distance){
        if (distance>1000){
            return (distance/1000)+"公里";
        }else {
            return distance+"米";
        }
    }

}
