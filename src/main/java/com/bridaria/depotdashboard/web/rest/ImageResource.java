/*
 * Serves stored files over HTTP: a GET under /api/image/ takes the rest of the request path as a
 * bucket key, fetches that object through AmazonUtility and streams its bytes back with the stored
 * content type.
 */
package com.bridaria.depotdashboard.web.rest;

import com.bridaria.depotdashboard.service.utility.AmazonUtility;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Image resource.
 */
@RestController
@RequestMapping("/api")
public class ImageResource {

    private final Logger log = LoggerFactory.getLogger(ImageResource.class);

    private final AmazonUtility amazonUtility;

    public ImageResource(AmazonUtility amazonUtility) {
        this.amazonUtility = amazonUtility;
    }

    /**
     * @api {get} api/image/{key} Get Image.
     * @apiName getImage
     * @apiGroup Image
     */
    @GetMapping("/image/**")
    public void getImage(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The split text is read as a regular expression, and the second piece is kept; with an
        // empty context path, "/api/image/logos/a.png" gives "logos/a.png".
        String path = request.getRequestURI().split(request.getContextPath() + "/image/")[1];
        log.debug("path {}", path);
        // The key is used as given; a failed fetch throws BadRequestException before the response
        // is touched.
        AmazonUtility.ImageResponse imageResponse = amazonUtility.getFileFromS3Bucket(path);
        response.setContentType(imageResponse.getContentType());
        StreamUtils.copy(imageResponse.getInputStream(), response.getOutputStream());
    }

}
