/*
 * Static JPA metamodel for the PlantProfitCenter entity, giving type-safe attribute handles for
 * criteria queries and specifications. The persistence provider fills each volatile
 * SingularAttribute when the persistence unit starts, so the handles are null before then. The
 * String constants carry the same attribute names for APIs that take a path by name. Audit
 * attributes come from the AbstractAuditingEntity_ superclass.
 */
package com.bridaria.depotdashboard.domain;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Binds this metamodel to PlantProfitCenter, and the provider matches each static field below to
 * the entity attribute of the same name and type. A renamed or retyped entity field must be
 * changed here as well.
 */
@StaticMetamodel(PlantProfitCenter.class)
public abstract class PlantProfitCenter_ extends AbstractAuditingEntity_ {

	/**
	 * The second type argument is the attribute's Java type, so a criteria predicate built on
	 * documentDate takes a LocalDate, not a String.
	 */
	public static volatile SingularAttribute<PlantProfitCenter, LocalDate> documentDate;
	public static volatile SingularAttribute<PlantProfitCenter, String> deliveryTime;
	public static volatile SingularAttribute<PlantProfitCenter, String> companyName;
	public static volatile SingularAttribute<PlantProfitCenter, String> companyState;
	public static volatile SingularAttribute<PlantProfitCenter, String> plantIndicator;
	public static volatile SingularAttribute<PlantProfitCenter, String> sbuName;
	public static volatile SingularAttribute<PlantProfitCenter, Long> billDocumentNumber;
	public static volatile SingularAttribute<PlantProfitCenter, LocalDate> deliveryOn;
	/**
	 * salesOrgnisation must be used exactly as written, here and in the SALES_ORGNISATION
	 * constant, because it has to match the entity attribute's name.
	 */
	public static volatile SingularAttribute<PlantProfitCenter, Long> salesOrgnisation;
	public static volatile SingularAttribute<PlantProfitCenter, String> documentEntryTime;
	public static volatile SingularAttribute<PlantProfitCenter, String> documentScannedAt;
	public static volatile SingularAttribute<PlantProfitCenter, Long> id;
	public static volatile SingularAttribute<PlantProfitCenter, Long> deliveryNumber;
	public static volatile SingularAttribute<PlantProfitCenter, LocalDate> documentScannedOn;
	public static volatile SingularAttribute<PlantProfitCenter, String> targetCode;
	public static volatile SingularAttribute<PlantProfitCenter, String> targetRetailerName;
	public static volatile SingularAttribute<PlantProfitCenter, String> billType;
	/**
	 * Typed as the Boolean wrapper, so criteria comparisons on the scan status take Boolean
	 * values.
	 */
	public static volatile SingularAttribute<PlantProfitCenter, Boolean> documentScanStatus;
	public static volatile SingularAttribute<PlantProfitCenter, LocalDate> billDate;
	public static volatile SingularAttribute<PlantProfitCenter, String> billCreatedTime;
	public static volatile SingularAttribute<PlantProfitCenter, String> companyLocation;
	public static volatile SingularAttribute<PlantProfitCenter, Long> divisionCode;
	public static volatile SingularAttribute<PlantProfitCenter, String> distributionChannelName;
	public static volatile SingularAttribute<PlantProfitCenter, LocalDate> billCreatedOn;
	public static volatile SingularAttribute<PlantProfitCenter, Long> distributionChannelId;
	public static volatile SingularAttribute<PlantProfitCenter, String> plantName;

	/**
	 * Each constant's value equals the name of its matching field; for example, DOCUMENT_DATE is
	 * "documentDate", so root.get(DOCUMENT_DATE) resolves the same attribute as
	 * root.get(documentDate). A constant that drifts from the entity only fails when a query using
	 * it is built.
	 */
	public static final String DOCUMENT_DATE = "documentDate";
	public static final String DELIVERY_TIME = "deliveryTime";
	public static final String COMPANY_NAME = "companyName";
	public static final String COMPANY_STATE = "companyState";
	public static final String PLANT_INDICATOR = "plantIndicator";
	public static final String SBU_NAME = "sbuName";
	public static final String BILL_DOCUMENT_NUMBER = "billDocumentNumber";
	public static final String DELIVERY_ON = "deliveryOn";
	public static final String SALES_ORGNISATION = "salesOrgnisation";
	public static final String DOCUMENT_ENTRY_TIME = "documentEntryTime";
	public static final String DOCUMENT_SCANNED_AT = "documentScannedAt";
	public static final String ID = "id";
	public static final String DELIVERY_NUMBER = "deliveryNumber";
	public static final String DOCUMENT_SCANNED_ON = "documentScannedOn";
	public static final String TARGET_CODE = "targetCode";
	public static final String TARGET_RETAILER_NAME = "targetRetailerName";
	public static final String BILL_TYPE = "billType";
	public static final String DOCUMENT_SCAN_STATUS = "documentScanStatus";
	public static final String BILL_DATE = "billDate";
	public static final String BILL_CREATED_TIME = "billCreatedTime";
	public static final String COMPANY_LOCATION = "companyLocation";
	public static final String DIVISION_CODE = "divisionCode";
	public static final String DISTRIBUTION_CHANNEL_NAME = "distributionChannelName";
	public static final String BILL_CREATED_ON = "billCreatedOn";
	public static final String DISTRIBUTION_CHANNEL_ID = "distributionChannelId";
	public static final String PLANT_NAME = "plantName";
}
