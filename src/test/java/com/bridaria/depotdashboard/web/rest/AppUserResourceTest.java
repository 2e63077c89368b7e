/*
 * Exercises the app-user REST endpoints as the admin through MockMvc. It covers creating a user
 * whose password is stored hashed and can sign in, refusing a duplicate email or mobile number,
 * updating while the stored password stays unchanged, paging, fetching and deleting. It also
 * uploads profile photos to object storage and reads them back through /api/image. The last tests
 * build the storage helper alone with ApplicationContextRunner, to check that it starts without a
 * maxConnections value and that reading content types does not tie up its connections. setUp
 * removes both fixture emails before each test, so users created by earlier tests cannot collide.
 */
package com.bridaria.depotdashboard.web.rest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.service.utility.AmazonUtility;
import com.bridaria.depotdashboard.service.utility.I18nUtility;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.ConfigDataApplicationContextInitializer;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * AppUserResource, with profile photos kept in the s3rver stand-in that stubs/services.sh starts
 * and served back by ImageResource.
 */
class AppUserResourceTest extends IntegrationTestBase {

    private static final String API = "/api/app-users";

    /**
     * A short fixed byte array used as the uploaded image; the served bytes are compared to it
     * exactly.
     */
    private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3, 4 };

    /**
     * The prefix of every stored photo path; stripping it leaves the key that /api/image/ expects.
     */
    @Value("${application.image-base-path}")
    private String imageBasePath;

    private String token;

    @Autowired
    private AmazonUtility amazonUtility;

    @BeforeEach
    void setUp() throws Exception {
        // Both fixture users are removed, so the uniqueness checks on email and mobile number see
        // nothing left from an earlier test.
        for (String email : new String[] { "asha@test.local", "ravi@test.local" }) {
            appUserRepository.findByEmail(email).ifPresent(appUserRepository::delete);
        }
        // The token is fetched after the cleanup, once the fixture users are gone.
        token = adminToken();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Only the auth header is added here; callers set the content type and body themselves,
        // because uploads are multipart.
        return mvc.perform(request.header("Authorization", token));
    }

    private Map<String, Object> asha() {
        // Copied into a HashMap because Map.of results can't be changed, and the tests put and
        // putAll into this body.
        Map<String, Object> body = new HashMap<>(Map.of("firstName", "Asha", "lastName", "Rao", "email", "asha@test.local"));
        // mobileNumberCountryId 103 is the country whose phone code the get test expects back as
        // 91.
        body.putAll(Map.of("password", "s3cret", "mobileNumber", "9876500001", "role", "ADMIN", "status", true, "mobileNumberCountryId", 103));
        return body;
    }

    private long createAsha() throws Exception {
        // The answer must hold fullName joined from firstName and lastName, and must have no
        // password field.
        String answer = call(post(API).contentType(MediaType.APPLICATION_JSON).content(json(asha())))
            .andExpect(status().isCreated())
            .andExpect(jsonPath("$.fullName").value("Asha Rao"))
            .andExpect(jsonPath("$.password").doesNotExist())
            .andReturn().getResponse().getContentAsString();
        return objectMapper.readTree(answer).get("id").asLong();
    }

    private String upload(long id, String contentType) throws Exception {
        // The part must be named file to bind to the @RequestPart("file") parameter; the content
        // type given decides whether the upload is accepted.
        MockMultipartFile file = new MockMultipartFile("file", "photo.png", contentType, PNG);
        // The body is returned whatever the status, so callers can read either the updated DTO or
        // an error message.
        return call(multipart(API + "/" + id + "/profile-image").file(file)).andReturn().getResponse().getContentAsString();
    }

    @Test
    void createsAUserWithAHashedPasswordWhoCanSignIn() throws Exception {
        long id = createAsha();
        AppUser saved = appUserRepository.findById(id).orElseThrow();
        // The stored value differs from the plain text yet matches through the encoder, which
        // shows it was hashed on save.
        assertThat(saved.getPassword()).isNotEqualTo("s3cret");
        assertThat(passwordEncoder.matches("s3cret", saved.getPassword())).isTrue();
        assertThat(login("asha@test.local", "s3cret")).startsWith("Bearer ");
        // A POST carrying an id is refused even with an otherwise new email.
        call(post(API).contentType(MediaType.APPLICATION_JSON).content(json(Map.of("id", id, "email", "x@test.local"))))
            .andExpect(status().isBadRequest());
    }

    @Test
    void refusesAnEmailOrMobileNumberThatAnotherUserHolds() throws Exception {
        createAsha();
        Map<String, Object> ravi = asha();
        // Only the mobile number is changed, so the email clash is the one reported.
        ravi.put("mobileNumber", "9876500002");
        call(post(API).contentType(MediaType.APPLICATION_JSON).content(json(ravi)))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.message").value("A user with this email already exists."));
        // Now the email is new but the mobile number is the first user's, so the mobile clash is
        // reported instead.
        ravi.put("email", "ravi@test.local");
        ravi.put("mobileNumber", "9876500001");
        call(post(API).contentType(MediaType.APPLICATION_JSON).content(json(ravi)))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.message").value("A user with this mobile number already exists."));
    }

    @Test
    void updatesAUserAndKeepsThePassword() throws Exception {
        long id = createAsha();
        Map<String, Object> body = asha();
        // A new password is sent, but the update must ignore it: the stored hash still matches the
        // original one.
        body.putAll(Map.of("id", id, "lastName", "Iyer", "password", "changed"));
        call(put(API + "/" + id).contentType(MediaType.APPLICATION_JSON).content(json(body)))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.fullName").value("Asha Iyer"));
        assertThat(passwordEncoder.matches("s3cret", appUserRepository.findById(id).orElseThrow().getPassword())).isTrue();
        // A body without an id gives idnull.
        call(put(API + "/" + id).contentType(MediaType.APPLICATION_JSON).content(json(Map.of("email", "a@test.local"))))
            .andExpect(jsonPath("$.errorKey").value("idnull"));
        // A path id one above the body's id gives idinvalid.
        call(put(API + "/" + (id + 1)).contentType(MediaType.APPLICATION_JSON).content(json(body)))
            .andExpect(jsonPath("$.errorKey").value("idinvalid"));
    }

    @Test
    void listsGetsAndDeletesUsers() throws Exception {
        long id = createAsha();
        // size=50 lets the new user appear on the first page next to any seeded users;
        // X-Total-Count shows that paging headers were added.
        call(get(API + "?page=0&size=50")).andExpect(status().isOk()).andExpect(header().exists("X-Total-Count"))
            .andExpect(jsonPath("$[?(@.email=='asha@test.local')].fullName").value(org.hamcrest.Matchers.contains("Asha Rao")));
        call(get(API + "/" + id)).andExpect(status().isOk())
            .andExpect(jsonPath("$.phoneCode").value(91))
            .andExpect(jsonPath("$.password").doesNotExist());
        call(delete(API + "/" + id)).andExpect(status().isNoContent());
        call(get(API + "/" + id)).andExpect(status().isNotFound());
        // A second delete of the same id answers 400 with a message, not 204 or 404.
        call(delete(API + "/" + id)).andExpect(status().isBadRequest()).andExpect(jsonPath("$.message").value("No user exists with this id."));
    }

    @Test
    void uploadsAProfilePhotoThatImageResourceServesBack() throws Exception {
        long id = createAsha();
        // The upload answers with the updated DTO, whose profilePhotoPath is the stored location.
        String first = objectMapper.readTree(upload(id, "image/png")).get("profilePhotoPath").asText();
        // The path is the image base path, then test-uploads/appUsers/, then the user id and a
        // file name.
        assertThat(first).startsWith(imageBasePath + "test-uploads/appUsers/" + id + "/");
        assertThat(appUserRepository.findById(id).orElseThrow().getProfilePhotoPath()).isEqualTo(first);
        // Removing the base path leaves the storage key, which /api/image/ takes directly.
        String firstKey = first.substring(imageBasePath.length());
        mvc.perform(get("/api/image/" + firstKey))
            .andExpect(status().isOk())
            .andExpect(header().string("Content-Type", "image/png"))
            .andExpect(content().bytes(PNG));

        // A short pause before the second upload, which must come back under a different path from
        // the first.
        Thread.sleep(5);
        String second = objectMapper.readTree(upload(id, "image/png")).get("profilePhotoPath").asText();
        assertThat(second).isNotEqualTo(first);
        mvc.perform(get("/api/image/" + second.substring(imageBasePath.length()))).andExpect(content().bytes(PNG));
        // Once the first photo has been replaced, it can no longer be fetched, and the request
        // answers 400.
        mvc.perform(get("/api/image/" + firstKey)).andExpect(status().isBadRequest());
    }

    @Test
    void refusesAnUploadOfAnotherTypeAndAnUnknownImage() throws Exception {
        long id = createAsha();
        // A text/plain upload is refused with this message, and the user's photo path stays null.
        assertThat(upload(id, "text/plain")).contains("This image format is not supported.");
        assertThat(appUserRepository.findById(id).orElseThrow().getProfilePhotoPath()).isNull();
        // An unknown key answers 400 with a not-found message, not 404.
        mvc.perform(get("/api/image/test-uploads/appUsers/none.png"))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.message").value(startsWith("The requested file could not be found")));
    }

    @Test
    void givesEachUploadItsOwnWorkingFile() throws Exception {
        // Two uploads with the same original name are converted in turn; the first file must still
        // hold its own bytes after the second is written, so the two must not share a working
        // file.
        File first = amazonUtility.convertMultiPartToFile(new MockMultipartFile("file", "photo.png", "image/png", PNG));
        File second = amazonUtility.convertMultiPartToFile(new MockMultipartFile("file", "photo.png", "image/png", new byte[] { 1 }));
        try {
            assertThat(first).hasBinaryContent(PNG);
        } finally {
            // Deleted in finally, so the working files go away even if the assertion fails.
            first.delete();
            second.delete();
        }
    }

    /** The S3 client alone, with the service's settings and the given number of connections. */
    private ApplicationContextRunner s3Client(String maxConnections) {
        // A bare context that loads the config files and the two properties under test, and
        // registers only AmazonUtility and I18nUtility.
        return new ApplicationContextRunner()
            .withInitializer(new ConfigDataApplicationContextInitializer())
            .withPropertyValues("application.upload-base-path=test-uploads", "application.aws.s3.maxConnections=" + maxConnections)
            .withUserConfiguration(AmazonUtility.class, I18nUtility.class);
    }

    @Test
    void startsTheS3ClientWithoutAMaxConnectionsSetting() {
        // An empty maxConnections value must not stop the context from starting.
        s3Client("").run(context -> assertThat(context).hasNotFailed());
    }

    @Test
    void readsContentTypesWithoutHoldingConnections() {
        // With a pool of one connection, two content-type reads in a row must finish within five
        // seconds; if the first read kept its connection, the second would wait for it.
        s3Client("1").run(context -> {
            AmazonUtility s3 = context.getBean(AmazonUtility.class);
            String url = s3.uploadFile(new MockMultipartFile("file", "photo.png", "image/png", PNG), "contentTypes");
            assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
                assertThat(s3.getContentType(url)).isEqualTo("image/png");
                assertThat(s3.getContentType(url)).isEqualTo("image/png");
            });
        });
    }
}
