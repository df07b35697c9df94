/*
 * Keeps all login state in one static in-memory map with prefixed keys: captchas by request id,
 * failure counts by username and issued tokens mapped to usernames. A caller first fetches a
 * captcha for a request id, then logs in with it. A successful login returns a random token, which
 * logout, unlock and context then look up. The nested cache service clears this same map, dropping
 * every token, captcha and counter at once.
 */
package com.lc.ibps.cloud.oauth.server.service;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.oauth.entity.LoginVo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UserService implements IUserService {

	private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

	/**
	 * The users property is resolved, then evaluated as a SpEL map literal from username to
	 * password.
	 */
	@Value("#{${users}}")
	private Map<String, String> users;

	@Override
	public APIResult<String> login(LoginVo loginVo) {
		String username = loginVo.username();
		int failures = (Integer) CACHE.getOrDefault("failures:" + username, 0);
		// Five recorded failures block login whatever the input. Below that limit the captcha is
		// removed whether or not it matches, so each code serves one attempt. An unknown username
		// fails because its stored password is null. Each failure adds one, so a count of 4
		// becomes 5 and blocks later logins.
		if (failures >= 5 || !loginVo.captcha().equals(CACHE.remove("captcha:" + loginVo.requestId()))
				|| !loginVo.password().equals(users.get(username))) {
			CACHE.put("failures:" + username, failures + 1);
			return new APIResult<>(401, "登录失败", null);
		}
		String token = UUID.randomUUID().toString();
		CACHE.put("token:" + token, username);
		return new APIResult<>(200, null, token);
	}

	@Override
	public APIResult<String> logout(String accessToken) {
		return new APIResult<>(200, null, (String) CACHE.remove("token:" + accessToken));
	}

	@Override
	public APIResult<String> captcha(String requestId) {
		// The code is the first four characters of a random UUID, so it holds only hex digits and
		// hyphens never appear.
		String code = UUID.randomUUID().toString().substring(0, 4);
		CACHE.put("captcha:" + requestId, code);
		return new APIResult<>(200, null, code);
	}

	@Override
	public APIResult<Void> unlock(String accessToken) {
		// A token that is not in the cache resolves to null, so the removed key becomes the text
		// failures:null.
		CACHE.remove("failures:" + CACHE.get("token:" + accessToken));
		return new APIResult<>(200, null, null);
	}

	@Override
	public APIResult<Map<String, Object>> context(String accessToken, String username) {
		if (!CACHE.containsKey("token:" + accessToken) || !users.containsKey(username)) {
			return new APIResult<>(401, "令牌或用户无效", null);
		}
		// A user with no recorded failures reports 0. The token is not checked against the
		// username asked for.
		return new APIResult<>(200, null, Map.of("username", username, "failures", CACHE.getOrDefault("failures:" + username, 0)));
	}

	@Service
	public static class CacheSystemService implements ICacheSystemService {

		@Override
		public APIResult<Void> flush() {
			CACHE.clear();
			return new APIResult<>(200, null, null);
		}
	}
}
