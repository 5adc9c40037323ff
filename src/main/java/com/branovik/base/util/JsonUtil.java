/*
 * Jackson conversions through one shared ObjectMapper with the JavaTimeModule registered and
 * timestamp output disabled, so LocalDateTime values are written as ISO text rather than numbers.
 */
package com.branovik.base.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.util.Map;

/**
 * JSON conversions with Jackson; java.time values are written as text.
 */
public final class JsonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.registerModule(new JavaTimeModule())
			.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

	private JsonUtil() {
	}

	public static String toJson(Object obj) throws JsonProcessingException {
		return MAPPER.writeValueAsString(obj);
	}

	/**
	 * The anonymous TypeReference keeps the generic type, so nested JSON objects come back as
	 * maps; malformed JSON throws JsonProcessingException.
	 */
	public static Map<String, Object> toMap(String json) throws JsonProcessingException {
		return MAPPER.readValue(json, new TypeReference<Map<String, Object>>() {
		});
	}
}
