/*
 * Parsed reply with an int status, a message and a single DataBean of two int counts. getData
 * returns that DataBean itself and may return null, so callers check it before reading
 * driverNumber or passengerNumber.
 */
package io.dcloud.H5B788FC4.bean;

/**
 * Counts around a point of the heat map: idle drivers and passengers waiting there.
 */
public class PassagerHeatMapByLocation {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int driverNumber;
        private int passengerNumber;

        public int getDriverNumber() {
            return driverNumber;
        }

        public int getPassengerNumber() {
            return passengerNumber;
        }
    }
}
