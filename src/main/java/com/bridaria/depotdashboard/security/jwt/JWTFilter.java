/*
 * Reads the bearer token and checks it twice: its signature and expiry through TokenProvider, then
 * an open login row through AppUserLoginService. Only after both checks pass does it store the
 * authentication. Either way the request moves on, leaving the path rules to reject it when no
 * authentication was set.
 */
package com.bridaria.depotdashboard.security.jwt;

import com.bridaria.depotdashboard.service.AppUserLoginService;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Signs the request in when its {@code Authorization: Bearer} token is valid and its login record
 * exists without a logout date.
 */
public class JWTFilter extends OncePerRequestFilter {

    public static final String AUTHORIZATION_HEADER = "Authorization";

    private final TokenProvider tokenProvider;

    private final AppUserLoginService appUserLoginService;

    public JWTFilter(TokenProvider tokenProvider, AppUserLoginService appUserLoginService) {
        this.tokenProvider = tokenProvider;
        this.appUserLoginService = appUserLoginService;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
        throws ServletException, IOException {
        String bearerToken = request.getHeader(AUTHORIZATION_HEADER);
        if (StringUtils.hasText(bearerToken) && bearerToken.startsWith("Bearer ")) {
            // Seven is the length of "Bearer ", so jwt is everything after the prefix; the prefix
            // match is case-sensitive, so "bearer " is ignored.
            String jwt = bearerToken.substring(7);
            // validateToken comes first, so through short-circuit && a malformed or expired token
            // stops before the database lookup.
            if (
                tokenProvider.validateToken(jwt) &&
                appUserLoginService.findByToken(jwt).filter(login -> login.getLogoutDate() == null).isPresent()
            ) {
                SecurityContextHolder.getContext().setAuthentication(tokenProvider.getAuthentication(jwt));
            }
        }
        filterChain.doFilter(request, response);
    }
}
