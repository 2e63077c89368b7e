/*
 * Wraps the single JWT string issued at sign-in so it can be returned as a JSON object.
 */
package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;

/**
 * A JWT issued on sign-in.
 */
public class JWTTokenDTO implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
