/*
 * Signs users in and out of the dashboard and keeps a login record for each token it issues. There
 * are three sign-in paths. The first checks an email and password with passwordEncoder. The second
 * exchanges an authorization code through oktaSecurity, and the third verifies a mobile access
 * token through oktaSecurity. Each path finds an active AppUser and ends in getToken, which
 * creates a JWT through tokenProvider and saves an AppUserLogin holding it. logout later finds
 * that same row by the token string and stamps its logout time, so it only succeeds for tokens
 * that getToken recorded.
 */
package com.bridaria.depotdashboard.service.impl;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.domain.AppUserLogin;
import com.bridaria.depotdashboard.repository.AppUserLoginRepository;
import com.bridaria.depotdashboard.repository.AppUserRepository;
import com.bridaria.depotdashboard.security.jwt.TokenProvider;
import com.bridaria.depotdashboard.security.okta.AuthInfo;
import com.bridaria.depotdashboard.security.okta.MobileAuthInfo;
import com.bridaria.depotdashboard.security.okta.OktaSecurity;
import com.bridaria.depotdashboard.security.okta.OktaUser;
import com.bridaria.depotdashboard.service.AuthenticationService;
import com.bridaria.depotdashboard.service.dto.AuthenticationDTO;
import com.bridaria.depotdashboard.service.dto.JWTTokenDTO;
import com.bridaria.depotdashboard.service.exception.BadRequestException;
import com.bridaria.depotdashboard.service.utility.I18nUtility;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;

@Service
@Transactional
public class AuthenticationServiceImpl implements AuthenticationService {

    private final Logger log = LoggerFactory.getLogger(AuthenticationServiceImpl.class);

    /**
     * The repositories come in through the constructor, while the collaborators below are
     * field-injected; those fields are only filled when Spring builds the bean, not when the class
     * is created with new.
     */
    private final AppUserRepository appUserRepository;
    private final AppUserLoginRepository appUserLoginRepository;
    @Autowired
    private TokenProvider tokenProvider;
    @Autowired
    private I18nUtility i18nUtility;
    @Autowired
    private PasswordEncoder passwordEncoder;

    @Autowired
    private OktaSecurity oktaSecurity;

    public AuthenticationServiceImpl(AppUserRepository appUserRepository, AppUserLoginRepository appUserLoginRepository) {
        this.appUserRepository = appUserRepository;
        this.appUserLoginRepository = appUserLoginRepository;
    }

    /**
     * Returns false when no login row holds this token; otherwise it sets logoutDate to now and
     * returns true. The row is kept rather than removed, so a second call with the same token
     * overwrites the earlier logout date and still returns true.
     */
    @Override
    public Boolean logout(String token) {
        Optional<AppUserLogin> appUserLogin = appUserLoginRepository.findByToken(token);
        if (appUserLogin.isPresent()) {
            AppUserLogin updateAppUserLogin = appUserLogin.get();
            updateAppUserLogin.setLogoutDate(Instant.now());
            appUserLoginRepository.save(updateAppUserLogin);
            return true;
        }
        log.debug("Unable to find user login token");
        return false;
    }

    /**
     * Throws BadRequestException when no user has this email, for an inactive user or for a wrong
     * password.
     */
    @Override
    public JWTTokenDTO authenticate(String username, String password) {
        // The username is matched against the email column, so callers sign in with an email
        // address.
        Optional<AppUser> appUser = appUserRepository.findByEmail(username);
        return authenticateUser(appUser, password);
    }

    /**
     * An absent user and an inactive one get the same message as a wrong password, so the response
     * does not show which check failed.
     */
    private JWTTokenDTO authenticateUser(Optional<AppUser> appUser, String password) {
        if (!appUser.isPresent() || !appUser.get().isStatus()) {
            log.debug("User is not found.");
            String message = i18nUtility.getMessage("authentication.authenticate.user.invalid.password.exception", null);
            throw new BadRequestException(message);
        }
        AppUser user = appUser.get();
        // matches takes the raw password first and the stored encoded value second; swapped
        // arguments would make valid passwords fail.
        if (passwordEncoder.matches(password, user.getPassword())) {
            log.debug("User is present {}", user);
            JWTTokenDTO jwtTokenDTO = new JWTTokenDTO();
            // Only a matching password reaches getToken, so a failed attempt writes no login row.
            jwtTokenDTO.setToken(getToken(user));
            return jwtTokenDTO;
        }
        log.debug("User password combination not match.");
        String message = i18nUtility.getMessage("authentication.authenticate.user.invalid.password.exception", null);
        throw new BadRequestException(message);
    }

