/*
 * JPA entity for one row of plant_profit_centers, holding billing, delivery, document-scan and
 * distribution details for a plant and company. Audit columns come from AbstractAuditingEntity,
 * and rows are held in Hibernate's second-level cache in read-write mode. Every column has a
 * getter and setter, and most also have a fluent method that calls the setter and returns the
 * instance for chaining. Identity rests only on the database-generated id, which equals and
 * hashCode are built around.
 */
package com.bridaria.depotdashboard.domain;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * A PlantProfitCenter.
 */
@Entity
@Table(name = "plant_profit_centers")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class PlantProfitCenter extends AbstractAuditingEntity implements Serializable {

	/**
	 * Fixed version for Java serialization, so a serialized form is not rejected because of a
	 * computed-UID mismatch.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the database identity column on insert, so it stays null for a new instance until
	 * the entity is persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "plant_name")
	private String plantName;

	@Column(name = "company_name")
	private String companyName;

	@Column(name = "sbu_name")
	private String sbuName;

	@Column(name = "company_location")
	private String companyLocation;

	@Column(name = "company_state")
	private String companyState;

	@Column(name = "bill_document_number")
	private Long billDocumentNumber;

	/**
	 * Dates are LocalDate but the matching times are separate free-form strings, so sorting or
	 * comparing by time of day is not handled by the mapping.
	 */
	@Column(name = "bill_created_on")
	private LocalDate billCreatedOn;

	@Column(name = "bill_created_time")
	private String billCreatedTime;

	@Column(name = "delivery_number")
	private Long deliveryNumber;

	@Column(name = "delivery_on")
	private LocalDate deliveryOn;

	@Column(name = "delivery_time")
	private String deliveryTime;

	@Column(name = "document_date")
	private LocalDate documentDate;

	@Column(name = "document_entry_time")
	private String documentEntryTime;

	/**
	 * A Boolean wrapper, so it can be null as well as true or false; code that unboxes it must
	 * handle null.
	 */
	@Column(name = "document_scan_status")
	private Boolean documentScanStatus;

	@Column(name = "document_scanned_on")
	private LocalDate documentScannedOn;

	@Column(name = "document_scanned_at")
	private String documentScannedAt;

	@Column(name = "plant_indicator")
	private String plantIndicator;

	/**
	 * The field name and its column share the same spelling; the column name is fixed by the
	 * annotation, so renaming the field leaves the column unchanged but affects property-name
	 * queries.
	 */
	@Column(name = "sales_orgnisation")
	private Long salesOrgnisation;

	@Column(name = "distribution_channel_id")
	private Long distributionChannelId;

	@Column(name = "distribution_channel_name")
	private String distributionChannelName;

	@Column(name = "division_code")
	private Long divisionCode;
	
	@Column(name = "target_code")
	private String targetCode;
	
	@Column(name = "target_retailer_name")
	private String targetRetailerName;

	@Column(name = "bill_type")
	private String billType;

	@Column(name = "bill_date")
	private LocalDate billDate;

	public Long getId() {
		return this.id;
	}

	/**
	 * Delegates to setId so the plain and fluent paths stay in step; for example new
	 * PlantProfitCenter().id(1L).plantName("P1") builds a populated instance in one expression.
	 */
	public PlantProfitCenter id(Long id) {
		this.setId(id);
		return this;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPlantName() {
		return this.plantName;
	}

	/**
	 * companyState has only a plain getter and setter, with no fluent variant.
	 */
	public String getCompanyState() {
		return companyState;
	}



	public void setCompanyState(String companyState) {
		this.companyState = companyState;
	}



	public PlantProfitCenter plantName(String plantName) {
		this.setPlantName(plantName);
		return this;
	}

	public void setPlantName(String plantName) {
		this.plantName = plantName;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public PlantProfitCenter companyName(String companyName) {
		this.setCompanyName(companyName);
		return this;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyLocation() {
		return this.companyLocation;
	}

	public PlantProfitCenter companyLocation(String companyLocation) {
		this.setCompanyLocation(companyLocation);
		return this;
	}

	public void setCompanyLocation(String companyLocation) {
		this.companyLocation = companyLocation;
	}

	public Long getBillDocumentNumber() {
		return this.billDocumentNumber;
	}

	public PlantProfitCenter billDocumentNumber(Long billDocumentNumber) {
		this.setBillDocumentNumber(billDocumentNumber);
		return this;
	}

	public void setBillDocumentNumber(Long billDocumentNumber) {
		this.billDocumentNumber = billDocumentNumber;
	}

	public LocalDate getBillCreatedOn() {
		return this.billCreatedOn;
	}

	public PlantProfitCenter billCreatedOn(LocalDate billCreatedOn) {
		this.setBillCreatedOn(billCreatedOn);
		return this;
	}

	public void setBillCreatedOn(LocalDate billCreatedOn) {
		this.billCreatedOn = billCreatedOn;
	}

	public String getBillCreatedTime() {
		return this.billCreatedTime;
	}

	public PlantProfitCenter billCreatedTime(String billCreatedTime) {
		this.setBillCreatedTime(billCreatedTime);
		return this;
	}

	public void setBillCreatedTime(String billCreatedTime) {
		this.billCreatedTime = billCreatedTime;
	}

	public Long getDeliveryNumber() {
		return this.deliveryNumber;
	}

	public PlantProfitCenter deliveryNumber(Long deliveryNumber) {
		this.setDeliveryNumber(deliveryNumber);
		return this;
	}

	public void setDeliveryNumber(Long deliveryNumber) {
		this.deliveryNumber = deliveryNumber;
	}

	public LocalDate getDeliveryOn() {
		return this.deliveryOn;
	}

	public PlantProfitCenter deliveryOn(LocalDate deliveryOn) {
		this.setDeliveryOn(deliveryOn);
		return this;
	}

	public void setDeliveryOn(LocalDate deliveryOn) {
		this.deliveryOn = deliveryOn;
	}

	/**
	 * sbuName, like companyState, has only a plain getter and setter, so chained building must set
	 * it separately.
	 */
	public String getSbuName() {
		return sbuName;
	}

	public void setSbuName(String sbuName) {
		this.sbuName = sbuName;
	}

	public String getDeliveryTime() {
		return this.deliveryTime;
	}

	public PlantProfitCenter deliveryTime(String deliveryTime) {
		this.setDeliveryTime(deliveryTime);
		return this;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public LocalDate getDocumentDate() {
		return this.documentDate;
	}

	public PlantProfitCenter documentDate(LocalDate documentDate) {
		this.setDocumentDate(documentDate);
		return this;
	}

	public void setDocumentDate(LocalDate documentDate) {
		this.documentDate = documentDate;
	}

	public String getDocumentEntryTime() {
		return this.documentEntryTime;
	}

	public PlantProfitCenter documentEntryTime(String documentEntryTime) {
		this.setDocumentEntryTime(documentEntryTime);
		return this;
	}

	public void setDocumentEntryTime(String documentEntryTime) {
		this.documentEntryTime = documentEntryTime;
	}

	/**
	 * Returns the wrapper as stored; unboxing a null result into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getDocumentScanStatus() {
		return this.documentScanStatus;
	}

	public PlantProfitCenter documentScanStatus(Boolean documentScanStatus) {
		this.setDocumentScanStatus(documentScanStatus);
		return this;
	}

	public void setDocumentScanStatus(Boolean documentScanStatus) {
		this.documentScanStatus = documentScanStatus;
	}

	public LocalDate getDocumentScannedOn() {
		return this.documentScannedOn;
	}

	public PlantProfitCenter documentScannedOn(LocalDate documentScannedOn) {
		this.setDocumentScannedOn(documentScannedOn);
		return this;
	}

	public void setDocumentScannedOn(LocalDate documentScannedOn) {
		this.documentScannedOn = documentScannedOn;
	}

	public String getDocumentScannedAt() {
		return this.documentScannedAt;
	}

	public PlantProfitCenter documentScannedAt(String documentScannedAt) {
		this.setDocumentScannedAt(documentScannedAt);
		return this;
	}

	public void setDocumentScannedAt(String documentScannedAt) {
		this.documentScannedAt = documentScannedAt;
	}

	public String getPlantIndicator() {
		return this.plantIndicator;
	}

	public PlantProfitCenter plantIndicator(String plantIndicator) {
		this.setPlantIndicator(plantIndicator);
		return this;
	}

	public void setPlantIndicator(String plantIndicator) {
		this.plantIndicator = plantIndicator;
	}

	public Long getSalesOrgnisation() {
		return this.salesOrgnisation;
	}

	public PlantProfitCenter salesOrgnisation(Long salesOrgnisation) {
		this.setSalesOrgnisation(salesOrgnisation);
		return this;
	}

	public void setSalesOrgnisation(Long salesOrgnisation) {
		this.salesOrgnisation = salesOrgnisation;
	}

	public Long getDistributionChannelId() {
		return this.distributionChannelId;
	}

	public PlantProfitCenter distributionChannelId(Long distributionChannelId) {
		this.setDistributionChannelId(distributionChannelId);
		return this;
	}

	public void setDistributionChannelId(Long distributionChannelId) {
		this.distributionChannelId = distributionChannelId;
	}

	public String getDistributionChannelName() {
		return this.distributionChannelName;
	}

	public PlantProfitCenter distributionChannelName(String distributionChannelName) {
		this.setDistributionChannelName(distributionChannelName);
		return this;
	}

	public void setDistributionChannelName(String distributionChannelName) {
		this.distributionChannelName = distributionChannelName;
	}

	public Long getDivisionCode() {
		return this.divisionCode;
	}

	public PlantProfitCenter divisionCode(Long divisionCode) {
		this.setDivisionCode(divisionCode);
		return this;
	}

	public void setDivisionCode(Long divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getTargetCode() {
		return targetCode;
	}

	public void setTargetCode(String targetCode) {
		this.targetCode = targetCode;
	}
	
	/**
	 * Same fluent pattern as the others: it sets through setTargetCode and returns this.
	 */
	public PlantProfitCenter targetCode(String targetCode) {
		this.setTargetCode(targetCode);
		return this;
	}

	public String getTargetRetailerName() {
		return targetRetailerName;
	}

	public PlantProfitCenter targetRetailerName(String targetRetailerName) {
		this.setTargetRetailerName(targetRetailerName);
		return this;
	}

	public void setTargetRetailerName(String targetRetailerName) {
		this.targetRetailerName = targetRetailerName;
	}

	public String getBillType() {
		return this.billType;
	}

	public PlantProfitCenter billType(String billType) {
		this.setBillType(billType);
		return this;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public LocalDate getBillDate() {
		return this.billDate;
	}

	public PlantProfitCenter billDate(LocalDate billDate) {
		this.setBillDate(billDate);
		return this;
	}

	public void setBillDate(LocalDate billDate) {
		this.billDate = billDate;
	}

	/**
	 * Two instances are equal only when the other is a PlantProfitCenter and both share a non-null
	 * id; two unsaved instances with null ids are never equal unless they are the same object.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlantProfitCenter)) {
			return false;
		}
		// Tracing it: ids 5 and 5 give true, ids 5 and 6 give false, and a null id on this side
		// gives false at once without looking at the other id.
		return id != null && id.equals(((PlantProfitCenter) o).id);
	}

	/**
	 * Every instance of the class hashes to the same value, so the hash does not change when the
	 * id is assigned on insert and an entity already in a HashSet can still be found afterwards.
	 */
	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	/**
	 * Lists every column field of this class but none of the inherited audit fields and no
	 * association state, so it needs no further database loading.
	 */
	@Override
	public String toString() {
		return "PlantProfitCenter [id=" + id + ", plantName=" + plantName + ", companyName=" + companyName
				+ ", sbuName=" + sbuName + ", companyLocation=" + companyLocation + ", companyState=" + companyState
				+ ", billDocumentNumber=" + billDocumentNumber + ", billCreatedOn=" + billCreatedOn
				+ ", billCreatedTime=" + billCreatedTime + ", deliveryNumber=" + deliveryNumber + ", deliveryOn="
				+ deliveryOn + ", deliveryTime=" + deliveryTime + ", documentDate=" + documentDate
				+ ", documentEntryTime=" + documentEntryTime + ", documentScanStatus=" + documentScanStatus
				+ ", documentScannedOn=" + documentScannedOn + ", documentScannedAt=" + documentScannedAt
				+ ", plantIndicator=" + plantIndicator + ", salesOrgnisation=" + salesOrgnisation
				+ ", distributionChannelId=" + distributionChannelId + ", distributionChannelName="
				+ distributionChannelName + ", divisionCode=" + divisionCode + ", targetCode=" + targetCode
				+ ", targetRetailerName=" + targetRetailerName + ", billType=" + billType + ", billDate=" + billDate
				+ "]";
	}

}
