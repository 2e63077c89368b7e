/*
 * Builds the one HTTP security chain and the password hasher. JWTFilter runs ahead of the path
 * rules and may place an authentication in the context. A protected path reached without one gets
 * a bare 401, not a redirect or login page. No session is kept, so each request must carry its
 * token.
 */
package com.bridaria.depotdashboard.config;

import com.bridaria.depotdashboard.security.jwt.JWTFilter;
import com.bridaria.depotdashboard.security.jwt.TokenProvider;
import com.bridaria.depotdashboard.service.AppUserLoginService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.HttpStatusEntryPoint;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * Stateless security: every /api path but the sign-in ones and the images needs a valid JWT.
 */
@Configuration
public class SecurityConfiguration {

    @Bean
    public PasswordEncoder passwordEncoder() {
        // BCrypt salts each hash at random, so one password never hashes to the same string twice;
        // compare with matches, not equals.
        return new BCryptPasswordEncoder();
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http, TokenProvider tokenProvider, AppUserLoginService appUserLoginService)
        throws Exception {
        http
            .csrf().disable()
            .addFilterBefore(new JWTFilter(tokenProvider, appUserLoginService), UsernamePasswordAuthenticationFilter.class)
            .exceptionHandling().authenticationEntryPoint(new HttpStatusEntryPoint(HttpStatus.UNAUTHORIZED))
        .and()
            .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
        .and()
            .authorizeRequests()
            .antMatchers("/api/login", "/api/authenticate", "/api/mobiles/authenticate", "/api/auth-info", "/api/mobiles/auth-info", "/api/image/**")
            .permitAll()
            .antMatchers("/api/**").authenticated();
        return http.build();
    }
}
