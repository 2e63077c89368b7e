package com.bridaria.depotdashboard.web.rest.errors;

import com.bridaria.depotdashboard.service.exception.BadRequestException;

/**
 * A bad request about one entity; it answers HTTP 400 with its message and error key.
 */
public class BadRequestAlertException extends BadRequestException {

    private static final long serialVersionUID = 1L;

    private final String entityName;

    private final String errorKey;

    public BadRequestAlertException(String defaultMessage, String entityName, String errorKey) {
        super(defaultMessage);
        this.entityName = entityName;
        this.errorKey = errorKey;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getErrorKey() {
        return errorKey;
    }
}
