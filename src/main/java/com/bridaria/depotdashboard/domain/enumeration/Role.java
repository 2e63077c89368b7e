package com.bridaria.depotdashboard.domain.enumeration;

/**
 * The Role enumeration.
 */
public enum Role {
    ADMIN
}
