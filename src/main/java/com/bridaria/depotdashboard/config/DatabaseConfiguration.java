/*
 * Turns on JPA repositories scanned from the repository package, transaction management, and JPA
 * auditing that takes the current auditor from the bean named springSecurityAuditorAware.
 */
package com.bridaria.depotdashboard.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableJpaRepositories("com.bridaria.depotdashboard.repository")
@EnableJpaAuditing(auditorAwareRef = "springSecurityAuditorAware")
@EnableTransactionManagement
public class DatabaseConfiguration {}
