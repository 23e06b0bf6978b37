package com.nornera.api.taxi.value;

import java.util.Date;

/**
 * One point of a trace: where, and when the fix was taken.
 */
public class TracePoint {

    private Position location;
    private Date timestamp;

    public Position getLocation() {
        return location;
    }

    public void setLocation(Position location) {
        this.location = location;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
