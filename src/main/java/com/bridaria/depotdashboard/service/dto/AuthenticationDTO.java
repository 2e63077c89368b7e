package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;

/**
 * The authorization code returned to the web sign-in redirect.
 */
public class AuthenticationDTO implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "AuthenticationDTO{code='" + code + "'}";
    }
}
