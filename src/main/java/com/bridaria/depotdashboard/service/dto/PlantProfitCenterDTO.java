/*
 * Carries one bill or delivery document record between the service layer and its callers: plant,
 * company, SBU, location, bill, delivery, document-scan and sales-channel details, on top of the
 * fields inherited from AbstractAuditingDTO. Dates are LocalDate while the matching times are
 * plain Strings, so no time format is enforced here. Identity rests on id alone: equals and
 * hashCode ignore every other field, and toString prints only the fields declared in this class.
 */
package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

public class PlantProfitCenterDTO extends AbstractAuditingDTO implements Serializable {

	/**
	 * Identifier that equals and hashCode depend on; while it is null the object is equal only to
	 * itself.
	 */
	private Long id;

	private String plantName;

	private String companyName;

	private String sbuName;

	private String companyLocation;

	private String companyState;

	private Long billDocumentNumber;

	/**
	 * Date part of the bill creation; the time of day is kept separately in billCreatedTime as a
	 * String, and nothing here keeps the two consistent.
	 */
	private LocalDate billCreatedOn;

	private String billCreatedTime;

	private Long deliveryNumber;

	private LocalDate deliveryOn;

	private String deliveryTime;

	private LocalDate documentDate;

	private String documentEntryTime;

	/**
	 * Boxed Boolean, so besides true and false it is null when the scan status was never set;
	 * reading it into a primitive boolean would then throw a NullPointerException on unboxing.
	 */
	private Boolean documentScanStatus;

	/**
	 * Scan date, paired with the String documentScannedAt; neither is tied to documentScanStatus
	 * by any code here.
	 */
	private LocalDate documentScannedOn;

	private String documentScannedAt;

	private String plantIndicator;

	private Long salesOrgnisation;

	private Long distributionChannelId;

	private String distributionChannelName;

	private Long divisionCode;

	private String targetCode;

	private String targetRetailerName;

	private String billType;
	
	/**
	 * Kept apart from billCreatedOn; this class sets no relation between the two dates.
	 */
	private LocalDate billDate;
	
	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPlantName() {
		return plantName;
	}

