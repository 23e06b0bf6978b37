/*
 * Holds the client configuration that getClientConfiguration returns, as a mutable bean. mqtt
 * nests the broker settings, and params carries the remaining named settings as string pairs. Each
 * field is null when the server leaves it out.
 */
package com.nornera.api.taxi.value;

import java.util.Map;

/**
 * Client configuration sent by the server at start-up. autoOffInterval is in seconds; params holds
 * named settings (URLs, intervals) as strings.
 */
public class Config {

    /**
     * Integer, so it may be null. Compare it only after a null check.
     */
    private Integer androidDriverLatestVersion;
    /**
     * In seconds, so 300 means five minutes. Unboxing it when null throws.
     */
    private Integer autoOffInterval;
    private String gpApiToken;
    private MqttConfig mqtt;
    /**
     * Values are strings, so a numeric interval must be parsed by the reader. Either the map or a
     * single key may be missing, and get gives null for a missing key.
     */
    private Map<String, String> params;

    public Integer getAndroidDriverLatestVersion() {
        return androidDriverLatestVersion;
    }

    public void setAndroidDriverLatestVersion(Integer androidDriverLatestVersion) {
        this.androidDriverLatestVersion = androidDriverLatestVersion;
    }

    public Integer getAutoOffInterval() {
        return autoOffInterval;
    }

    public void setAutoOffInterval(Integer autoOffInterval) {
        this.autoOffInterval = autoOffInterval;
    }

    public String getGpApiToken() {
        return gpApiToken;
    }

    public void setGpApiToken(String gpApiToken) {
        this.gpApiToken = gpApiToken;
    }

    public MqttConfig getMqtt() {
        return mqtt;
    }

    public void setMqtt(MqttConfig mqtt) {
        this.mqtt = mqtt;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
