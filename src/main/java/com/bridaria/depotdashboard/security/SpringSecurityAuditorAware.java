/*
 * Supplies Spring Data auditing with the current user's login, or the SYSTEM constant when no
 * login is available.
 */
package com.bridaria.depotdashboard.security;

import com.bridaria.depotdashboard.config.Constants;

import java.util.Optional;

import org.springframework.data.domain.AuditorAware;
import org.springframework.stereotype.Component;

/**
 * Implementation of {@link AuditorAware} based on Spring Security.
 */
@Component
public class SpringSecurityAuditorAware implements AuditorAware<String> {

    @Override
    public Optional<String> getCurrentAuditor() {
        // The result is never empty because orElse substitutes Constants.SYSTEM, so Optional.of
        // always receives a value.
        return Optional.of(SecurityUtils.getCurrentUserLogin().orElse(Constants.SYSTEM));
    }
}
