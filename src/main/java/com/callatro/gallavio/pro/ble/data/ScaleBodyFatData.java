package com.callatro.gallavio.pro.ble.data;

/**
 * One body fat scale reading: weight in kg, body fat rate, visceral fat index, muscle mass in kg,
 * basal metabolic rate with its status, body water rate and body age.
 */
public class ScaleBodyFatData {
    private float weight;
    private float bfr;
    private float uvi;
    private float romWeight;
    private int bmrStatus;
    private float bmr;
    private float vwc;
    private int bodyAge;

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBfr() {
        return bfr;
    }

    public void setBfr(float bfr) {
        this.bfr = bfr;
    }

    public float getUvi() {
        return uvi;
    }

    public void setUvi(float uvi) {
        this.uvi = uvi;
    }

    public float getRomWeight() {
        return romWeight;
    }

    public void setRomWeight(float romWeight) {
        this.romWeight = romWeight;
    }

    public int getBmrStatus() {
        return bmrStatus;
    }

    public void setBmrStatus(int bmrStatus) {
        this.bmrStatus = bmrStatus;
    }

    public float getBmr() {
        return bmr;
    }

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public float getVwc() {
        return vwc;
    }

    public void setVwc(float vwc) {
        this.vwc = vwc;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }
}
