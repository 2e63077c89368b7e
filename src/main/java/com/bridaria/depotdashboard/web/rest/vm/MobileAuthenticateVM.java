package com.bridaria.depotdashboard.web.rest.vm;

/**
 * View Model for a mobile sign-in with an Okta access token.
 */
public class MobileAuthenticateVM {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
