/*
 * Holds one point of a dashboard graph. Every field is a String, including value and percentage,
 * so whoever fills it in does the number formatting, and the client gets the text exactly as it
 * was set.
 */
package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;

/**
 * One point of a dashboard graph: its key, value, percentage and short label.
 */
public class GraphResponseDTO implements Serializable {

    private String key;

    private String value;

    private String percentage;

    private String shortKey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getShortKey() {
        return shortKey;
    }

    public void setShortKey(String shortKey) {
        this.shortKey = shortKey;
    }
}
