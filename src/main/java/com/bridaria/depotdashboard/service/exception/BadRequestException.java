package com.bridaria.depotdashboard.service.exception;

/**
 * Thrown when a request can't be carried out; it answers HTTP 400 with its message.
 */
public class BadRequestException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BadRequestException(String message) {
        super(message);
    }
}
