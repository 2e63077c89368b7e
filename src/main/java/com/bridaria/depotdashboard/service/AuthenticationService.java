/*
 * Declares the authentication contract: token logout, login from an AuthenticationDTO or from
 * credentials, a mobile login from a token, and accessors for AuthInfo and MobileAuthInfo.
 */
package com.bridaria.depotdashboard.service;

import com.bridaria.depotdashboard.security.okta.AuthInfo;
import com.bridaria.depotdashboard.security.okta.MobileAuthInfo;
import com.bridaria.depotdashboard.service.dto.AuthenticationDTO;
import com.bridaria.depotdashboard.service.dto.JWTTokenDTO;

public interface AuthenticationService {
    Boolean logout(String token);

    String authenticate(AuthenticationDTO authenticationDTO);

    String authenticateMobile(String token);

    AuthInfo authInfo();

    MobileAuthInfo mobileAuthInfo();

    /**
     * Overloads authenticate: the DTO form returns a plain String, while this username and
     * password form returns a JWTTokenDTO.
     */
    JWTTokenDTO authenticate(String username, String password);
}
