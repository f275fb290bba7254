// Stand-in for the AiCare body-fat algorithm library (cn.net.aicare.algorithmutil, not on any registry).
// Computes body composition from weight, height, age, sex and the bioelectrical impedance with
// published equations:
//   fat-free mass   Sun et al. 2003 (Am J Clin Nutr 77:331), men  -10.68 + 0.65 H²/R + 0.26 W + 0.02 R,
//                                                            women -9.53 + 0.69 H²/R + 0.17 W + 0.02 R
//   total body water Kushner & Schoeller 1986, men 8.399 + 0.396 H²/R + 0.143 W, women 8.315 + 0.382 H²/R + 0.105 W
//   bone mineral     5.6 % of fat-free mass (osseous mineral fraction, Wang et al. 1992 five-level model)
//   protein          fat-free mass less water and mineral (6.8 % of FFM)
//   BMR              Katch-McArdle 370 + 21.6 FFM
// (H in cm, W in kg, R in ohm.)
package cn.net.aicare.algorithmutil;

public class AlgorithmUtil {
    /**
     * @param algorithm algorithm variant (only 0, the BIA equations above)
     * @param sex       1 male, 2 female
     * @param age       years (the equations are for adults; age is kept for callers)
     * @param weight    kg
     * @param height    cm
     * @param impedance ohm; 0 or less: no impedance, only BMI is computed
     */
    public static BodyFatData getBodyFatData(int algorithm, int sex, int age, float weight, int height, int impedance) {
        BodyFatData data = new BodyFatData();
        if (weight <= 0 || height <= 0) {
            return data;
        }
        double h = height / 100.0;
        data.bmi = round1(weight / (h * h));
        if (impedance <= 0) {
            return data;
        }
        boolean male = sex == 1;
        double index = (double) height * height / impedance;
        double ffm = male ? -10.68 + 0.65 * index + 0.26 * weight + 0.02 * impedance
                : -9.53 + 0.69 * index + 0.17 * weight + 0.02 * impedance;
        ffm = Math.max(0, Math.min(ffm, weight));
        double tbw = male ? 8.399 + 0.396 * index + 0.143 * weight : 8.315 + 0.382 * index + 0.105 * weight;
        tbw = Math.min(tbw, ffm);
        double bone = 0.056 * ffm;
        double protein = Math.max(0, ffm - tbw - 0.068 * ffm);
        data.ffm = round1(ffm);
        data.bfr = round1((weight - ffm) / weight * 100);
        data.rom = round1(ffm - bone);
        data.romRate = round1((ffm - bone) / weight * 100);
        data.vwc = round1(tbw / weight * 100);
        data.bm = round1(bone);
        data.pp = round1(protein / weight * 100);
        data.bmr = (int) Math.round(370 + 21.6 * ffm);
        return data;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
