package com.nornera.api.taxi.entity;

/**
 * HAL response of the legacy API; the resource is in data (the links beside it are not read).
 */
public class HalEnvelope<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
