/*
 * Maps one row of app_users: the user's name, contact details, address, map position, password,
 * role and active flag. Three many-to-one links point at Country for the address, at State, and at
 * Country again for the mobile number. Audit columns come from AbstractAuditingEntity, and
 * equality goes by database id only.
 */
package com.bridaria.depotdashboard.domain;

import com.bridaria.depotdashboard.domain.enumeration.Role;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A user of the dashboard, who signs in by email and password or through Okta.
 */
@Entity
@Table(name = "app_users")
public class AppUser extends AbstractAuditingEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * fullName is a column of its own; nothing here builds it from firstName and lastName, so
     * callers must keep the three in step.
     */
    @Column(name = "first_name")
    private String firstName;

    @Column(name = "last_name")
    private String lastName;

    @Column(name = "full_name")
    private String fullName;

    @Column(name = "email")
    private String email;

    /**
     * Stores whatever string setPassword is given; this class neither hashes nor checks it.
     */
    @Column(name = "password")
    private String password;

    @Column(name = "mobile_number")
    private String mobileNumber;

    @Column(name = "street")
    private String street;

    @Column(name = "city")
    private String city;

    @Column(name = "district")
    private String district;

    @Column(name = "pincode")
    private String pincode;

    /**
     * Precision 21 with scale 15 leaves 6 digits before the point and 15 after, for example
     * 12.971598700000000.
     */
    @Column(name = "latitude", precision = 21, scale = 15)
    private BigDecimal latitude;

    @Column(name = "longitude", precision = 21, scale = 15)
    private BigDecimal longitude;

    @Column(name = "profile_photo_path")
    private String profilePhotoPath;

    /**
     * Stored as the constant's name, so reordering the constants changes no stored row, but
     * renaming one leaves rows holding a name that maps to no constant.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "role")
    private Role role;

    /**
     * A Boolean, so besides true and false it is null when never set.
     */
    @Column(name = "status")
    private Boolean status;

    @ManyToOne
    private Country country;

    @ManyToOne
    private State state;

    /**
     * This link and country both point at Country through separate foreign key columns, so the
     * address country and the mobile number country can differ.
     */
    @ManyToOne
    private Country mobileNumberCountry;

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

    public Boolean isStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public Country getMobileNumberCountry() {
        return mobileNumberCountry;
    }

    public void setMobileNumberCountry(Country mobileNumberCountry) {
        this.mobileNumberCountry = mobileNumberCountry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUser)) {
            return false;
        }
        // An unsaved entity with a null id equals only itself; two saved rows are equal when their
        // ids match.
        return id != null && id.equals(((AppUser) o).id);
    }

    /**
     * Constant per class, so the hash does not change when persisting assigns the id and a set
     * holding the entity can still find it.
     */
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Leaves the password out.
     */
    @Override
    public String toString() {
        // Also leaves out the address, coordinates and the linked Country and State.
        return "AppUser{id=" + id + ", fullName='" + fullName + "', email='" + email + "', mobileNumber='" + mobileNumber
            + "', role=" + role + ", status=" + status + "}";
    }
}
