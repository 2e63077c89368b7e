/*
 * Signs tokens with an HMAC key built from a base64 secret, and parses them with one parser bound
 * to the same key, so only tokens signed with that secret pass. createToken puts the name in the
 * subject and the authorities in one comma-joined claim. getAuthentication splits that claim back
 * out, and validateToken is the yes-or-no check JWTFilter runs first.
 */
package com.bridaria.depotdashboard.security.jwt;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.io.Decoders;
import io.jsonwebtoken.security.Keys;

import java.security.Key;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Component;

/**
 * Issues the service's JWTs and reads them back.
 */
@Component
public class TokenProvider {

    private final Logger log = LoggerFactory.getLogger(TokenProvider.class);

    private static final String AUTHORITIES_KEY = "auth";

    private final Key key;

    private final JwtParser jwtParser;

    private final long tokenValidityInMilliseconds;

    public TokenProvider(
        @Value("${jhipster.security.authentication.jwt.base64-secret}") String base64Secret,
        @Value("${jhipster.security.authentication.jwt.token-validity-in-seconds:86400}") long tokenValidityInSeconds
    ) {
        // hmacShaKeyFor rejects a decoded secret shorter than 256 bits, and signing with HS512
        // needs 512 bits (64 bytes).
        this.key = Keys.hmacShaKeyFor(Decoders.BASE64.decode(base64Secret));
        this.jwtParser = Jwts.parserBuilder().setSigningKey(key).build();
        // The parameter is long, so the product is a long; the default 86400 seconds gives
        // 86,400,000 ms, one day.
        this.tokenValidityInMilliseconds = 1000 * tokenValidityInSeconds;
    }

    /**
     * Each token gets its own id, so two sign-ins of one user within a second get two tokens.
     */
    public String createToken(Authentication authentication) {
        // Authorities are joined with commas, e.g. A and B give "A,B"; with none the claim is the
        // empty string.
        String authorities = authentication.getAuthorities().stream().map(GrantedAuthority::getAuthority).collect(Collectors.joining(","));
        return Jwts
            .builder()
            .setSubject(authentication.getName())
            .setId(UUID.randomUUID().toString())
            .claim(AUTHORITIES_KEY, authorities)
            .signWith(key, SignatureAlgorithm.HS512)
            .setExpiration(new Date(System.currentTimeMillis() + tokenValidityInMilliseconds))
            .compact();
    }

    /**
     * The principal is the token's subject and the credentials are the token itself.
     */
    public Authentication getAuthentication(String token) {
        Claims claims = jwtParser.parseClaimsJws(token).getBody();
        // Splitting "" yields one empty string, which the filter drops, so a token with no
        // authorities gives an empty list.
        Collection<? extends GrantedAuthority> authorities = Arrays
            .stream(claims.get(AUTHORITIES_KEY).toString().split(","))
            .filter(auth -> !auth.trim().isEmpty())
            .map(SimpleGrantedAuthority::new)
            .collect(Collectors.toList());
        return new UsernamePasswordAuthenticationToken(claims.getSubject(), token, authorities);
    }

    public boolean validateToken(String authToken) {
        try {
            // Parsing checks the signature and the expiry; an expired token throws
            // ExpiredJwtException, a JwtException, and a null or empty string throws
            // IllegalArgumentException.
            jwtParser.parseClaimsJws(authToken);
            return true;
        } catch (JwtException | IllegalArgumentException e) {
            log.debug("Invalid JWT token: {}", e.getMessage());
        }
        return false;
    }
}
