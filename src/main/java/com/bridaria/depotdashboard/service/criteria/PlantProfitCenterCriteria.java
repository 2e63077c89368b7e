/*
 * Holds an optional filter per column of a plant profit center query, plus a distinct flag, as a
 * JHipster Criteria object; a null field means that column carries no condition. Callers can set
 * whole filters through the setters or call the accessor without a prefix. That accessor creates
 * an empty filter on first use and returns the stored one, so conditions are added to it in place.
 * The copy constructor and copy() build a new criteria holding a copy of every set filter. The
 * copy constructor, equals, hashCode and toString each walk the same twenty-four filters and the
 * distinct flag, so a new field must be added to all of them.
 */
package com.bridaria.depotdashboard.service.criteria;

import java.io.Serializable;
import java.util.Objects;

import tech.jhipster.service.Criteria;
import tech.jhipster.service.filter.BooleanFilter;
import tech.jhipster.service.filter.LocalDateFilter;
import tech.jhipster.service.filter.LongFilter;
import tech.jhipster.service.filter.StringFilter;

/**
 * Filtering options for plant profit centers, one type specific filter per field.
 */
public class PlantProfitCenterCriteria implements Serializable, Criteria {

    /**
     * Pins the serial version instead of letting the JVM derive one from the class structure,
     * which would shift whenever a field is added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every filter field starts null, meaning no condition on that column; the getX getter returns
     * that null as is, while the matching x() accessor replaces it with an empty filter.
     */
    private LongFilter id;

    private StringFilter plantName;

    private StringFilter companyName;

    private StringFilter companyLocation;

    /**
     * LongFilter is a JHipster range filter, so besides equality and membership it accepts numeric
     * bounds such as greaterThan.
     */
    private LongFilter billDocumentNumber;

    /**
     * Date-only filter whose bounds are LocalDate values, so its conditions carry no time of day.
     */
    private LocalDateFilter billCreatedOn;

    /**
     * This time value is held in a StringFilter, so any condition on it matches text, not a parsed
     * time, and it has none of the range bounds the LocalDateFilter fields have.
     */
    private StringFilter billCreatedTime;

    private LongFilter deliveryNumber;

    private LocalDateFilter deliveryOn;

    private StringFilter deliveryTime;

    private LocalDateFilter documentDate;

    private StringFilter documentEntryTime;

    /**
     * BooleanFilter extends the plain JHipster Filter, so it offers equality, in/notIn and
     * specified, with no range form.
     */
    private BooleanFilter documentScanStatus;

    private LocalDateFilter documentScannedOn;

    private StringFilter documentScannedAt;

    private StringFilter plantIndicator;

    /**
     * Held as a LongFilter like distributionChannelId and divisionCode, so it matches numeric
     * values only.
     */
    private LongFilter salesOrgnisation;

    private LongFilter distributionChannelId;

    private StringFilter distributionChannelName;

    private LongFilter divisionCode;

    private StringFilter targetCode;

    private StringFilter targetRetailerName;

    private StringFilter billType;

    private LocalDateFilter billDate;

    /**
     * Unlike the filters, distinct is a plain Boolean with three states, null meaning never set,
     * and it has only a getter and setter, with no lazy accessor.
     */
    private Boolean distinct;

    /**
     * Leaves every field null, so a fresh criteria constrains nothing, and two fresh instances are
     * equal under equals.
     */
    public PlantProfitCenterCriteria() {}

