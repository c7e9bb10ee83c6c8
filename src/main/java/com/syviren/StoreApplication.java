/*
 * Starts the Spring Boot application, which scans com.syviren and its subpackages for components
 * and applies auto-configuration.
 */
package com.syviren;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class StoreApplication{

	public static void main(String[] args) {
		SpringApplication.run(StoreApplication.class, args);
	}



}
