/*
 * Plain holder of five string settings for the mobile sign-in, with no checks or defaults, so an
 * unset field stays null.
 */
package com.bridaria.depotdashboard.security.okta;

/**
 * The Okta settings that the mobile client signs in with.
 */
public class MobileAuthInfo {

    private String clientId;

    private String clientSecret;

    /**
     * The three URLs are kept exactly as given; nothing here checks or joins them.
     */
    private String issuerUrl;

    private String loginRedirectUrl;

    private String logoutRedirectUrl;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getIssuerUrl() {
        return issuerUrl;
    }

    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }

    public String getLoginRedirectUrl() {
        return loginRedirectUrl;
    }

    public void setLoginRedirectUrl(String loginRedirectUrl) {
        this.loginRedirectUrl = loginRedirectUrl;
    }

    public String getLogoutRedirectUrl() {
        return logoutRedirectUrl;
    }

    public void setLogoutRedirectUrl(String logoutRedirectUrl) {
        this.logoutRedirectUrl = logoutRedirectUrl;
    }
}
