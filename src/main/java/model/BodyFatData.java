package model;

/**
 * One body-composition result of a Wi-Fi scale, assembled from its two measurement packets.
 */
public class BodyFatData {
    public float weight;
    public float bmi;
    public int fat;
    public float bone;
    public int muscle;
    public int bpm;
    public float water;
    public float protein;
    public float bodyYear;
    public int fatLevel;
}
