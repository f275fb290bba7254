/*
 * The Gson target for the version service's reply: a status string, a message, and a data object
 * whose list holds the version entries.
 */
package com.solretro.moduleversionupdate.http;

import java.util.List;

/**
 * Reply of the version service: the releases, newest first.
 */
public class VersionResultBean {
    private String status;
    private String msg;
    private VersionList data;

    /**
     * Callers treat the reply as successful only when this is the string "1".
     */
    public String getStatus() {
        return status;
    }

    public VersionList getData() {
        return data;
    }

    public static class VersionList {
        private List<VersionBean> list;

        public List<VersionBean> getList() {
            return list;
        }
    }

    public static class VersionBean {
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
