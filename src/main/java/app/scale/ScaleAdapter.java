/*
 * Binds a RecyclerView list with one row per measurement type code, turning the shared
 * ScaleDataBean plus height, age and sex into a ScaleTypeBean for each row. onBindViewHolder
 * builds that bean per type through ScaleConfig and ScaleStyleUtils factories, resolves its string
 * resource ids, then fills the holder's title, icon, value, evaluation badge, range bar and
 * suggestion text. Rows whose bean allows more detail get an expandable body whose open state is
 * read from expandedStates by position. Their rotation and height animators are rebuilt on each
 * bind.
 */
package app.scale;

import androidx.core.content.ContextCompat;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scale2.ScaleConfig;
import app.scale2.ScaleStyleUtils;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ScaleEvaView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ScaleAdapter extends RecyclerView.Adapter {
    /**
     * Ordered type codes, one per row; getItemCount returns its size, and onBindViewHolder casts
     * each entry to Integer to choose the switch case.
     */
    public final ScaleDataLineList types;
    /**
     * Single measurement shared by every row; each row reads its own value and result from it by
     * type code.
     */
    public final ScaleDataBean scaleData;
    public final float height;
    /**
     * colorNormal is the fallback evaluation color and the reset color for the subtitle;
     * colorHighlight is applied to the value badge when a row has an evaluation background.
     */
    public final int age, sex, colorNormal, colorHighlight;
    public final Context context;
    /**
     * Read when computing bmrAvailable: while false, every type other than 99 counts as available;
     * when true, only types below 2 do.
     */
    public boolean isMale;
    /**
     * Raw map keyed by boxed row position; onBindViewHolder only reads it, and any non-null value
     * for a position makes that row bind expanded.
     */
    public final HashMap expandedStates;

    public ScaleAdapter(BaseActivity activity, ScaleDataBean scaleData, float height, int age, int sex) {
        this.context = activity;
        this.scaleData = scaleData;
        this.height = height;
        this.age = age;
        this.sex = sex;
        this.types = new ScaleDataLineList(this, scaleData, age);
        this.expandedStates = new HashMap();

        ContextCompat.getDrawable(context, 2131165859);
        ContextCompat.getColor(context, 2131034209);
        // Resolved once here so each bind reuses these colors instead of looking them up per row.
        this.colorNormal = ContextCompat.getColor(context, 2131034162);
        this.colorHighlight = ContextCompat.getColor(context, 2131034221);
    }


    @Override
    public final int getItemCount() {
        return this.types.size();
    }

    /**
     * Every row's view type is its own position, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's owner is used as the adapter, so all shared fields below come from the
        // adapter that created the holder.
        ScaleEvaExpandViewHolder h = (ScaleEvaExpandViewHolder) holder;
        TextView summaryText = h.summaryText;
        TextView subtitleText = h.subtitleText;
        ScaleAdapter adapter = h.owner;

        // The type code drives everything below: the value and result are looked up for this type,
        // and the switch picks the bean factory.
        int type = (Integer) adapter.types.get(position);
        ScaleDataBean data = adapter.scaleData;
        float value = ScaleUtils.getScaleValue(data, type);
        int result = ScaleUtils.getScaleResult(data, type);

        Context ctx = adapter.context;
        float height = adapter.height;
        int age = adapter.age;
        int sex = adapter.sex;

        // Stored weight divided by 1000, e.g. 72500 gives 72.5; used for display and for the range
        // in case 5.
        float weightKg = data.getWeight() / 1000.0f;
        String weightUnitSuffix = AppUtils.getWeightUnitSuffix();
        float[] weightRange = ScaleConfig.getWeightRangeByHeight(height);
        // Saved unit 0 keeps the values as computed; any other unit doubles the weight and both
        // range ends, e.g. 72.5 with a 55.0 to 70.0 range becomes 145.0 with 110.0 to 140.0.
        boolean isKg = AppUtils.getSavedWeightUnit() == 0;

        float weightDisplay;
        float weightLowerRange;
        float weightUpperRange;
        if (isKg) {
            weightDisplay = weightKg;
            weightLowerRange = weightRange[0];
            weightUpperRange = weightRange[1];
        } else {
            weightDisplay = weightKg * 2.0f;
            weightLowerRange = weightRange[0] * 2.0f;
            weightUpperRange = weightRange[1] * 2.0f;
        }

        // Each case builds the bean, sets its range bounds where it has a range bar, and sets the
        // finished suggestion text.
        ScaleTypeBean bean = null;

        switch (type) {
            case 0:
                bean = ScaleConfig.createWaterBean(result);

                // Bounds come from the height-based weight range and then pass through
                // doubleNumList, as is also done for types 5, 3 and 14.
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(ScaleConfig.getWeightRangeByHeight(height), null));
                ScaleStyleUtils.doubleNumList(bean);
                // The format is chosen by the id the factory picked: the range message gets the
                // lower and upper bounds, the other three get the current weight, each with the
                // unit suffix; an unknown id shows "--".
                switch (bean.getSuggestStrId()) {
                    case 2131756061:
                        bean.setSuggest(String.format(java.util.Locale.US,
                                ctx.getResources().getString(2131756061),
                                weightLowerRange, weightUpperRange, weightUnitSuffix));
                        break;
                    case 2131756062:
                        bean.setSuggest(String.format(java.util.Locale.US,
                                ctx.getResources().getString(2131756062),
                                weightDisplay, weightUnitSuffix));
                        break;
                    case 2131756063:
                        bean.setSuggest(String.format(java.util.Locale.US,
                                ctx.getResources().getString(2131756063),
                                weightDisplay, weightUnitSuffix));
                        break;
                    case 2131756064:
                        bean.setSuggest(String.format(java.util.Locale.US,
                                ctx.getResources().getString(2131756064),
                                weightDisplay, weightUnitSuffix));
                        break;
                    default:
                        bean.setSuggest("--");
                        break;
                }
                break;
            case 1:
                bean = ScaleConfig.createLeanMassBean(result);
                // Fixed bounds, not derived from the user's data.
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(new float[]{18.5F, 24.0F, 27.0F}, null));
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 2:
                bean = ScaleConfig.createBmiBean(result, age);
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(ScaleConfig.getBodyFatStandards(age, sex), 50.0F));
                // Under 18 the factory's suggestion id is replaced before formatting, so the value
                // is formatted into that replacement text.
                if (age < 18) {
                    bean.setSuggestStrId(2131755915);
                }
                bean.setSuggest(ScaleStyleUtils.formatStringRes(ctx, bean.getSuggestStrId(), value));
                break;
            case 4:
                bean = ScaleConfig.createMoistureBean(result);
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(ScaleConfig.getNormalWeightRange(sex), null));
                bean.setSuggest(ScaleStyleUtils.formatStringRes(ctx, bean.getSuggestStrId(), value));
                break;
            case 5:
                bean = ScaleConfig.createVisceralFatBean(result);
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(ScaleConfig.getWaistHipRatioRange(weightKg, sex), null));
                ScaleStyleUtils.doubleNumList(bean);
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 6:
                bean = ScaleConfig.createCalorieBean(result);
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(new float[]{7.0F, 10.0F}, 16.0F));
                // Formats with the second range bound and the value, both rounded, e.g. a bound of
                // 10.0 and a value of 12.6 give 10 and 13.
                bean.setSuggest(String.format(java.util.Locale.US, ctx.getResources().getString(bean.getSuggestStrId()),
                        java.lang.Math.round(bean.getNumList().get(1).floatValue()),
                        Math.round(value)));
                break;
            case 8:
                bean = ScaleConfig.createMetabolismBean(result);
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 9:
                bean = ScaleConfig.createBoneBean(result);
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(new float[]{10.0F, 15.0F}, 20.0F));
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 3:
            case 14:
                bean = ScaleConfig.createBodyFatBean(result, type);
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(ScaleConfig.getWaistRange(height, sex), null));
                ScaleStyleUtils.doubleNumList(bean);
                // Without getBm the suggestion is empty; otherwise the format receives formatFloat
                // of getRom, then getRomWeight divided by 1000, formatted and parsed back to
                // float, then the unit suffix, in that order.
                if (data.getBm() == null) {
                    bean.setSuggest("");
                } else {
                    float rom = Float.parseFloat(AppUtils.formatWeight(-1, data.getRomWeight() / 1000.0f, 1));
                    float weight = AppUtils.formatFloat(1, data.getRom(), 0);
                    String suggest = String.format(java.util.Locale.US,
                            ctx.getResources().getString(bean.getSuggestStrId()),
                            weight, rom, weightUnitSuffix);
                    bean.setSuggest(suggest);
                }
                break;
            case 16:
                bean = ScaleConfig.createSkeletalMuscleBean(result);
                // As in type 0, the id picks the arguments; the middle id's string is formatted
                // with no arguments.
                switch (bean.getSuggestStrId()) {
                    case 2131755972:
                        bean.setSuggest(String.format(java.util.Locale.US,
                                ctx.getResources().getString(bean.getSuggestStrId()),
                                weightLowerRange, weightUpperRange, weightUnitSuffix));
                        break;
                    case 2131755973:
                        bean.setSuggest(String.format(java.util.Locale.US,
                                ctx.getResources().getString(bean.getSuggestStrId())));
                        break;
                    case 2131755974:
                        bean.setSuggest(String.format(java.util.Locale.US,
                                ctx.getResources().getString(bean.getSuggestStrId()),
                                weightDisplay, weightUnitSuffix));
                        break;
                    default:
                        bean.setSuggest("--");
                        break;
                }
                break;
            case 17:
                bean = ScaleConfig.createBmiLevelBean(result);
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 18:
                bean = ScaleConfig.createProteinBean(result);
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 19:
                bean = ScaleConfig.createAgeLevelBean(result);
                // Two-entry range filled from the female or male percentile table according to sex
                // and age, then bounded at 100.
                float[] ageArr = new float[2];
                if (ScaleStyleUtils.isFemale(sex)) {
                    ScaleConfig.fillRangeByThreshold(age, ageArr, ScaleConfig.femaleFatPercentiles);
                } else {
                    ScaleConfig.fillRangeByThreshold(age, ageArr, ScaleConfig.maleFatPercentiles);
                }
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(ageArr, 100.0F));
                if (data.getBm() == null) {
                    bean.setSuggest("");
                } else {
                    int musleMassResult = data.getMusleMassResult();
                    int romWeightResult = data.getRomWeightResult();
                    // Fallback text id, kept when either result is outside 0 to 2.
                    int resultId = 2131755663;
                    // Picks from a three-by-three grid at index romWeightResult * 3 +
                    // musleMassResult, e.g. romWeightResult 1 and musleMassResult 2 select entry
                    // 5.
                    if (romWeightResult == 0) {
                        if (musleMassResult == 0) {
                            resultId = ScaleConfig.fatLevelTextIds[0];
                        } else if (musleMassResult == 1) {
                            resultId = ScaleConfig.fatLevelTextIds[1];
                        } else if (musleMassResult == 2) {
                            resultId = ScaleConfig.fatLevelTextIds[2];
                        }
                    } else if (romWeightResult == 1) {
                        if (musleMassResult == 0) {
                            resultId = ScaleConfig.fatLevelTextIds[3];
                        } else if (musleMassResult == 1) {
                            resultId = ScaleConfig.fatLevelTextIds[4];
                        } else if (musleMassResult == 2) {
                            resultId = ScaleConfig.fatLevelTextIds[5];
                        }
                    } else if (romWeightResult == 2) {
                        if (musleMassResult == 0) {
                            resultId = ScaleConfig.fatLevelTextIds[6];
                        } else if (musleMassResult == 1) {
                            resultId = ScaleConfig.fatLevelTextIds[7];
                        } else if (musleMassResult == 2) {
                            resultId = ScaleConfig.fatLevelTextIds[8];
                        }
                    }

                    bean.setSuggest(String.format(java.util.Locale.US,
                            ctx.getResources().getString(resultId)));
                }
                break;
            case 20:
                // Built inline rather than by a factory: the evaluation id and colors come from
                // the age tables for this result, and the suggestion id is set after
                // applyStyleIds, whose suggestion table argument is null here.
                bean = new ScaleTypeBean();
                bean.setTextId(2131756037);
                bean.setImgId(2131165940);
                bean.setTextIdArray(ScaleConfig.ageTextIds);
                bean.setEvaStrId(ScaleStyleUtils.clampedDrawable(result, ScaleConfig.ageTextIds));
                bean.setUnitType(0);
                bean.setColorList(Arrays.asList(ScaleConfig.ageColors));
                ScaleStyleUtils.applyStyleIds(bean, result, ScaleConfig.ageColors, ScaleConfig.ageIconIds, ScaleConfig.ageTransIconIds, null);
                bean.setSuggestStrId(ScaleConfig.boneShareTextIds[0]);
                bean.setUnitStr(AppUtils.getWeightUnitSuffix());
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(new float[]{16.7f, 22.6f}, null));
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 21:
                // Clamp the result to levels 1..4 and make it zero-based.
                int hipLevel = (result < 1 ? 1 : result > 4 ? 4 : result) - 1;
                // E.g. result 0 gives level 0, result 3 gives 2 and result 7 gives 3; the clamped
                // level, not the raw result, indexes every hip table below.
                bean = new ScaleTypeBean();
                bean.setTextId(2131755989);
                bean.setImgId(2131165931);
                bean.setNumList(null);
                bean.setTextIdArray(ScaleConfig.hipTextIds);
                bean.setEvaStrId(ScaleStyleUtils.clampedDrawable(hipLevel, ScaleConfig.hipTextIds));
                bean.setUnitType(5);
                bean.setUnitStr("");
                bean.setColorList(Arrays.asList(ScaleConfig.hipColors));
                ScaleStyleUtils.applyStyleIds(bean, hipLevel, ScaleConfig.hipColors, ScaleConfig.hipIconIds, ScaleConfig.hipTransIconIds, ScaleConfig.hipSuggestIds);
                // The suggestion takes the measured value truncated to an int, e.g. 87.9 becomes
                // 87.
                bean.setSuggest(String.format(java.util.Locale.US,
                        ctx.getResources().getString(bean.getSuggestStrId()),
                        Integer.valueOf((int) value)));
                break;
            case 22:
                // Types 22 and 24 set no range, colors or text ids, so the range bar stays hidden
                // for them.
                bean = new ScaleTypeBean();
                bean.setTextId(2131756027);
                bean.setImgId(2131165927);
                bean.setNumList(null);
                bean.setTextIdArray(null);
                bean.setUnitType(2);
                bean.setUnitStr("");
                bean.setColorList(null);
                bean.setSuggestStrId(2131755946);
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 24:
                bean = new ScaleTypeBean();
                bean.setTextId(2131756044);
                bean.setImgId(2131165946);
                bean.setNumList(null);
                bean.setTextIdArray(null);
                bean.setUnitType(0);
                bean.setColorList(null);
                bean.setSuggestStrId(2131756043);
                bean.setUnitStr(AppUtils.getWeightUnitSuffix());
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 25:
                // Types 25 to 28 share one factory and differ only in which of the four segment
                // results is passed.
                bean = ScaleConfig.createAgeGroupBean(type, data.getMusleMassResultRightTop());
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 26:
                bean = ScaleConfig.createAgeGroupBean(type, data.getMusleMassResultRightBottom());
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 27:
                bean = ScaleConfig.createAgeGroupBean(type, data.getMusleMassResultLeftTop());
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 28:
                bean = ScaleConfig.createAgeGroupBean(type, data.getMusleMassResultLeftBottom());
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
            case 29:
                // The leg result chooses the bean; the suggestion is filled only with a context
                // and a result from 0 to 2, joining that level's text and a fixed line with a
                // newline, else it stays empty.
                bean = ScaleConfig.createPointBean(data.getMusleMassResultLeg());
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(new float[]{80.0F, 90.0F}, 150.0F));
                String suggest = "";
                int legLevel = data.getMusleMassResultLeg();
                if (ctx != null && legLevel >= 0 && legLevel <= 2) {
                    suggest = ctx.getString(ScaleConfig.pointSuggestIds[legLevel]) + "\n" + ctx.getString(2131755985);
                }
                bean.setSuggest(suggest);
                break;
            case 99:
                bean = ScaleConfig.createMuscleBean(result);
                bean.setNumList(ScaleStyleUtils.buildRangeBounds(ScaleConfig.getNormalRatioRange(sex), null));
                bean.setSuggest(ScaleStyleUtils.getStringRes(ctx, bean.getSuggestStrId()));
                break;
        }

        // Resolve the title, evaluation and level-label ids to strings; zero ids and a null id
        // array are skipped, leaving those fields as the bean had them.
        if (bean != null && bean.getTextId() != 0) {
            bean.setText(ctx.getResources().getString(bean.getTextId()));
        }
        if (bean != null && bean.getEvaStrId() != 0) {
            bean.setEvaStr(ctx.getResources().getString(bean.getEvaStrId()));
        }
        if (bean != null && bean.getTextIdArray() != null) {
            int[] textArr = bean.getTextIdArray();
            ArrayList<String> textList = new ArrayList();

            for (int i = 0; i < textArr.length; ++i) {
                textList.add(ctx.getResources().getString(textArr[i]));
            }

            bean.setTextList(textList);
        }

        String text = bean.getText();
        int imgRes = bean.getImgId();
        List<Float> numList = bean.getNumList();
        List<Integer> colorList = bean.getColorList();
        List<String> textList = bean.getTextList();
        String evaStr = bean.getEvaStr();
        // A zero evaluation color id falls back to colorNormal.
        int evaColor = bean.getEvaColor() != 0 ? ContextCompat.getColor(ctx, bean.getEvaColor()) : adapter.colorNormal;
        int evaBg = bean.getEvaDrawableId();
        int unitType = bean.getUnitType();
        String suggest = bean.getSuggest();
        boolean more = bean.isCanSeeMore();
        // For type 99 the row is available only when floatOrZero of the data's bfr is above zero;
        // other types are available when isMale is false or the type is below 2. Unavailable rows
        // show "--" and the placeholder summary.
        boolean bmrAvailable = type != 99 ? (!adapter.isMale || type < 2) : ScaleUtils.floatOrZero(data.getBfr()) > 0.0F;
        if (text != null) {
            h.titleText.setText(text);
        }

        if (imgRes != 0) {
            h.iconView.setImageResource(imgRes);
        }

        // When the row is unavailable or has no suggestion, the summary formats a placeholder
        // string with the row title.
        if (bmrAvailable && suggest != null) {
            summaryText.setText(suggest);
        } else {
            summaryText.setText(String.format(ctx.getResources().getString(2131756290), text));
        }

        String unitStr = bean.getUnitStr();
        if (bmrAvailable) {
            // unitType chooses the printing: 0 as a weight with unit, 1 through formatFloat plus
            // unit, 3 and 4 truncated to int plus unit, 5 as the evaluation text, anything else as
            // a bare number.
            switch (unitType) {
                case 0:
                    String valueStr;
                    // Types 0 and 11 show the absolute value, with type 0 passing 2 rather than 1
                    // as the formatting argument.
                    switch (type) {
                        case 0:
                            valueStr = AppUtils.formatWeightWithUnit(java.lang.Math.abs(value), 2);
                            break;
                        case 11:
                            valueStr = AppUtils.formatWeightWithUnit(java.lang.Math.abs(value), 1);
                            break;
                        default:
                            valueStr = AppUtils.formatWeightWithUnit(value, 1);
                    }
                    subtitleText.setText(valueStr);
                    break;
                case 1:
                    subtitleText.setText(AppUtils.formatFloat(1, value, 0) + unitStr);
                    break;
                case 3:
                case 4:
                    subtitleText.setText((int) value + unitStr);
                    break;
                case 5:
                    subtitleText.setText(evaStr);
                    subtitleText.setTextColor(evaColor);
                    // Cleared so the value badge below is hidden, since the evaluation already
                    // shows in the subtitle.
                    evaStr = null;
                    break;
                default:
                    switch (type) {
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                            subtitleText.setText("" + (int) value);
                            break;
                        default:
                            subtitleText.setText("" + AppUtils.formatFloat(1, value, 0));
                    }
            }
        } else {
            subtitleText.setText("--");
        }

        // Order matters: the evaluation color set here is overwritten with colorNormal below when
        // there is no evaluation text, except for unitType 5, whose subtitle carries the
        // evaluation.
        if (bmrAvailable) {
            if (evaBg != 0) {
                h.valueText.setTextColor(adapter.colorHighlight);
                h.subtitleText.setTextColor(evaColor);
                h.valueText.setBackgroundResource(evaBg);
            }

            if (evaStr != null) {
                h.valueText.setText(evaStr);
                h.valueText.setVisibility(View.VISIBLE);
            } else {
                h.valueText.setVisibility(View.GONE);
                if (unitType != 5) {
                    h.subtitleText.setTextColor(adapter.colorNormal);
                }
            }
        } else {
            h.subtitleText.setTextColor(adapter.colorNormal);
            h.valueText.setVisibility(View.GONE);
        }

        // The range bar shows only for available rows whose bounds, colors and labels are all
        // non-empty.
        if (bmrAvailable && numList != null && colorList != null && textList != null && numList.size() > 0 && colorList.size() > 0 && textList.size() > 0) {
            h.evaView.setVisibility(View.VISIBLE);
            h.evaView.setNumList(numList);
            h.evaView.setColorList(colorList);
            h.evaView.setTextList(textList);
            // Rows with unitType 0 get the value doubled when getWeightUnit returns 1; other rows
            // pass it unchanged.
            if (unitType == 0 && 1 == AppUtils.getWeightUnit()) {
                h.evaView.setCurNum(value * 2.0F);
            } else {
                h.evaView.setCurNum(value);
            }

            h.evaView.setType(type);
            h.evaView.setUnit(unitStr);
            h.evaView.setHideValue(false);
            List<Float> numList1 = bean.getNumList();
            // Point at the middle of the result's range and hide the raw value.
            if ((type == 6 || type == 20) && numList1 != null) {
                // E.g. with bounds 10 and 16 at indexes result and result + 1, the marker goes to
                // 13; when result is the last index, the raw value stays and remains shown.
                int nextIndex = result + 1;
                if (nextIndex < numList1.size()) {
                    float firstNum = numList1.get(result).floatValue();
                    h.evaView.setCurNum((numList1.get(nextIndex).floatValue() + firstNum) / 2.0F);
                    h.evaView.setHideValue(true);
                }
            }

            h.evaView.invalidate();
            ViewGroup.MarginLayoutParams dp = (ViewGroup.MarginLayoutParams) h.summaryText.getLayoutParams();
            // 10 dp converted to pixels and rounded, e.g. density 2.75 gives 28; the gap is set to
            // zero when the bar is hidden.
            dp.topMargin = (int) (ctx.getResources().getDisplayMetrics().density * 10.0f + 0.5f);
            h.summaryText.setLayoutParams(dp);
        } else {
            h.evaView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams dp = (ViewGroup.MarginLayoutParams) h.summaryText.getLayoutParams();
            dp.topMargin = 0;
            h.summaryText.setLayoutParams(dp);
        }

        if (more) {
            h.arrowIcon.setVisibility(View.VISIBLE);
            h.bodyLayout.setVisibility(View.VISIBLE);
            // A row with no entry binds collapsed, with zero body height and the arrow at 0; any
            // entry binds it fully open, with the arrow at 180.
            if (h.owner.expandedStates.get(position) == null) {
                h.setExpandedHeight(0.0F, position);
                h.arrowIcon.setRotation(0.0F);
            } else {
                h.setExpandedHeight(1.0F, position);
                h.arrowIcon.setRotation(180.0F);
            }

            // Animators are rebuilt on every bind so they target this holder and position; the
            // collapse rotation runs from 180 to 360, ending where 0 looks the same.
            h.expandAnimator = ObjectAnimator.ofFloat(h.arrowIcon, "rotation", new float[]{0.0F, 180.0F});
            h.expandAnimator.setDuration(200L);
            h.collapseAnimator = ObjectAnimator.ofFloat(h.arrowIcon, "rotation", new float[]{180.0F, 360.0F});
            h.collapseAnimator.setDuration(200L);
            h.expandArrowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            h.expandArrowAnimator.setDuration(200L);
            // The height updaters get this holder and position, with 0 for opening and 1 for
            // closing.
            h.expandArrowAnimator.addUpdateListener(new app.scale.HeightAnimatorUpdater(h, position, 0));
            h.collapseArrowAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
            h.collapseArrowAnimator.setDuration(200L);
            h.collapseArrowAnimator.addUpdateListener(new app.scale.HeightAnimatorUpdater(h, position, 1));
        } else {
            h.arrowIcon.setVisibility(View.INVISIBLE);
            h.bodyLayout.setVisibility(View.GONE);
        }

        // Set for every row, including rows without more detail, passing the more flag and the
        // position along.
        h.itemView.setOnClickListener(new app.scale.ExpandClickListener(h, more, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // it; this adapter is passed to the holder.
        View view = LayoutInflater.from(context).inflate(2131427689, parent, false);
        return new app.scale.ScaleEvaExpandViewHolder(this, view);
    }
}
