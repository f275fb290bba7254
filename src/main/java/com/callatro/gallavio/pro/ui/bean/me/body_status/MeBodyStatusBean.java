/*
 * Mutable holder for body-status answers: two int choices and three groups of String fields, each
 * with a plain getter and setter and no parsing or validation. The int choices start at -1, so a
 * getter that returns -1 means the setter was never called or -1 was set on purpose. All String
 * fields start null.
 */
package com.callatro.gallavio.pro.ui.bean.me.body_status;

public class MeBodyStatusBean {

    /**
     * -1 is the unset default and 0 is an ordinary stored value, so code that tests whether a
     * choice was made must compare against -1, not 0.
     */
    private int sportStatus = -1;
    private int fitnessMethod = -1;

    //身体状况
    private String healthStatus;
    /**
     * Kept apart from healthStatus. This class never derives one from the other, so callers that
     * read both must set both.
     */
    private String healthStatusList;

    private String currentSituations;
    /**
     * Stored independently of currentSituations, so setting one neither clears nor changes the
     * other. The happenFrequentlys pair below works the same way.
     */
    private String currentSituationOtherData;

    private String happenFrequentlys;
    private String happenFrequentlyOtherData;

    public String getCurrentSituationOtherData() {
        return currentSituationOtherData;
    }

    public String getCurrentSituations() {
        return currentSituations;
    }

    public int getFitnessMethod() {
        return fitnessMethod;
    }

    public String getHappenFrequentlyOtherData() {
        return happenFrequentlyOtherData;
    }

    public String getHappenFrequentlys() {
        return happenFrequentlys;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public String getHealthStatusList() {
        return healthStatusList;
    }

    public int getSportStatus() {
        return sportStatus;
    }

    public void setCurrentSituationOtherData(String currentSituationOtherData) {
        this.currentSituationOtherData = currentSituationOtherData;
    }

    public void setCurrentSituations(String currentSituations) {
        this.currentSituations = currentSituations;
    }

    public void setFitnessMethod(int fitnessMethod) {
        this.fitnessMethod = fitnessMethod;
    }

    public void setHappenFrequentlyOtherData(String happenFrequentlyOtherData) {
        this.happenFrequentlyOtherData = happenFrequentlyOtherData;
    }

    public void setHappenFrequentlys(String happenFrequentlys) {
        this.happenFrequentlys = happenFrequentlys;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setHealthStatusList(String healthStatusList) {
        this.healthStatusList = healthStatusList;
    }

    public void setSportStatus(int sportStatus) {
        this.sportStatus = sportStatus;
    }
}
