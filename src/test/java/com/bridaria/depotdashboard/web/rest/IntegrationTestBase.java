/*
 * Starts the full application under the "test" profile with MockMvc and gives subclasses a shared
 * mvc, objectMapper, user repository and password encoder. Subclasses build users with createUser,
 * then sign in through the real /api/login endpoint with login or adminToken. They pass the
 * returned value as the Authorization header of later requests.
 */
package com.bridaria.depotdashboard.web.rest;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.domain.enumeration.Role;
import com.bridaria.depotdashboard.repository.AppUserRepository;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Starts the whole application against the tests' MariaDB database and the stand-ins that
 * stubs/services.sh starts, and signs users in through /api/login.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
abstract class IntegrationTestBase {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected ObjectMapper objectMapper;

    @Autowired
    protected AppUserRepository appUserRepository;

    @Autowired
    protected PasswordEncoder passwordEncoder;

    /**
     * Saves an administrator whose password is stored encoded, so login can later take the same
     * plain password; the active flag goes into status, and the saved entity with its id is
     * returned.
     */
    protected AppUser createUser(String email, String password, boolean active) {
        AppUser user = new AppUser();
        user.setFirstName("Test");
        user.setLastName("User");
        user.setEmail(email);
        user.setPassword(passwordEncoder.encode(password));
        user.setMobileNumber(email);
        user.setRole(Role.ADMIN);
        user.setStatus(active);
        return appUserRepository.save(user);
    }

    /**
     * Fails the test unless /api/login answers 200, and returns the token with "Bearer " in front,
     * ready for an Authorization header.
     */
    protected String login(String email, String password) throws Exception {
        String body = mvc
            .perform(post("/api/login").contentType(MediaType.APPLICATION_JSON).content(json(Map.of("username", email, "password", password))))
            .andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
        return "Bearer " + objectMapper.readTree(body).get("token").asText();
    }

    /** The token of the administrator that the schema seeds. */
    protected String adminToken() throws Exception {
        return login("admin@localhost", "admin");
    }

    /**
     * Serialises with the ObjectMapper bean of the application context.
     */
    protected String json(Object value) throws Exception {
        return objectMapper.writeValueAsString(value);
    }
}
