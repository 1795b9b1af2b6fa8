package io.dcloud.H5B788FC4.bean;

import java.util.List;

/**
 * Passenger heat map of an area: one point per waiting or recent passenger.
 */
public class PassengerHeatMap {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
