package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.TracePoint;

import java.util.Date;

/**
 * Position of a ride participant: sent by the driver over MQTT, received as the passenger's
 * position during a ride.
 */
public class MyPositionMsg extends PushMsg {

    private String userProfileId;
    private String rideId;
    private TracePoint position;
    private Date timestamp;

    public String getUserProfileId() {
        return userProfileId;
    }

    public void setUserProfileId(String userProfileId) {
        this.userProfileId = userProfileId;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public TracePoint getPosition() {
        return position;
    }

    public void setPosition(TracePoint position) {
        this.position = position;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
