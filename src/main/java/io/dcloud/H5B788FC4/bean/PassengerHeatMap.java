package io.dcloud.H5B788FC4.bean;

/**
 * Has no fields or methods.
 */
public class PassengerHeatMap {
}
