/*
 * Checks every way of signing in and out against the running application. Passwords go through
 * /api/login and an authorization code through /api/authenticate; on mobile, an access token is
 * fetched from the issuer at issuerUrl and handed to /api/mobiles/authenticate. Each test starts
 * with no AppUserLogin rows and without the two test users, so refused attempts can be required to
 * store nothing and a granted one to store a record that can be found by its token. Tokens from
 * login() carry a "Bearer " prefix that is cut off before lookup, while authenticate() answers
 * hold the bare token, which gets the prefix added before use.
 */
package com.bridaria.depotdashboard.web.rest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.domain.AppUserLogin;
import com.bridaria.depotdashboard.repository.AppUserLoginRepository;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Sign-in by password and through the Okta stand-in that stubs/services.sh starts, sign-out, and
 * the token check on the protected paths.
 */
class AuthenticationResourceTest extends IntegrationTestBase {

    /**
     * Expected message for every refused sign-in on /api/login and /api/authenticate, whether the
     * password is wrong, the user is inactive or the email is unknown.
     */
    private static final String INVALID = "Invalid username or password.";

    @Autowired
    private AppUserLoginRepository appUserLoginRepository;

    /**
     * Base address of the OAuth issuer; the token request and the expected auth-info addresses are
     * built from it.
     */
    @Value("${application.oauth.mobile.issuer-url}")
    private String issuerUrl;

    @BeforeEach
    void setUp() {
        // Login records are cleared first, since each one points at an AppUser that the next lines
        // may delete; the admin's records are removed too.
        appUserLoginRepository.deleteAll();
        // Removing the two test addresses lets every test call createUser afresh without meeting a
        // row left by an earlier test.
        appUserRepository.findByEmail("signin@test.local").ifPresent(appUserRepository::delete);
        appUserRepository.findByEmail("inactive@test.local").ifPresent(appUserRepository::delete);
    }

