/*
 * Holds the sign-in form, whose username field carries the user's email.
 */
package com.bridaria.depotdashboard.web.rest.vm;

/**
 * View Model for a sign-in with email and password.
 */
public class LoginVM {

    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // The password is left out, so logging the request does not print it.
        return "LoginVM{username='" + username + "'}";
    }
}
