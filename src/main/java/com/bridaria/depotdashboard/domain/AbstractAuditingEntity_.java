package com.bridaria.depotdashboard.domain;

import java.time.Instant;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel for the audit fields. The provider fills the volatile attribute handles at
 * startup for type-checked criteria queries, and the string constants give the same attribute
 * names as plain text.
 */
@StaticMetamodel(AbstractAuditingEntity.class)
public abstract class AbstractAuditingEntity_ {

	public static volatile SingularAttribute<AbstractAuditingEntity, String> createdBy;
	public static volatile SingularAttribute<AbstractAuditingEntity, Instant> createdDate;
	public static volatile SingularAttribute<AbstractAuditingEntity, String> lastModifiedBy;
	public static volatile SingularAttribute<AbstractAuditingEntity, Instant> lastModifiedDate;

	public static final String CREATED_BY = "createdBy";
	public static final String CREATED_DATE = "createdDate";
	public static final String LAST_MODIFIED_BY = "lastModifiedBy";
	public static final String LAST_MODIFIED_DATE = "lastModifiedDate";

}