    /**
     * Posts a JSON body and returns the raw answer without checking its status; callers read the
     * token field from it.
     */
    private String authenticate(String path, Object body) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json(body))).andReturn().getResponse().getContentAsString();
    }

    @Test
    void signsInWithPasswordAndRecordsTheLogin() throws Exception {
        AppUser user = createUser("signin@test.local", "pa55word", true);
        String token = login("signin@test.local", "pa55word");
        // substring(7) strips the seven characters of "Bearer " so the stored token can be looked
        // up; a fresh login has no logout date yet.
        AppUserLogin record = appUserLoginRepository.findByToken(token.substring(7)).orElseThrow();
        assertThat(record.getAppUser().getId()).isEqualTo(user.getId());
        assertThat(record.getLogoutDate()).isNull();
        mvc.perform(get("/api/plant-profit-centers").header("Authorization", token)).andExpect(status().isOk());
    }

    @Test
    void refusesAWrongPasswordAnInactiveUserOrAnUnknownEmail() throws Exception {
        createUser("signin@test.local", "pa55word", true);
        createUser("inactive@test.local", "pa55word", false);
        // Wrong password, inactive account with the right password, and an address with no user:
        // all three must get the same 400 answer.
        String[][] refused = { { "signin@test.local", "wrong" }, { "inactive@test.local", "pa55word" }, { "nobody@test.local", "pa55word" } };
        for (String[] credentials : refused) {
            mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON)
                    .content(json(Map.of("username", credentials[0], "password", credentials[1]))))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value(INVALID));
        }
        // None of the refused attempts may leave a login record behind.
        assertThat(appUserLoginRepository.count()).isZero();
    }

    @Test
    void signsOutAndRefusesTheTokenAfterwards() throws Exception {
        String token = adminToken();
        mvc.perform(get("/api/logout").header("Authorization", token))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.message").value("You have been logged out."));
        // Signing out stamps a logout date on the stored record rather than deleting it.
        assertThat(appUserLoginRepository.findByToken(token.substring(7)).orElseThrow().getLogoutDate()).isNotNull();
        // From then on the same token is refused with 401 on protected paths, including a second
        // sign-out.
        mvc.perform(get("/api/app-user-logins").header("Authorization", token)).andExpect(status().isUnauthorized());
        mvc.perform(get("/api/logout").header("Authorization", token)).andExpect(status().isUnauthorized());
    }

    @Test
    void signsInThroughOktaWithAnAuthorizationCode() throws Exception {
        createUser("signin@test.local", "pa55word", true);
        // The code sent is the user's email address; for this active user the sign-in succeeds and
        // the answer holds a bare token.
        String answer = authenticate("/api/authenticate", Map.of("code", "signin@test.local"));
        String token = objectMapper.readTree(answer).get("token").asText();
        assertThat(appUserLoginRepository.findByToken(token)).isPresent();
        // The bare token needs "Bearer " added before it passes the token check.
        mvc.perform(get("/api/app-user-logins").header("Authorization", "Bearer " + token)).andExpect(status().isOk());
    }

    @Test
    void refusesOktaSignInsOfUnknownOrInactiveUsersAndRefusedCodes() throws Exception {
        createUser("inactive@test.local", "pa55word", false);
        // An address without a user and an inactive user both get the same message as a wrong
        // password.
        for (String code : new String[] { "stranger@test.local", "inactive@test.local" }) {
            mvc.perform(post("/api/authenticate").contentType(MediaType.APPLICATION_JSON).content(json(Map.of("code", code))))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value(INVALID));
        }
        // A code that fails at the issuer is also refused with 400; only the status is checked
        // here.
        mvc.perform(post("/api/authenticate").contentType(MediaType.APPLICATION_JSON).content(json(Map.of("code", "no-such-code"))))
            .andExpect(status().isBadRequest());
        assertThat(appUserLoginRepository.count()).isZero();
    }

    @Test
    void signsInOnMobileWithAnOktaAccessToken() throws Exception {
        createUser("signin@test.local", "pa55word", true);
        // Form for the issuer's token endpoint, with the user's email as the authorization code;
        // RestTemplate sends a MultiValueMap as a URL-encoded form.
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("grant_type", "authorization_code");
        form.add("code", "signin@test.local");
        RestTemplate okta = new RestTemplate();
        // Adds the mobile client's credentials as HTTP Basic authentication to each request this
        // RestTemplate makes.
        okta.getInterceptors().add((request, body, execution) -> {
            request.getHeaders().setBasicAuth("depotdashboard-mobile", "secret");
            return execution.execute(request, body);
        });
        // The access_token from the issuer's answer is what the mobile endpoint takes in place of
        // a password.
        String accessToken = okta.postForObject(issuerUrl + "/oauth2/v1/token", form, Map.class).get("access_token").toString();

        String answer = authenticate("/api/mobiles/authenticate", Map.of("accessToken", accessToken));
        assertThat(appUserLoginRepository.findByToken(objectMapper.readTree(answer).get("token").asText())).isPresent();
        // An access token the issuer does not know is refused with 400.
        mvc.perform(post("/api/mobiles/authenticate").contentType(MediaType.APPLICATION_JSON).content(json(Map.of("accessToken", "unknown"))))
            .andExpect(status().isBadRequest());
    }

    @Test
    void tellsTheWebAndMobileOktaSettings() throws Exception {
        // loginUrl must start at the issuer's authorize endpoint, name the web client and carry a
        // state parameter of exactly ten letters, digits, underscores or hyphens anywhere in its
        // query. logoutUrl must pass the app's sign-out page, percent-encoded, as fromURI.
        mvc.perform(get("/api/auth-info"))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.loginUrl").value(org.hamcrest.Matchers.startsWith(issuerUrl + "/oauth2/v1/authorize?")))
            .andExpect(jsonPath("$.loginUrl").value(org.hamcrest.Matchers.containsString("client_id=depotdashboard-web")))
            .andExpect(jsonPath("$.loginUrl").value(org.hamcrest.Matchers.matchesPattern(".*[?&]state=[A-Za-z0-9_-]{10}(&.*)?")))
            .andExpect(jsonPath("$.logoutUrl").value(issuerUrl + "/login/signout?fromURI=http%3A%2F%2Flocalhost%3A8080%2Fsign-out"));
        // The mobile settings are fixed values: the mobile client id, the same issuer and a
        // redirect in the app's own URI scheme.
        mvc.perform(get("/api/mobiles/auth-info"))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.clientId").value("depotdashboard-mobile"))
            .andExpect(jsonPath("$.issuerUrl").value(issuerUrl))
            .andExpect(jsonPath("$.loginRedirectUrl").value("com.bridaria.depotdashboard:/callback"));
    }

    @Test
    void refusesProtectedPathsWithoutAValidToken() throws Exception {
        // A request with no Authorization header and one whose bearer value is not a token are
        // both refused with 401.
        mvc.perform(get("/api/plant-profit-centers")).andExpect(status().isUnauthorized());
        mvc.perform(get("/api/app-users").header("Authorization", "Bearer not.a.token")).andExpect(status().isUnauthorized());
    }
}
