/*
 * Drives the login-record REST endpoints end to end through MockMvc as the admin user, and checks
 * both the JSON answers and what the repository holds afterwards. Before each test the login table
 * is emptied, an admin token is fetched and the admin user is loaded. Each test then creates one
 * record tied to that user and exercises create, update, list, get or delete, including the id
 * checks that answer 400 with an errorKey.
 */
package com.bridaria.depotdashboard.web.rest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.repository.AppUserLoginRepository;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The login records of AppUserLoginResource, with the checks it makes on ids.
 */
class AppUserLoginResourceTest extends IntegrationTestBase {

    private static final String API = "/api/app-user-logins";

    @Autowired
    private AppUserLoginRepository appUserLoginRepository;

    private String token;

    private AppUser admin;

    @BeforeEach
    void setUp() throws Exception {
        // Runs before adminToken(), so the counts in the list test start from an empty table and
        // still include anything recorded after it.
        appUserLoginRepository.deleteAll();
        token = adminToken();
        // Setup fails at once through orElseThrow if the seeded admin user is missing, because
        // every record created below is tied to that user.
        admin = appUserRepository.findByEmail("admin@localhost").orElseThrow();
    }

    private ResultActions call(MockHttpServletRequestBuilder request, Object body) throws Exception {
        // Every request carries the admin token and a JSON body; the GET and DELETE calls still
        // pass one, the empty string.
        return mvc.perform(request.header("Authorization", token).contentType(MediaType.APPLICATION_JSON).content(json(body)));
    }

    private long create() throws Exception {
        // appUser is sent as an object holding only the id, which matches the nested AppUserDTO
        // field on the server side.
        Map<String, Object> body = Map.of("token", "recorded", "loginDate", "2023-01-02T10:00:00Z", "appUser", Map.of("id", admin.getId()));
        String answer = call(post(API), body)
            .andExpect(status().isCreated())
            .andExpect(jsonPath("$.appUser.id").value(admin.getId()))
            .andReturn().getResponse().getContentAsString();
        // The new id is read from the JSON answer, not from the repository.
        return objectMapper.readTree(answer).get("id").asLong();
    }

    @Test
    void createsARecordAndRefusesOneWithAnId() throws Exception {
        long id = create();
        assertThat(appUserLoginRepository.findById(id).orElseThrow().getAppUser().getId()).isEqualTo(admin.getId());
        // A POST that already carries an id must be refused with errorKey idexists.
        call(post(API), Map.of("id", id, "token", "again")).andExpect(status().isBadRequest()).andExpect(jsonPath("$.errorKey").value("idexists"));
    }

    @Test
    void updatesARecordAndRefusesAMissingOtherOrUnknownId() throws Exception {
        long id = create();
        Map<String, Object> body = Map.of("id", id, "token", "recorded", "logoutDate", "2023-01-02T12:00:00Z", "appUser", Map.of("id", admin.getId()));
        // The logoutDate is sent in an update, must be echoed back in the answer and must be
        // stored, as the repository check below confirms.
        call(put(API + "/" + id), body).andExpect(status().isOk()).andExpect(jsonPath("$.logoutDate").value("2023-01-02T12:00:00Z"));
        assertThat(appUserLoginRepository.findById(id).orElseThrow().getLogoutDate()).isNotNull();

        // A body without an id gives idnull, even though the path holds a valid id.
        call(put(API + "/" + id), Map.of("token", "x")).andExpect(jsonPath("$.errorKey").value("idnull"));
        // A path id one above the body's id gives idinvalid, the check that path and body agree.
        call(put(API + "/" + (id + 1)), Map.of("id", id)).andExpect(jsonPath("$.errorKey").value("idinvalid"));
        // Ids that agree but match no record give 400 with idnotfound, not 404.
        call(put(API + "/999999"), Map.of("id", 999999)).andExpect(status().isBadRequest()).andExpect(jsonPath("$.errorKey").value("idnotfound"));
    }

    @Test
    void listsGetsAndDeletesRecords() throws Exception {
        long id = create();
        // Two entries are expected after one create(); since deleteAll runs before adminToken() in
        // setUp, any record left by that sign-in is counted too.
        call(get(API), "").andExpect(status().isOk()).andExpect(jsonPath("$.length()").value(2));
        call(get(API + "/" + id), "").andExpect(status().isOk()).andExpect(jsonPath("$.token").value("recorded"));
        call(delete(API + "/" + id), "").andExpect(status().isNoContent());
        // Once the record is deleted, a GET takes the not-found path and answers 404, not 400.
        call(get(API + "/" + id), "").andExpect(status().isNotFound());
    }
}
