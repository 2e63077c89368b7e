/*
 * Catches every BadRequestException that a controller throws, including the
 * BadRequestAlertException subclass, and answers HTTP 400 with a small JSON map built here.
 */
package com.bridaria.depotdashboard.web.rest.errors;

import com.bridaria.depotdashboard.service.exception.BadRequestException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns the service's bad requests into HTTP 400 answers whose body holds the message.
 */
@RestControllerAdvice
public class ExceptionTranslator {

    @ExceptionHandler(BadRequestException.class)
    public ResponseEntity<Map<String, Object>> handleBadRequest(BadRequestException ex) {
        // A LinkedHashMap keeps status and message ahead of the optional entity fields in the JSON
        // output.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 400);
        body.put("message", ex.getMessage());
        // Only the alert subclass adds entityName and errorKey; the tests check errorKey values
        // such as idexists, idnull and idinvalid in this body.
        if (ex instanceof BadRequestAlertException) {
            body.put("entityName", ((BadRequestAlertException) ex).getEntityName());
            body.put("errorKey", ((BadRequestAlertException) ex).getErrorKey());
        }
        return ResponseEntity.badRequest().body(body);
    }
}
