/*
 * Carries the four audit values of AbstractAuditingEntity for DTOs that extend it, such as
 * AppUserDTO. It holds no id, no validation and no mapping code, so filling it falls to whoever
 * converts entities.
 */
package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;
import java.time.Instant;

/**
 * Base DTO carrying the audit fields of an AbstractAuditingEntity.
 */
public abstract class AbstractAuditingDTO implements Serializable {

    /**
     * Field names match the entity's, so name-based copying can pair them.
     */
    private String createdBy;

    private Instant createdDate;

    private String lastModifiedBy;

    private Instant lastModifiedDate;

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Instant createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
}
