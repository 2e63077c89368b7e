package com.bridaria.depotdashboard.security.okta;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer of Okta's token endpoint; only the access token is read.
 */
public class OktaAuth {

    @JsonProperty("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
