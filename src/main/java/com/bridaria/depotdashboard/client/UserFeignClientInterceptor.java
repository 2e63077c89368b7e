/*
 * Adds a bearer token to every outgoing Feign request when the current security context holds a
 * JWT; with no token present the request goes out without an Authorization header.
 */
package com.bridaria.depotdashboard.client;

import com.bridaria.depotdashboard.security.SecurityUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.springframework.stereotype.Component;

@Component
public class UserFeignClientInterceptor implements RequestInterceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";

    private static final String BEARER = "Bearer";

    @Override
    public void apply(RequestTemplate template) {
        // A token "abc" becomes the header value "Bearer abc", with the single space coming from
        // the format string.
        SecurityUtils.getCurrentUserJWT().ifPresent(s -> template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, s)));
    }
}
