/*
 * Boots the Spring application context, whose component scanning and auto-configuration pick up
 * the controller and repository in subpackages.
 */
package com.zalvitro.exercises.spring;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the locations API.
 */
@SpringBootApplication
public class LocationsApplication {

    public static void main(String[] args) {
        SpringApplication.run(LocationsApplication.class, args);
    }
}
