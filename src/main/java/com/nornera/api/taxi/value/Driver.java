/*
 * Holds the driver part of a user profile as a mutable bean: taxi id and licence, the working
 * city, the car, the services offered and whether collect on delivery is allowed. The nested
 * CityInfo, Car and TaxiRideParams are held by reference, so each setter replaces a whole object,
 * and a getter hands out the same object.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

/**
 * The driver part of a user profile.
 */
public class Driver {

    private String taxiId;
    private String licenseNo;
    /**
     * java.util.Date is mutable, and the getter returns this very object, so changing the returned
     * date changes this driver.
     */
    private Date licenseExpire;
    private CityInfo workingCity;
    private Car car;
    /**
     * The same type that UserManagementApi.setServices sends and gets back.
     */
    private TaxiRideParams services;
    /**
     * Boolean, not boolean, so null is possible next to true and false. Do not unbox it without a
     * check.
     */
    private Boolean collectOnDelivery;

    public String getTaxiId() {
        return taxiId;
    }

    public void setTaxiId(String taxiId) {
        this.taxiId = taxiId;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public Date getLicenseExpire() {
        return licenseExpire;
    }

    public void setLicenseExpire(Date licenseExpire) {
        this.licenseExpire = licenseExpire;
    }

    public CityInfo getWorkingCity() {
        return workingCity;
    }

    public void setWorkingCity(CityInfo workingCity) {
        this.workingCity = workingCity;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public TaxiRideParams getServices() {
        return services;
    }

    public void setServices(TaxiRideParams services) {
        this.services = services;
    }

    public Boolean getCollectOnDelivery() {
        return collectOnDelivery;
    }

    public void setCollectOnDelivery(Boolean collectOnDelivery) {
        this.collectOnDelivery = collectOnDelivery;
    }
}
