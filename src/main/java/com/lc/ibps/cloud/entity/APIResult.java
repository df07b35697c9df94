/*
 * Immutable response wrapper holding a numeric state, a message and an optional payload.
 */
package com.lc.ibps.cloud.entity;

public record APIResult<T>(int state, String message, T data) {
}
