/*
 * Holds the email and preferred_username claims; the field and getter keep the underscore so
 * Jackson's default naming maps them to that exact JSON key.
 */
package com.bridaria.depotdashboard.security.okta;

/**
 * The user claims that Okta's userinfo endpoint answers.
 */
public class OktaUser {

    private String email;

    private String preferred_username;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPreferred_username() {
        return preferred_username;
    }

    public void setPreferred_username(String preferred_username) {
        this.preferred_username = preferred_username;
    }
}
