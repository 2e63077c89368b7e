/*
 * Talks to an OAuth issuer for two client setups, web and mobile, whose URLs and credentials come
 * from properties that default to empty. Web sign-in runs in two steps: getAuthInfo builds the
 * authorize and sign-out URLs, then authenticate trades the returned code for an access token and
 * fetches the user profile. Mobile clients get their configuration from getMobileAuthInfo and
 * later pass an access token to authenticateMobile, which skips the token exchange. Each call
 * builds a fresh RestTemplate, and no state is kept between requests.
 */
package com.bridaria.depotdashboard.security.okta;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Component
public class OktaSecurity {

    /**
     * Web redirect URIs are this base plus a suffix. The sign-in form must be the same in
     * getAuthInfo and authenticate, because the issuer compares redirect_uri on both requests.
     */
    @Value("${application.oauth.web.redirect-base-uri:}")
    private String webRedirectBaseUrl;

    @Value("${application.oauth.web.issuer-url:}")
    private String webIssuerUrl;

    @Value("${application.oauth.web.client-id:}")
    private String webClientId;

    @Value("${application.oauth.web.client-secret:}")
    private String webClientSecret;

    @Value("${application.oauth.mobile.redirect-base-uri:}")
    private String mobileRedirectBaseUrl;

    @Value("${application.oauth.mobile.issuer-url:}")
    private String mobileIssuerUrl;

    @Value("${application.oauth.mobile.client-id:}")
    private String mobileClientId;

    @Value("${application.oauth.mobile.client-secret:}")
    private String mobileClientSecret;

    final Logger log = LoggerFactory.getLogger(OktaSecurity.class);

    /**
     * Authenticate Okta User.
     * @param authCode the authorization code returned to the web redirect
     * @return OktaUser
     */
    public OktaUser authenticate(final String authCode) {
        log.debug("request to authenticate by auth code: { }", authCode);
        final RestTemplate restTemplate = new RestTemplate();
        // Form body for the authorization-code grant; with the form content type set below,
        // RestTemplate writes it as form-encoded fields.
        final MultiValueMap<String, String> data = new LinkedMultiValueMap<>();
        data.add("grant_type", "authorization_code");
        data.add("redirect_uri", webRedirectBaseUrl + "/sign-in");
        data.add("code", authCode);
        final HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // Client credentials go in a Basic Authorization header, not in the form body.
        headers.setBasicAuth(webClientId, webClientSecret);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        HttpEntity<MultiValueMap<String, String>> entity = new HttpEntity<>(data, headers);
        // POST to the issuer's token endpoint. With the default error handler, RestTemplate throws
        // on a 4xx or 5xx reply, so a rejected code surfaces as an exception here.
        final OktaAuth response = restTemplate
            .exchange(webIssuerUrl + "/oauth2/v1/token", HttpMethod.POST, entity, OktaAuth.class)
            .getBody();
        // The assert runs only when assertions are enabled; otherwise a null body fails on the
        // next line when getAccessToken is called.
        assert response != null;
        // Only the access token from the reply is used, to fetch the user's profile from the web
        // issuer.
        return getUserInfo(response.getAccessToken(), webIssuerUrl);
    }

    /**
     * Shared by the web and mobile flows, with issuerUrl choosing which server answers. Sends the
     * token as a Bearer header to the userinfo endpoint and maps the JSON reply to OktaUser.
     */
    private OktaUser getUserInfo(String accessToken, String issuerUrl) {
        final RestTemplate restTemplate = new RestTemplate();
        final HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(accessToken);
        // The entity carries no body, only the Authorization header for the GET.
        HttpEntity<String> entity = new HttpEntity<>("", headers);
        return restTemplate
            .exchange(issuerUrl + "/oauth2/v1/userinfo", HttpMethod.GET, entity, OktaUser.class)
            .getBody();
    }

