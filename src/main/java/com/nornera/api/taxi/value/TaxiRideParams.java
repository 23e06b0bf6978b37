/*
 * Holds the services a driver offers as a mutable bean. UserManagementApi.setServices both sends
 * it and returns it.
 */
package com.nornera.api.taxi.value;

/**
 * Services a driver offers on rides.
 */
public class TaxiRideParams {

    private Boolean acceptsCreditCards;

    public Boolean getAcceptsCreditCards() {
        return acceptsCreditCards;
    }

    public void setAcceptsCreditCards(Boolean acceptsCreditCards) {
        this.acceptsCreditCards = acceptsCreditCards;
    }
}
