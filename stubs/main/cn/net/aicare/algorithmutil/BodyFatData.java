// Stand-in for the AiCare body-fat algorithm library (cn.net.aicare.algorithmutil, not on any registry):
// the result of AlgorithmUtil.getBodyFatData.
package cn.net.aicare.algorithmutil;

public class BodyFatData {
    /** body mass index, kg/m² */
    public double bmi;
    /** body fat rate, % */
    public double bfr;
    /** fat-free mass, kg */
    public double ffm;
    /** muscle (fat-free soft tissue) mass, kg */
    public double rom;
    /** muscle rate, % of weight */
    public double romRate;
    /** total body water, % of weight */
    public double vwc;
    /** bone (osseous mineral) mass, kg */
    public double bm;
    /** protein, % of weight */
    public double pp;
    /** basal metabolic rate, kcal/day */
    public int bmr;

    public double getBmi() {
        return bmi;
    }

    public double getBfr() {
        return bfr;
    }

    public double getRom() {
        return rom;
    }

    public double getVwc() {
        return vwc;
    }

    public double getBm() {
        return bm;
    }

    public double getPp() {
        return pp;
    }

    public int getBmr() {
        return bmr;
    }
}