    /**
     * Creates an AuthInfo object holding the login and logout URLs built from the web OAuth configuration.
     * @return AuthInfo
     */
    public AuthInfo getAuthInfo() {
        final HashMap<String, String> loginUrlParams = new HashMap<>();
        // Seven random bytes give a 10-character URL-safe state once encoded without padding: 56
        // bits at 6 bits per character rounds up to 10.
        byte[] randomString = new byte[7];
        new SecureRandom().nextBytes(randomString);
        // A HashMap keeps no fixed order, so these query parameters may appear in any order; the
        // issuer reads them by name.
        loginUrlParams.put("client_id", webClientId);
        loginUrlParams.put("redirect_uri", webRedirectBaseUrl + "/sign-in");
        loginUrlParams.put("state", Base64.getUrlEncoder().withoutPadding().encodeToString(randomString));
        loginUrlParams.put("response_type", "code");
        loginUrlParams.put("response_mode", "query");
        loginUrlParams.put("scope", "openid profile email");
        // Each key and value is percent-encoded as UTF-8, and pairs are joined with "&". For
        // example, the scope becomes scope=openid+profile+email, because URLEncoder turns spaces
        // into "+".
        String loginUrl =
            webIssuerUrl +
            "/oauth2/v1/authorize?" +
            loginUrlParams
                .entrySet()
                .stream()
                .map(
                    p -> {
                        try {
                            return (
                                URLEncoder.encode(p.getKey(), "UTF-8") + "=" + URLEncoder.encode(p.getValue(), "UTF-8")
                            );
                        } catch (UnsupportedEncodingException e) {
                            // Java always supports UTF-8, so this branch only satisfies the
                            // checked exception.
                            throw new UnsupportedOperationException(e);
                        }
                    }
                )
                .reduce((p1, p2) -> p1 + "&" + p2)
                .orElse("");
        final HashMap<String, String> logoutUrlParams = new HashMap<>();
        logoutUrlParams.put("fromURI", webRedirectBaseUrl + "/sign-out");
        // fromURI is the only logout parameter, so reduce sees a single pair and adds no "&".
        String logoutUrl = webIssuerUrl + "/login/signout?" + logoutUrlParams
            .entrySet()
            .stream()
            .map(p -> {
                try {
                    return (URLEncoder.encode(p.getKey(), "UTF-8") + "=" + URLEncoder.encode(p.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new UnsupportedOperationException(e);
                }
            }).reduce((p1, p2) -> p1 + "&" + p2).orElse("");
        final AuthInfo authInfo = new AuthInfo();
        authInfo.setLoginUrl(loginUrl);
        authInfo.setLogoutUrl(logoutUrl);
        return authInfo;
    }

    /**
     * Creates a MobileAuthInfo object from the mobile OAuth configuration.
     * @return MobileAuthInfo
     */
    public MobileAuthInfo getMobileAuthInfo(){
        // Values are copied as configured, so properties that are not set give empty strings in
        // the result.
        final MobileAuthInfo mobileAuthInfo = new MobileAuthInfo();
        mobileAuthInfo.setClientId(mobileClientId);
        mobileAuthInfo.setClientSecret(mobileClientSecret);
        mobileAuthInfo.setIssuerUrl(mobileIssuerUrl);
        // The base is joined directly to ":/callback", so a base of "app" yields "app:/callback"
        // and "app:/logoutCallback".
        mobileAuthInfo.setLoginRedirectUrl(mobileRedirectBaseUrl+":/callback");
        mobileAuthInfo.setLogoutRedirectUrl(mobileRedirectBaseUrl+":/logoutCallback");
        return mobileAuthInfo;
    }

    /**
     * authenticate the user against the mobile issuer
     * @param accessToken the access token issued to the mobile client
     * @return OktaUser
     */
    public OktaUser authenticateMobile(String accessToken) {
        // No code exchange happens here: the mobile token is accepted only if the mobile issuer's
        // userinfo endpoint answers it with a profile.
        return getUserInfo(accessToken,mobileIssuerUrl);
    }
}
