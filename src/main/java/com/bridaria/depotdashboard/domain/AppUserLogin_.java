/*
 * JPA static metamodel for AppUserLogin, used to build type-safe criteria queries. The persistence
 * provider fills the volatile attribute fields at startup; the string constants name the same
 * attributes and are usable even before that.
 */
package com.bridaria.depotdashboard.domain;

import java.time.Instant;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AppUserLogin.class)
public abstract class AppUserLogin_ {

	/**
	 * appUser is a single-valued association to AppUser, so criteria joins go through this
	 * attribute.
	 */
	public static volatile SingularAttribute<AppUserLogin, AppUser> appUser;
	public static volatile SingularAttribute<AppUserLogin, Instant> logoutDate;
	public static volatile SingularAttribute<AppUserLogin, Instant> loginDate;
	public static volatile SingularAttribute<AppUserLogin, Long> id;
	public static volatile SingularAttribute<AppUserLogin, String> token;

	public static final String APP_USER = "appUser";
	public static final String LOGOUT_DATE = "logoutDate";
	public static final String LOGIN_DATE = "loginDate";
	public static final String ID = "id";
	public static final String TOKEN = "token";

}
