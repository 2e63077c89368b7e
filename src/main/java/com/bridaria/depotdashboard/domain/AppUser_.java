/*
 * JPA static metamodel for AppUser, giving typed attribute handles and matching name constants for
 * criteria queries and specifications. It extends the auditing metamodel, so audit attributes are
 * reached through the parent class and not listed here. The provider populates the volatile fields
 * when the persistence unit starts; until then they are null, while the string constants are
 * always available.
 */
package com.bridaria.depotdashboard.domain;

import com.bridaria.depotdashboard.domain.enumeration.Role;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AppUser.class)
public abstract class AppUser_ extends com.bridaria.depotdashboard.domain.AbstractAuditingEntity_ {

	public static volatile SingularAttribute<AppUser, String> lastName;
	public static volatile SingularAttribute<AppUser, String> pincode;
	/**
	 * country and mobileNumberCountry both point to Country, so a query filtering by country must
	 * pick the right one of the two attributes.
	 */
	public static volatile SingularAttribute<AppUser, Country> country;
	public static volatile SingularAttribute<AppUser, Role> role;
	public static volatile SingularAttribute<AppUser, Country> mobileNumberCountry;
	public static volatile SingularAttribute<AppUser, String> city;
	public static volatile SingularAttribute<AppUser, String> mobileNumber;
	public static volatile SingularAttribute<AppUser, BigDecimal> latitude;
	public static volatile SingularAttribute<AppUser, String> fullName;
	public static volatile SingularAttribute<AppUser, String> firstName;
	public static volatile SingularAttribute<AppUser, String> password;
	public static volatile SingularAttribute<AppUser, String> profilePhotoPath;
	public static volatile SingularAttribute<AppUser, String> street;
	public static volatile SingularAttribute<AppUser, String> district;
	public static volatile SingularAttribute<AppUser, Long> id;
	/**
	 * state is an association to State, not a string, so filtering on its fields needs a join.
	 */
	public static volatile SingularAttribute<AppUser, State> state;
	public static volatile SingularAttribute<AppUser, String> email;
	public static volatile SingularAttribute<AppUser, Boolean> status;
	public static volatile SingularAttribute<AppUser, BigDecimal> longitude;

	/**
	 * Each constant must equal its attribute's Java field name exactly; renaming an entity field
	 * without updating the constant breaks name-based queries at runtime, not at compile time.
	 */
	public static final String LAST_NAME = "lastName";
	public static final String PINCODE = "pincode";
	public static final String COUNTRY = "country";
	public static final String ROLE = "role";
	public static final String MOBILE_NUMBER_COUNTRY = "mobileNumberCountry";
	public static final String CITY = "city";
	public static final String MOBILE_NUMBER = "mobileNumber";
	public static final String LATITUDE = "latitude";
	public static final String FULL_NAME = "fullName";
	public static final String FIRST_NAME = "firstName";
	public static final String PASSWORD = "password";
	public static final String PROFILE_PHOTO_PATH = "profilePhotoPath";
	public static final String STREET = "street";
	public static final String DISTRICT = "district";
	public static final String ID = "id";
	public static final String STATE = "state";
	public static final String EMAIL = "email";
	public static final String STATUS = "status";
	public static final String LONGITUDE = "longitude";

}
