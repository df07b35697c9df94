/*
 * Starts the Spring Boot application; component scanning from this package picks up the user and
 * cache services under it.
 */
package com.lc.ibps.cloud.oauth.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class OAuthServerApplication {

	public static void main(String[] args) {
		SpringApplication.run(OAuthServerApplication.class, args);
	}
}
