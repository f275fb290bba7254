package com.callatro.gallavio.pro.http.util;

import java.util.HashMap;

/**
 * Parameter map of a request; starts with no entries. The server takes the user from the token
 * header.
 */
public class GeneralParamMap extends HashMap<String, Object> {
}
