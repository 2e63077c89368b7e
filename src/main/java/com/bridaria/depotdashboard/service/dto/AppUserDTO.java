/*
 * Flat transport form of AppUser for requests and responses. The linked Country and State entities
 * appear only as ids, plus a phone code and country and state names that AppUser has no fields
 * for. No conversion code lives here, so a new AppUser field needs a matching field here and in
 * whatever copies between them.
 */
package com.bridaria.depotdashboard.service.dto;

import com.bridaria.depotdashboard.domain.enumeration.Role;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A DTO for the AppUser entity; the password is only ever read from a request, never written to a response.
 */
public class AppUserDTO extends AbstractAuditingDTO implements Serializable {

    private Long id;

    private String firstName;

    private String lastName;

    private String fullName;

    private String email;

    /**
     * WRITE_ONLY lets Jackson set this from incoming JSON and leaves it out of serialized output;
     * Java callers can still read it with getPassword.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String password;

    private String mobileNumber;

    private String street;

    private String city;

    private String district;

    private String pincode;

    private BigDecimal latitude;

    private BigDecimal longitude;

    private String profilePhotoPath;

    /**
     * The same enum as the entity; Jackson reads and writes it by constant name by default.
     */
    private Role role;

    private Boolean status;

    /**
     * Stand in for AppUser's country, state and mobileNumberCountry links as plain ids, so a
     * client sends and gets numbers, not nested objects.
     */
    private Long countryId;

    private Long stateId;

    private Long mobileNumberCountryId;

    /**
     * AppUser has no phoneCode, countryName or stateName field; these are filled outside this
     * class.
     */
    private Integer phoneCode;

    private String countryName;

    private String stateName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public String getProfilePhotoPath() {
        return profilePhotoPath;
    }

    public void setProfilePhotoPath(String profilePhotoPath) {
        this.profilePhotoPath = profilePhotoPath;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public Long getMobileNumberCountryId() {
        return mobileNumberCountryId;
    }

    public void setMobileNumberCountryId(Long mobileNumberCountryId) {
        this.mobileNumberCountryId = mobileNumberCountryId;
    }

    public Integer getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(Integer phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String toString() {
        // Leaves out the password as well as the address, coordinates and linked ids.
        return "AppUserDTO{id=" + id + ", fullName='" + fullName + "', email='" + email + "', role=" + role + ", status=" + status + "}";
    }
}
