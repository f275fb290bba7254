package com.callatro.gallavio.pro.http.bean.cert_coach;


/**
 * One certificate of a certification (element of authenticationContent): its name and photo.
 */
public class HttpCoachCertBean {
    private String name;
    private String photo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
