package com.callatro.gallavio.pro.http.util;

import java.util.HashMap;

/**
 * Parameter map of a request; starts with no entries.
 */
public class RequestParams extends HashMap<String, Object> {
}
