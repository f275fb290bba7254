/*
 * Holds the parsed nutritionist-program reply: HttpBaseBean supplies the common fields, and the
 * nested data object carries only the id the server assigned.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist.program;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of creating or saving a nutritionist program.
 */
public class HttpNutritionistProgramBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive long, so it reads 0 rather than null when the reply carries no id.
         */
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
