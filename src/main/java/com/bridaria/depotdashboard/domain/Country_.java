/*
 * JPA static metamodel for Country, giving typed attribute handles and name constants for criteria
 * queries. The provider sets the volatile fields at startup; the string constants hold the
 * attribute names and must match the entity's field names.
 */
package com.bridaria.depotdashboard.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Country.class)
public abstract class Country_ {

	public static volatile SingularAttribute<Country, String> iso;
	/**
	 * numCode and phoneCode are Integer-valued, so predicates on them compare numbers, not text.
	 */
	public static volatile SingularAttribute<Country, Integer> numCode;
	public static volatile SingularAttribute<Country, String> name;
	public static volatile SingularAttribute<Country, Integer> phoneCode;
	public static volatile SingularAttribute<Country, Long> id;
	public static volatile SingularAttribute<Country, String> iso3;
	public static volatile SingularAttribute<Country, Boolean> status;

	public static final String ISO = "iso";
	public static final String NUM_CODE = "numCode";
	public static final String NAME = "name";
	public static final String PHONE_CODE = "phoneCode";
	public static final String ID = "id";
	public static final String ISO3 = "iso3";
	public static final String STATUS = "status";

}
