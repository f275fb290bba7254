/*
 * Builds the flat key/value body for a certification submission as a raw HashMap. Both populating
 * constructors write the same base keys and region keys, and differ in authenticationType (1 or 2)
 * and in the extra company fields of the second. The no-argument constructor adds nothing, and
 * HttpApiRequests uses it as a generic parameter map.
 */
package com.callatro.gallavio.pro.http.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class CertParamMap extends HashMap {

    public CertParamMap(long certId, String nickName, ArrayList array, String avatarJob, String introduce, String currNames, String currIds, int state) {
        // A certId of -1 leaves out the "id" key entirely; any other value, including 0, is sent.
        if (certId != -1) {
            put("id", certId);
        }
        put("editStatus", 1);
        put("nickName", nickName);
        put("authenticationType", 1);
        Type type = new TypeToken<ArrayList<Object>>() {
        }.getType();
        // The list is stored as a JSON string built by Gson, not as a nested list, so the body
        // carries it as one text value.
        put("authenticationContent", new Gson().toJson(array, type));
        put("avatarJob", avatarJob); //职业
        put("selfIntroduction", introduce);
        //名称与ID均以空格分隔，下标1-3依次为省、市、区
        if (currNames != null && currIds != null) {
            // Plain single-space split: two spaces in a row produce an empty token and shift every
            // later position by one.
            String[] split1 = currNames.split(" ");
            String[] split2 = currIds.split(" ");
            // If the counts differ, no region key is written. Example: names "n0 n1 n2" with ids
            // "i0 i1 i2" give provinceName n1/provinceId i1 and cityName n2/cityId i2, and no
            // county keys.
            if (split1.length == split2.length) {
                if (split1.length > 1) {
                    put("provinceName", split1[1]);
                    put("provinceId", split2[1]);
                }

                if (split1.length > 2) {
                    put("cityName", split1[2]);
                    put("cityId", split2[2]);
                }

                if (split1.length > 3) {
                    put("countyName", split1[3]);
                    put("countyId", split2[3]);
                }
            }
        }
    }


    /**
     * The region strings come before avatarJob and introduce here, unlike the first constructor.
     * Swapped String arguments still compile.
     */
    public CertParamMap(long certId, String nickName, ArrayList array, String currNames, String currIds, String avatarJob, String introduce, String companyName, String companyCardImg, int state) {
        if (certId != -1) {
            put("id", certId);
        }
        put("editStatus", 1);
        put("nickName", nickName);
        put("authenticationType", 2);
        Type type = new TypeToken<ArrayList<Object>>() {
        }.getType();
        put("authenticationContent", new Gson().toJson(array, type));
        //名称与ID均以空格分隔，下标1-3依次为省、市、区
        if (currNames != null && currIds != null) {
            String[] split1 = currNames.split(" ");
            String[] split2 = currIds.split(" ");
            if (split1.length == split2.length) {
                if (split1.length > 1) {
                    put("provinceName", split1[1]);
                    put("provinceId", split2[1]);
                }

                if (split1.length > 2) {
                    put("cityName", split1[2]);
                    put("cityId", split2[2]);
                }

                if (split1.length > 3) {
                    put("countyName", split1[3]);
                    put("countyId", split2[3]);
                }
            }
        }
        put("avatarJob", avatarJob); //职业
        put("selfIntroduction", introduce);
        put("companyName", companyName);
        put("companyCardImg", companyCardImg);
    }

    public CertParamMap() {
    }

}
