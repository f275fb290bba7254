/*
 * String-keyed parameter map with no members of its own.
 */
package com.callatro.gallavio.pro.http.util.manage_nutritionist;

import java.util.HashMap;

public final class NutritionistQueryParams extends HashMap<String, Object> {
    public NutritionistQueryParams() {
    }
}
