package io.dcloud.H5B788FC4.bean;

/**
 * Reply of heatmap/passenger (getPassengerHeatmap); its shape is PassengerHeatMap's.
 */
public class BeanPassengerHeatMap extends PassengerHeatMap {
}
