/*
 * Carries the broker connection settings inside Config as a mutable bean: host, port and protocol,
 * a user and password, a keep-alive interval and a topic. Each field is null when the
 * configuration leaves it out. The values are held as received, and nothing here checks or
 * converts them.
 */
package com.nornera.api.taxi.value;

/**
 * Broker the app connects to for real-time messages, as the client configuration gives it.
 */
public class MqttConfig {

    private String host;
    /**
     * Integer, so it may be null. Unbox it only after a check.
     */
    private Integer port;
    private String protocol;
    private String user;
    private String pwd;
    /**
     * Nullable like port. The unit is whatever the server sends, and nothing here converts it.
     */
    private Integer keepAliveInterval;
    private String lwtTopic;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Integer getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public void setKeepAliveInterval(Integer keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    public String getLwtTopic() {
        return lwtTopic;
    }

    public void setLwtTopic(String lwtTopic) {
        this.lwtTopic = lwtTopic;
    }
}
