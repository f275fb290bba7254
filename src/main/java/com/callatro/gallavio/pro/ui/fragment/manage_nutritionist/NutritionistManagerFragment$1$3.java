/*
 * Gson type token capturing List<String>, so getType() can drive Gson's generic list parsing.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class NutritionistManagerFragment$1$3 extends TypeToken<List<String>> {
            public NutritionistManagerFragment$1$3() {
            }
        }