    /**
     * Builds a criteria from another one field by field; passing null for other throws
     * NullPointerException at the first read of other.id.
     */
    public PlantProfitCenterCriteria(PlantProfitCenterCriteria other) {
        // Each filter goes through its own copy() instead of sharing the reference, and a null
        // filter stays null, so an unset column in the source stays unset here.
        this.id = other.id == null ? null : other.id.copy();
        this.plantName = other.plantName == null ? null : other.plantName.copy();
        this.companyName = other.companyName == null ? null : other.companyName.copy();
        this.companyLocation = other.companyLocation == null ? null : other.companyLocation.copy();
        this.billDocumentNumber = other.billDocumentNumber == null ? null : other.billDocumentNumber.copy();
        this.billCreatedOn = other.billCreatedOn == null ? null : other.billCreatedOn.copy();
        this.billCreatedTime = other.billCreatedTime == null ? null : other.billCreatedTime.copy();
        this.deliveryNumber = other.deliveryNumber == null ? null : other.deliveryNumber.copy();
        this.deliveryOn = other.deliveryOn == null ? null : other.deliveryOn.copy();
        this.deliveryTime = other.deliveryTime == null ? null : other.deliveryTime.copy();
        this.documentDate = other.documentDate == null ? null : other.documentDate.copy();
        this.documentEntryTime = other.documentEntryTime == null ? null : other.documentEntryTime.copy();
        this.documentScanStatus = other.documentScanStatus == null ? null : other.documentScanStatus.copy();
        this.documentScannedOn = other.documentScannedOn == null ? null : other.documentScannedOn.copy();
        this.documentScannedAt = other.documentScannedAt == null ? null : other.documentScannedAt.copy();
        this.plantIndicator = other.plantIndicator == null ? null : other.plantIndicator.copy();
        this.salesOrgnisation = other.salesOrgnisation == null ? null : other.salesOrgnisation.copy();
        this.distributionChannelId = other.distributionChannelId == null ? null : other.distributionChannelId.copy();
        this.distributionChannelName = other.distributionChannelName == null ? null : other.distributionChannelName.copy();
        this.divisionCode = other.divisionCode == null ? null : other.divisionCode.copy();
        this.targetCode = other.targetCode == null ? null : other.targetCode.copy();
        this.targetRetailerName = other.targetRetailerName == null ? null : other.targetRetailerName.copy();
        this.billType = other.billType == null ? null : other.billType.copy();
        this.billDate = other.billDate == null ? null : other.billDate.copy();
        // distinct is assigned directly; Boolean is immutable, so sharing the reference cannot let
        // a change through one criteria show up in the other.
        this.distinct = other.distinct;
    }

    /**
     * Fulfils Criteria.copy by delegating to the copy constructor, so the result follows the same
     * null-preserving, per-filter copy rules.
     */
    @Override
    public PlantProfitCenterCriteria copy() {
        return new PlantProfitCenterCriteria(this);
    }

    public LongFilter getId() {
        return id;
    }

    /**
     * On first call this stores a new empty LongFilter and returns it, and later calls return that
     * same instance. A caller can therefore write criteria.id().setEquals(5L) and the condition
     * lands in this criteria. Calling it also makes the field non-null, which changes equals,
     * hashCode and toString even when no condition is set on the filter.
     */
    public LongFilter id() {
        if (id == null) {
            id = new LongFilter();
        }
        return id;
    }

    /**
     * Replaces the filter wholesale, and null drops the condition; a filter obtained earlier from
     * id() is no longer part of this criteria afterwards.
     */
    public void setId(LongFilter id) {
        this.id = id;
    }

    public StringFilter getPlantName() {
        return plantName;
    }

    /**
     * Same lazy pattern as id(): the StringFilter is created once and reused, so a later
     * getPlantName() returns the instance created here.
     */
    public StringFilter plantName() {
        if (plantName == null) {
            plantName = new StringFilter();
        }
        return plantName;
    }

    public void setPlantName(StringFilter plantName) {
        this.plantName = plantName;
    }

    public StringFilter getCompanyName() {
        return companyName;
    }

    public StringFilter companyName() {
        if (companyName == null) {
            companyName = new StringFilter();
        }
        return companyName;
    }

    public void setCompanyName(StringFilter companyName) {
        this.companyName = companyName;
    }

    public StringFilter getCompanyLocation() {
        return companyLocation;
    }

    public StringFilter companyLocation() {
        if (companyLocation == null) {
            companyLocation = new StringFilter();
        }
        return companyLocation;
    }

    public void setCompanyLocation(StringFilter companyLocation) {
        this.companyLocation = companyLocation;
    }

    public LongFilter getBillDocumentNumber() {
        return billDocumentNumber;
    }

    public LongFilter billDocumentNumber() {
        if (billDocumentNumber == null) {
            billDocumentNumber = new LongFilter();
        }
        return billDocumentNumber;
    }

    public void setBillDocumentNumber(LongFilter billDocumentNumber) {
        this.billDocumentNumber = billDocumentNumber;
    }

    public LocalDateFilter getBillCreatedOn() {
        return billCreatedOn;
    }

