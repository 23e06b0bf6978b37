package com.nornera.api.taxi.value2;

/**
 * Partial update of a driver's profile: only the fields that are set are changed.
 */
public class UserDriverPatch {

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
