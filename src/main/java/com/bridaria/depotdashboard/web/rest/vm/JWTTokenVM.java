package com.bridaria.depotdashboard.web.rest.vm;

/**
 * View Model holding a JWT issued on an Okta sign-in.
 */
public class JWTTokenVM {

    private String token;

    public JWTTokenVM(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
