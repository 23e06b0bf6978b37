/*
 * Builds one app event for EventLogApi.logEvent as a mutable bean: a type string, a time, a user,
 * the app that sent it and a map of string parameters.
 */
package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.HashMap;

/**
 * An app event for the server's event log: type, when, who, which app, and free parameters.
 */
public class Event {

    /**
     * Which app sent the event, DRV or PAS.
     */
    public enum AppType {
        DRV,
        PAS
    }

    private String type;
    private Date time;
    private String user;
    private AppType appType;
    /**
     * Declared as HashMap rather than Map, so callers must pass a HashMap. The getter returns the
     * same map, so adding to it changes the event.
     */
    private HashMap<String, String> params;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public AppType getAppType() {
        return appType;
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
