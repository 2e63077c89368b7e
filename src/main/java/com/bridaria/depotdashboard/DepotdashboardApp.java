/*
 * Starts the Spring Boot context, scanning this package and the packages below it, and binds
 * LiquibaseProperties from configuration so other beans can inject those settings.
 */
package com.bridaria.depotdashboard;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.liquibase.LiquibaseProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * Starts the depot dashboard service.
 */
@SpringBootApplication
@EnableConfigurationProperties(LiquibaseProperties.class)
public class DepotdashboardApp {

    public static void main(String[] args) {
        SpringApplication.run(DepotdashboardApp.class, args);
    }
}
