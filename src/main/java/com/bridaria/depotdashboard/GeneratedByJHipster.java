package com.bridaria.depotdashboard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that is added on all generated Java classes.
 * Since this annotation has @Retention(RetentionPolicy.SOURCE), it will not be visible at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.TYPE })
public @interface GeneratedByJHipster {}
