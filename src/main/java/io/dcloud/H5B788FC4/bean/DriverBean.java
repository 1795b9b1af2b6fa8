/*
 * Data holder for a driver's profile: identity details, vehicle details, a driver type, an avatar
 * and a set of picture fields, all stored as strings. Fields are declared in between the
 * accessors, which Java allows. Each private field pairs with one getter and one setter, and
 * nothing validates the values or links them to each other.
 */
package io.dcloud.H5B788FC4.bean;

/**
 * A field that was never set reads back as null, so callers check for null before calling string
 * methods on it.
 */
public class DriverBean {
    /**
     * Picture fields hold strings, not image data. Each setter stores what it is given unchanged.
     */
    private String qualificationPic;

    public String getQualificationPic() {
        return qualificationPic;
    }

    public void setQualificationPic(String qualificationPic) {
        this.qualificationPic = qualificationPic;
    }

    public String getTransportPic() {
        return transportPic;
    }

    public void setTransportPic(String transportPic) {
        this.transportPic = transportPic;
    }

    public String getTaxiQualificationPic() {
        return taxiQualificationPic;
    }

    public void setTaxiQualificationPic(String taxiQualificationPic) {
        this.taxiQualificationPic = taxiQualificationPic;
    }

    public String getTaxiTransportPic() {
        return taxiTransportPic;
    }

    public void setTaxiTransportPic(String taxiTransportPic) {
        this.taxiTransportPic = taxiTransportPic;
    }

    /**
     * The taxi picture fields are separate from the plain ones, so setting one leaves its
     * counterpart untouched.
     */
    private String transportPic;
    private String taxiQualificationPic;
    private String taxiTransportPic;
    private String realName;
    private String idCardNumber;


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getVehicleLicensePic() {
        return vehicleLicensePic;
    }

    public void setVehicleLicensePic(String vehicleLicensePic) {
        this.vehicleLicensePic = vehicleLicensePic;
    }

    public String getDrivingLicensePic() {
        return drivingLicensePic;
    }

    public void setDrivingLicensePic(String drivingLicensePic) {
        this.drivingLicensePic = drivingLicensePic;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    /**
     * These fields are declared after their accessors. Java resolves field names across the whole
     * class body, so this order has no effect.
     */
    private String licensePlateNumber;
    private String carModel;
    private String idcardFrontPic;
    private String vehicleLicensePic;
    private String drivingLicensePic;
    private String carPic;

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    /**
     * driverType is a string, so comparisons need equals rather than ==, which only checks whether
     * two references are the same object.
     */
    private String driverType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Like the other fields, it stays null until setAvatar runs.
     */
    private String avatar;
}
