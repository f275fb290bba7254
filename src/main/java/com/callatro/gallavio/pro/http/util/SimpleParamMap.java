/*
 * A raw HashMap subclass with no members, used as a request parameter map.
 */
package com.callatro.gallavio.pro.http.util;

import java.util.HashMap;

public final class SimpleParamMap extends HashMap {
}
