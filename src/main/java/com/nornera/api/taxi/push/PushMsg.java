package com.nornera.api.taxi.push;

/**
 * Base of the legacy push messages; id identifies one delivery, so a message that arrives twice
 * (FCM and MQTT) can be processed once.
 */
public class PushMsg {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
