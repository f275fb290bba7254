package fat;

/**
 * Body-composition values of one AILink scale measurement (fat packet 0x0B) with the weight cached
 * when it arrived.
 */
public class FatData {
    /** body fat rate, % */
    public float bfr;
    /** visceral fat index */
    public int uvi;
    /** muscle mass, kg */
    public float rom;
    /** basal metabolic rate, kcal */
    public int bmr;
    public int bmrStatus;
    /** body water, % */
    public float vwc;
    public int bodyAge;
    /** weight, kg */
    public float bodyWeight;
}