	public void setPlantName(String plantName) {
		this.plantName = plantName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getSbuName() {
		return sbuName;
	}

	public void setSbuName(String sbuName) {
		this.sbuName = sbuName;
	}

	public String getCompanyLocation() {
		return companyLocation;
	}

	public void setCompanyLocation(String companyLocation) {
		this.companyLocation = companyLocation;
	}

	public Long getBillDocumentNumber() {
		return billDocumentNumber;
	}

	public void setBillDocumentNumber(Long billDocumentNumber) {
		this.billDocumentNumber = billDocumentNumber;
	}

	public LocalDate getBillCreatedOn() {
		return billCreatedOn;
	}

	public void setBillCreatedOn(LocalDate billCreatedOn) {
		this.billCreatedOn = billCreatedOn;
	}

	public String getBillCreatedTime() {
		return billCreatedTime;
	}

	public void setBillCreatedTime(String billCreatedTime) {
		this.billCreatedTime = billCreatedTime;
	}

	public Long getDeliveryNumber() {
		return deliveryNumber;
	}

	public void setDeliveryNumber(Long deliveryNumber) {
		this.deliveryNumber = deliveryNumber;
	}

	public LocalDate getDeliveryOn() {
		return deliveryOn;
	}

	public void setDeliveryOn(LocalDate deliveryOn) {
		this.deliveryOn = deliveryOn;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public LocalDate getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(LocalDate documentDate) {
		this.documentDate = documentDate;
	}

	public String getDocumentEntryTime() {
		return documentEntryTime;
	}

	public void setDocumentEntryTime(String documentEntryTime) {
		this.documentEntryTime = documentEntryTime;
	}

	public Boolean getDocumentScanStatus() {
		return documentScanStatus;
	}

	public void setDocumentScanStatus(Boolean documentScanStatus) {
		this.documentScanStatus = documentScanStatus;
	}

	public LocalDate getDocumentScannedOn() {
		return documentScannedOn;
	}

	public void setDocumentScannedOn(LocalDate documentScannedOn) {
		this.documentScannedOn = documentScannedOn;
	}

	public String getDocumentScannedAt() {
		return documentScannedAt;
	}

	public void setDocumentScannedAt(String documentScannedAt) {
		this.documentScannedAt = documentScannedAt;
	}

	public String getPlantIndicator() {
		return plantIndicator;
	}

	public void setPlantIndicator(String plantIndicator) {
		this.plantIndicator = plantIndicator;
	}

	public Long getSalesOrgnisation() {
		return salesOrgnisation;
	}

	public void setSalesOrgnisation(Long salesOrgnisation) {
		this.salesOrgnisation = salesOrgnisation;
	}

	public Long getDistributionChannelId() {
		return distributionChannelId;
	}

	public void setDistributionChannelId(Long distributionChannelId) {
		this.distributionChannelId = distributionChannelId;
	}

	public String getDistributionChannelName() {
		return distributionChannelName;
	}

	public void setDistributionChannelName(String distributionChannelName) {
		this.distributionChannelName = distributionChannelName;
	}

	public Long getDivisionCode() {
		return divisionCode;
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

	public String getTargetRetailerName() {
		return targetRetailerName;
	}

	public void setTargetRetailerName(String targetRetailerName) {
		this.targetRetailerName = targetRetailerName;
	}

	public String getBillType() {
		return billType;
	}

	public String getCompanyState() {
		return companyState;
	}

	public void setCompanyState(String companyState) {
		this.companyState = companyState;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public LocalDate getBillDate() {
		return billDate;
	}

	public void setBillDate(LocalDate billDate) {
		this.billDate = billDate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof rejects null and accepts subclasses, so a null argument returns false before
		// the cast below.
		if (!(o instanceof PlantProfitCenterDTO)) {
			return false;
		}

		PlantProfitCenterDTO plantProfitCenterDTO = (PlantProfitCenterDTO) o;
		// A record without an id never equals another instance, even one whose fields all match;
		// only the identity check above makes it equal to itself.
		if (this.id == null) {
			return false;
		}
		return Objects.equals(this.id, plantProfitCenterDTO.id);
	}

	@Override
	public int hashCode() {
		// Hashes only id, in line with equals; every object with a null id gets the same hash,
		// which stays consistent because such objects are never equal to one another.
		return Objects.hash(this.id);
	}

	@Override
	public String toString() {
		// Lists the fields declared here in declaration order; inherited auditing fields are left
		// out because super.toString() is not called.
		return "PlantProfitCenterDTO [id=" + id + ", plantName=" + plantName + ", companyName=" + companyName
				+ ", sbuName=" + sbuName + ", companyLocation=" + companyLocation + ", companyState=" + companyState
				+ ", billDocumentNumber=" + billDocumentNumber + ", billCreatedOn=" + billCreatedOn + ", billCreatedTime="
				+ billCreatedTime + ", deliveryNumber=" + deliveryNumber + ", deliveryOn=" + deliveryOn
				+ ", deliveryTime=" + deliveryTime + ", documentDate=" + documentDate + ", documentEntryTime="
				+ documentEntryTime + ", documentScanStatus=" + documentScanStatus + ", documentScannedOn="
				+ documentScannedOn + ", documentScannedAt=" + documentScannedAt + ", plantIndicator=" + plantIndicator
				+ ", salesOrgnisation=" + salesOrgnisation + ", distributionChannelId=" + distributionChannelId
				+ ", distributionChannelName=" + distributionChannelName + ", divisionCode=" + divisionCode
				+ ", targetCode=" + targetCode + ", targetRetailerName=" + targetRetailerName + ", billType=" + billType
				+ ", billDate=" + billDate + "]";
	}

}
