/*
 * Holds application-wide string constants; the private constructor blocks instantiation.
 */
package com.bridaria.depotdashboard.config;

/**
 * Application constants.
 */
public final class Constants {

    public static final String SYSTEM = "system";

    private Constants() {}
}
