/*
 * Login request whose four fields must each be non-blank when validation runs.
 */
package com.lc.ibps.cloud.oauth.entity;

import javax.validation.constraints.NotBlank;

public record LoginVo(@NotBlank String username, @NotBlank String password, @NotBlank String captcha, @NotBlank String requestId) {
}