    /**
     * The returned LocalDateFilter is the stored field, so bounds set on it, such as a start and
     * an end date, become part of this criteria.
     */
    public LocalDateFilter billCreatedOn() {
        if (billCreatedOn == null) {
            billCreatedOn = new LocalDateFilter();
        }
        return billCreatedOn;
    }

    public void setBillCreatedOn(LocalDateFilter billCreatedOn) {
        this.billCreatedOn = billCreatedOn;
    }

    public StringFilter getBillCreatedTime() {
        return billCreatedTime;
    }

    public StringFilter billCreatedTime() {
        if (billCreatedTime == null) {
            billCreatedTime = new StringFilter();
        }
        return billCreatedTime;
    }

    public void setBillCreatedTime(StringFilter billCreatedTime) {
        this.billCreatedTime = billCreatedTime;
    }

    public LongFilter getDeliveryNumber() {
        return deliveryNumber;
    }

    public LongFilter deliveryNumber() {
        if (deliveryNumber == null) {
            deliveryNumber = new LongFilter();
        }
        return deliveryNumber;
    }

    public void setDeliveryNumber(LongFilter deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public LocalDateFilter getDeliveryOn() {
        return deliveryOn;
    }

    public LocalDateFilter deliveryOn() {
        if (deliveryOn == null) {
            deliveryOn = new LocalDateFilter();
        }
        return deliveryOn;
    }

    public void setDeliveryOn(LocalDateFilter deliveryOn) {
        this.deliveryOn = deliveryOn;
    }

    public StringFilter getDeliveryTime() {
        return deliveryTime;
    }

    public StringFilter deliveryTime() {
        if (deliveryTime == null) {
            deliveryTime = new StringFilter();
        }
        return deliveryTime;
    }

    public void setDeliveryTime(StringFilter deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public LocalDateFilter getDocumentDate() {
        return documentDate;
    }

    public LocalDateFilter documentDate() {
        if (documentDate == null) {
            documentDate = new LocalDateFilter();
        }
        return documentDate;
    }

    public void setDocumentDate(LocalDateFilter documentDate) {
        this.documentDate = documentDate;
    }

    public StringFilter getDocumentEntryTime() {
        return documentEntryTime;
    }

    public StringFilter documentEntryTime() {
        if (documentEntryTime == null) {
            documentEntryTime = new StringFilter();
        }
        return documentEntryTime;
    }

    public void setDocumentEntryTime(StringFilter documentEntryTime) {
        this.documentEntryTime = documentEntryTime;
    }

    public BooleanFilter getDocumentScanStatus() {
        return documentScanStatus;
    }

    /**
     * Creates the BooleanFilter on first use; even left empty, it makes documentScanStatus count
     * as set for equals and toString.
     */
    public BooleanFilter documentScanStatus() {
        if (documentScanStatus == null) {
            documentScanStatus = new BooleanFilter();
        }
        return documentScanStatus;
    }

    public void setDocumentScanStatus(BooleanFilter documentScanStatus) {
        this.documentScanStatus = documentScanStatus;
    }

    public LocalDateFilter getDocumentScannedOn() {
        return documentScannedOn;
    }

    public LocalDateFilter documentScannedOn() {
        if (documentScannedOn == null) {
            documentScannedOn = new LocalDateFilter();
        }
        return documentScannedOn;
    }

    public void setDocumentScannedOn(LocalDateFilter documentScannedOn) {
        this.documentScannedOn = documentScannedOn;
    }

    public StringFilter getDocumentScannedAt() {
        return documentScannedAt;
    }

    public StringFilter documentScannedAt() {
        if (documentScannedAt == null) {
            documentScannedAt = new StringFilter();
        }
        return documentScannedAt;
    }

    public void setDocumentScannedAt(StringFilter documentScannedAt) {
        this.documentScannedAt = documentScannedAt;
    }

    public StringFilter getPlantIndicator() {
        return plantIndicator;
    }

    public StringFilter plantIndicator() {
        if (plantIndicator == null) {
            plantIndicator = new StringFilter();
        }
        return plantIndicator;
    }

    public void setPlantIndicator(StringFilter plantIndicator) {
        this.plantIndicator = plantIndicator;
    }

    public LongFilter getSalesOrgnisation() {
        return salesOrgnisation;
    }

    public LongFilter salesOrgnisation() {
        if (salesOrgnisation == null) {
            salesOrgnisation = new LongFilter();
        }
        return salesOrgnisation;
    }

    public void setSalesOrgnisation(LongFilter salesOrgnisation) {
        this.salesOrgnisation = salesOrgnisation;
    }

    public LongFilter getDistributionChannelId() {
        return distributionChannelId;
    }

    public LongFilter distributionChannelId() {
        if (distributionChannelId == null) {
            distributionChannelId = new LongFilter();
        }
        return distributionChannelId;
    }

    public void setDistributionChannelId(LongFilter distributionChannelId) {
        this.distributionChannelId = distributionChannelId;
    }

    public StringFilter getDistributionChannelName() {
        return distributionChannelName;
    }

    public StringFilter distributionChannelName() {
        if (distributionChannelName == null) {
            distributionChannelName = new StringFilter();
        }
        return distributionChannelName;
    }

    public void setDistributionChannelName(StringFilter distributionChannelName) {
        this.distributionChannelName = distributionChannelName;
    }

    public LongFilter getDivisionCode() {
        return divisionCode;
    }

    public LongFilter divisionCode() {
        if (divisionCode == null) {
            divisionCode = new LongFilter();
        }
        return divisionCode;
    }

    public void setDivisionCode(LongFilter divisionCode) {
        this.divisionCode = divisionCode;
    }

    public StringFilter getTargetCode() {
        return targetCode;
    }

    public StringFilter targetCode() {
        if (targetCode == null) {
            targetCode = new StringFilter();
        }
        return targetCode;
    }

    public void setTargetCode(StringFilter targetCode) {
        this.targetCode = targetCode;
    }

    public StringFilter getTargetRetailerName() {
        return targetRetailerName;
    }

    public StringFilter targetRetailerName() {
        if (targetRetailerName == null) {
            targetRetailerName = new StringFilter();
        }
        return targetRetailerName;
    }

    public void setTargetRetailerName(StringFilter targetRetailerName) {
        this.targetRetailerName = targetRetailerName;
    }

    public StringFilter getBillType() {
        return billType;
    }

    public StringFilter billType() {
        if (billType == null) {
            billType = new StringFilter();
        }
        return billType;
    }

    public void setBillType(StringFilter billType) {
        this.billType = billType;
    }

    public LocalDateFilter getBillDate() {
        return billDate;
    }

    /**
     * Last of the lazy accessors, with the same rule: the returned filter is the stored field, and
     * after this call getBillDate() no longer returns null.
     */
    public LocalDateFilter billDate() {
        if (billDate == null) {
            billDate = new LocalDateFilter();
        }
        return billDate;
    }

    public void setBillDate(LocalDateFilter billDate) {
        this.billDate = billDate;
    }

    /**
     * Returns null when distinct was never set, so callers that need a primitive boolean must
     * check for null before unboxing.
     */
    public Boolean getDistinct() {
        return distinct;
    }

    /**
     * Accepts null, which returns distinct to its unset state and drops it from toString output.
     */
    public void setDistinct(Boolean distinct) {
        this.distinct = distinct;
    }

    /**
     * Compares classes exactly through getClass, so a subclass instance never equals a
     * PlantProfitCenterCriteria even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PlantProfitCenterCriteria that = (PlantProfitCenterCriteria) o;
        // All twenty-five fields are compared with Objects.equals, which treats two nulls as equal
        // but a null against an empty filter as different. So a criteria on which plantName() was
        // called, even without adding a condition, differs from one where it never was.
        return (
            Objects.equals(id, that.id) &&
            Objects.equals(plantName, that.plantName) &&
            Objects.equals(companyName, that.companyName) &&
            Objects.equals(companyLocation, that.companyLocation) &&
            Objects.equals(billDocumentNumber, that.billDocumentNumber) &&
            Objects.equals(billCreatedOn, that.billCreatedOn) &&
            Objects.equals(billCreatedTime, that.billCreatedTime) &&
            Objects.equals(deliveryNumber, that.deliveryNumber) &&
            Objects.equals(deliveryOn, that.deliveryOn) &&
            Objects.equals(deliveryTime, that.deliveryTime) &&
            Objects.equals(documentDate, that.documentDate) &&
            Objects.equals(documentEntryTime, that.documentEntryTime) &&
            Objects.equals(documentScanStatus, that.documentScanStatus) &&
            Objects.equals(documentScannedOn, that.documentScannedOn) &&
            Objects.equals(documentScannedAt, that.documentScannedAt) &&
            Objects.equals(plantIndicator, that.plantIndicator) &&
            Objects.equals(salesOrgnisation, that.salesOrgnisation) &&
            Objects.equals(distributionChannelId, that.distributionChannelId) &&
            Objects.equals(distributionChannelName, that.distributionChannelName) &&
            Objects.equals(divisionCode, that.divisionCode) &&
            Objects.equals(targetCode, that.targetCode) &&
            Objects.equals(targetRetailerName, that.targetRetailerName) &&
            Objects.equals(billType, that.billType) &&
            Objects.equals(billDate, that.billDate) &&
            Objects.equals(distinct, that.distinct)
        );
    }

    /**
     * Hashes exactly the fields that equals compares, so equal criteria give equal hashes as long
     * as each filter's own hashCode agrees with its equals. A field added to equals must be added
     * here as well.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            id,
            plantName,
            companyName,
            companyLocation,
            billDocumentNumber,
            billCreatedOn,
            billCreatedTime,
            deliveryNumber,
            deliveryOn,
            deliveryTime,
            documentDate,
            documentEntryTime,
            documentScanStatus,
            documentScannedOn,
            documentScannedAt,
            plantIndicator,
            salesOrgnisation,
            distributionChannelId,
            distributionChannelName,
            divisionCode,
            targetCode,
            targetRetailerName,
            billType,
            billDate,
            distinct
        );
    }

    /**
     * Lists only non-null fields, each as name=value followed by a comma and a space. With nothing
     * set the result is PlantProfitCenterCriteria{}. With only distinct set to true it is
     * PlantProfitCenterCriteria{distinct=true, }.
     */
    @Override
    public String toString() {
        // Filters are rendered through their own toString, so the text after each name depends on
        // the filter class, while distinct prints as true or false.
        return "PlantProfitCenterCriteria{" +
            (id != null ? "id=" + id + ", " : "") +
            (plantName != null ? "plantName=" + plantName + ", " : "") +
            (companyName != null ? "companyName=" + companyName + ", " : "") +
            (companyLocation != null ? "companyLocation=" + companyLocation + ", " : "") +
            (billDocumentNumber != null ? "billDocumentNumber=" + billDocumentNumber + ", " : "") +
            (billCreatedOn != null ? "billCreatedOn=" + billCreatedOn + ", " : "") +
            (billCreatedTime != null ? "billCreatedTime=" + billCreatedTime + ", " : "") +
            (deliveryNumber != null ? "deliveryNumber=" + deliveryNumber + ", " : "") +
            (deliveryOn != null ? "deliveryOn=" + deliveryOn + ", " : "") +
            (deliveryTime != null ? "deliveryTime=" + deliveryTime + ", " : "") +
            (documentDate != null ? "documentDate=" + documentDate + ", " : "") +
            (documentEntryTime != null ? "documentEntryTime=" + documentEntryTime + ", " : "") +
            (documentScanStatus != null ? "documentScanStatus=" + documentScanStatus + ", " : "") +
            (documentScannedOn != null ? "documentScannedOn=" + documentScannedOn + ", " : "") +
            (documentScannedAt != null ? "documentScannedAt=" + documentScannedAt + ", " : "") +
            (plantIndicator != null ? "plantIndicator=" + plantIndicator + ", " : "") +
            (salesOrgnisation != null ? "salesOrgnisation=" + salesOrgnisation + ", " : "") +
            (distributionChannelId != null ? "distributionChannelId=" + distributionChannelId + ", " : "") +
            (distributionChannelName != null ? "distributionChannelName=" + distributionChannelName + ", " : "") +
            (divisionCode != null ? "divisionCode=" + divisionCode + ", " : "") +
            (targetCode != null ? "targetCode=" + targetCode + ", " : "") +
            (targetRetailerName != null ? "targetRetailerName=" + targetRetailerName + ", " : "") +
            (billType != null ? "billType=" + billType + ", " : "") +
            (billDate != null ? "billDate=" + billDate + ", " : "") +
            (distinct != null ? "distinct=" + distinct + ", " : "") +
        "}";
    }
}
