package com.bridaria.depotdashboard.web.rest;

import com.bridaria.depotdashboard.security.SecurityUtils;
import com.bridaria.depotdashboard.security.okta.AuthInfo;
import com.bridaria.depotdashboard.security.okta.MobileAuthInfo;
import com.bridaria.depotdashboard.service.AuthenticationService;
import com.bridaria.depotdashboard.service.dto.AuthenticationDTO;
import com.bridaria.depotdashboard.service.dto.JWTTokenDTO;
import com.bridaria.depotdashboard.service.utility.I18nUtility;
import com.bridaria.depotdashboard.web.rest.errors.BadRequestAlertException;
import com.bridaria.depotdashboard.web.rest.vm.JWTTokenVM;
import com.bridaria.depotdashboard.web.rest.vm.LoginVM;
import com.bridaria.depotdashboard.web.rest.vm.MessageVM;
import com.bridaria.depotdashboard.web.rest.vm.MobileAuthenticateVM;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Authentication controller.
 */
@RestController
@RequestMapping("/api")
public class AuthenticationResource {

    private final Logger log = LoggerFactory.getLogger(AuthenticationResource.class);

    @Value("${jhipster.clientApp.name}")
    private String applicationName;

    @Autowired
    private I18nUtility i18nUtility;

    private final AuthenticationService authenticationService;

    public AuthenticationResource(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    /**
     * {@code POST  /login} : Authenticate login user.
     *
     * @param loginVM the login view model having username and password.
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and with body the jwtTokenDTO.
     */
    @PostMapping("/login")
    public ResponseEntity<JWTTokenDTO> authenticate(@Valid @RequestBody LoginVM loginVM) {
        log.debug("REST request to authenticate  : {}", loginVM);
        JWTTokenDTO jwtTokenDTO = authenticationService.authenticate(loginVM.getUsername(), loginVM.getPassword());
        return ResponseEntity.ok().body(jwtTokenDTO);
    }

    /**
     * {@code GET  /logout} : logout user.
     *
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and message.
     */
    @GetMapping("/logout")
    public ResponseEntity<MessageVM> logout() {
        String token = SecurityUtils.getCurrentUserJWT().get();
        log.debug("REST request to logout : {}", token);

        Boolean result = authenticationService.logout(token);

        if (result != null && result) {
            String message = i18nUtility.getMessage("authentication.logout.message", null);
            return ResponseEntity.ok().body(new MessageVM(message));
        } else {
            String message = i18nUtility.getMessage("authentication.logout.token.exception",
                    null);
            throw new BadRequestAlertException(message,
                    "datrixAppUserLogin", "tokennotexists");
        }
    }

    /**
     * {@code POST /authenticate} : Authenticate user with the given authentication data.
     *
     * @param authenticationDTO the authentication data.
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and with body the jwtTokenVM.
     */
    @PostMapping("/authenticate")
    public ResponseEntity<JWTTokenVM> authenticate(@Valid @RequestBody AuthenticationDTO authenticationDTO) {
        log.debug("REST request to authenticate : {}", authenticationDTO);
        JWTTokenVM jwtTokenVM = new JWTTokenVM(authenticationService.authenticate(authenticationDTO));
        return ResponseEntity.ok().body(jwtTokenVM);
    }

    /**
     * {@code POST  /mobiles/authenticate} : Authenticate mobile user.
     *
     * @param mobileAuthenticateVM the mobile view model having the access token.
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and with body the jwtTokenVM.
     */
    @PostMapping("/mobiles/authenticate")
    public ResponseEntity<JWTTokenVM> authenticateMobile(@Valid @RequestBody MobileAuthenticateVM mobileAuthenticateVM) {
        log.debug("REST request to authenticate mobile user: {}", mobileAuthenticateVM);
        JWTTokenVM jwtTokenVM = new JWTTokenVM(authenticationService.authenticateMobile(mobileAuthenticateVM.getAccessToken()));
        return ResponseEntity.ok().body(jwtTokenVM);
    }

    /**
     * {@code GET /auth-info} : get okta auth info.
     *
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and the auth info in body.
     */
    @GetMapping("/auth-info")
    public ResponseEntity<AuthInfo> authInfo() {
        log.debug("REST request to get authInfo");
        return ResponseEntity.ok().body(authenticationService.authInfo());
    }

    /**
     * {@code GET /mobiles/auth-info} : get okta mobile auth info.
     *
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and the auth info in body.
     */
    @GetMapping("/mobiles/auth-info")
    public ResponseEntity<MobileAuthInfo> mobileAuthInfo() {
        log.debug("REST request to get authInfo");
        return ResponseEntity.ok().body(authenticationService.mobileAuthInfo());
    }

}
