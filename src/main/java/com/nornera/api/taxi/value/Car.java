/*
 * Describes a driver's car as a mutable bean of the legacy API. It holds brand, model and plate,
 * plus two numeric codes and the year, which are Integer objects so that each may be null.
 */
package com.nornera.api.taxi.value;

/**
 * A driver's car. carClass is the class code (5 economy, 30 premium, anything else standard) and
 * colorId the colour code of the car registry.
 */
public class Car {

    private String brand;
    private String model;
    private String licencePlate;
    private Integer colorId;
    /**
     * Compare with equals, or check for null first. Unboxing a null Integer throws
     * NullPointerException, and == between two Integer objects compares identity outside the small
     * cached range.
     */
    private Integer carClass;
    /**
     * Nullable like the codes, so a missing year reads as null, not zero.
     */
    private Integer yearOfManufacture;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public Integer getColorId() {
        return colorId;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
    }

    public Integer getCarClass() {
        return carClass;
    }

    public void setCarClass(Integer carClass) {
        this.carClass = carClass;
    }

    public Integer getYearOfManufacture() {
        return yearOfManufacture;
    }

    public void setYearOfManufacture(Integer yearOfManufacture) {
        this.yearOfManufacture = yearOfManufacture;
    }
}