    /**
     * Both info methods return oktaSecurity's values unchanged.
     */
    @Override
    public AuthInfo authInfo() {
        return oktaSecurity.getAuthInfo();
    }

    @Override
    public MobileAuthInfo mobileAuthInfo() {
        return oktaSecurity.getMobileAuthInfo();
    }

    /**
     * Exchanges the code for a user through oktaSecurity and returns the bare token string, unlike
     * the password flow, which wraps it in JWTTokenDTO.
     */
    @Override
    public String authenticate(AuthenticationDTO authenticationDTO) {
        log.debug("code : {}", authenticationDTO);
        try {
            OktaUser oktaUser = oktaSecurity.authenticate(authenticationDTO.getCode());
            String email = oktaUser.getEmail();
            String preferredUsername = oktaUser.getPreferred_username();
            log.debug("oktaUser=> email: {} , preferredUsername: {}", email, preferredUsername);
            Optional<AppUser> appUser = appUserRepository.findByEmail(preferredUsername);
            if (!appUser.isPresent()) {
                appUser = appUserRepository.findByEmail(email);
            }
            // Unknown and inactive users get the same invalid-password message as in the password
            // flow.
            if (!appUser.isPresent() || !appUser.get().isStatus()) {
                log.debug("User is not found.");
                String message = i18nUtility.getMessage("authentication.authenticate.user.invalid.password.exception", null);
                throw new BadRequestException(message);
            }


            String token = getToken(appUser.get());
            log.debug("token : { }", token);
            return token;
        } catch (RestClientException ex) {
            throw new BadRequestException(ex.getMessage());
        }
    }
    /**
     * Uses the same lookup and checks as the code flow, but the user comes from verifying a mobile
     * access token instead of exchanging a code.
     */
    @Override
    public String authenticateMobile(String accessToken) {
        try {
            OktaUser oktaUser = oktaSecurity.authenticateMobile(accessToken);
            String email = oktaUser.getEmail();
            String preferredUsername = oktaUser.getPreferred_username();
            log.debug("oktaUser=> email: {} , preferredUsername: {}", email, preferredUsername);
            Optional<AppUser> appUser = appUserRepository.findByEmail(preferredUsername);
            if (!appUser.isPresent()) {
                appUser = appUserRepository.findByEmail(email);
            }
            if (!appUser.isPresent() || !appUser.get().isStatus()) {
                log.debug("User is not present");
                String message = i18nUtility.getMessage("authentication.authenticate.user.invalid.password.exception", null);
                throw new BadRequestException(message);
            }

            return getToken(appUser.get());
        } catch (RestClientException ex) {
            throw new BadRequestException(ex.getMessage());
        }


    }


    /**
     * Builds an authentication whose principal is the user id and whose credentials are the email,
     * with one authority named after the role enum constant, and turns it into a token.
     */
    private String getToken(AppUser user) {
        // Status is checked again here, although every caller in this class has already rejected
        // inactive users before calling.
        if (user.isStatus()) {
            List<GrantedAuthority> authorities = new ArrayList<>();
            authorities.add(new SimpleGrantedAuthority(user.getRole().name()));
            Authentication authentication = new UsernamePasswordAuthenticationToken(user.getId(), user.getEmail(), authorities);
            String token = tokenProvider.createToken(authentication);
            // The token is stored on a new login row before it is returned, which is what lets
            // logout find it later; each sign-in adds its own row.
            AppUserLogin appUserLogin = new AppUserLogin();
            appUserLogin.setAppUser(user);
            appUserLogin.setLoginDate(Instant.now());
            appUserLogin.setToken(token);
            appUserLoginRepository.save(appUserLogin);
            return token;
        } else {
            log.debug("User is present but inactive throw AuthenticationException");
            String message = i18nUtility.getMessage("authentication.authenticate.user.invalid.password.exception", null);
            throw new BadRequestException(message);
        }
    }
}
