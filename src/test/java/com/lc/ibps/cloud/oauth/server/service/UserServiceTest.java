/*
 * Runs one login scenario against the full Spring context, expecting the configured users to map
 * admin to 123456.
 */
package com.lc.ibps.cloud.oauth.server.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lc.ibps.cloud.oauth.entity.LoginVo;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class UserServiceTest {

	@Resource
	IUserService userService;

	@Resource
	ICacheSystemService cacheSystemService;

	String login(String password) {
		// Gets a captcha for request id r and submits it at once, returning the token or null on
		// failure.
		return userService.login(new LoginVo("admin", password, userService.captcha("r").data(), "r")).data();
	}

	@Test
	void jobs() {
		String token = login("123456");
		assertEquals(null, login("x"));
		// The one wrong-password attempt left a count of 1, and the next call to unlock clears it
		// back to 0.
		assertEquals(1, userService.context(token, "admin").data().get("failures"));
		userService.unlock(token);
		assertEquals(0, userService.context(token, "admin").data().get("failures"));
		assertEquals("admin", userService.logout(token).data());
		token = login("123456");
		cacheSystemService.flush();
		// After flush the token is gone, so logout returns null.
		assertEquals(null, userService.logout(token).data());
	}
}
