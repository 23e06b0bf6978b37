/*
 * Holds the user profile of the legacy user management API as a mutable bean with a getter and a
 * setter for each field. Every field is a nullable reference that starts as null, so any part that
 * is not filled in reads as null.
 */
package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.Driver;

/**
 * User profile of the legacy user management API; driver holds the driver part of the profile.
 */
public class User {

    private String id;
    private String firstName;
    private String surName;
    private String email;
    private String contactEmail;
    private String phoneNumber;
    /**
     * Driver part of the profile. Code that reads the car, the working city or the services goes
     * through it, so it must handle null here first.
     */
    private Driver driver;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Driver getDriver() {
        return driver;
    }

    /**
     * Replaces the whole driver part. Nothing is merged with the previous value.
     */
    public void setDriver(Driver driver) {
        this.driver = driver;
    }
}
