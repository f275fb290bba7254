/*
 * Supplies the fixed answer lists for a health survey and turns integer codes into display labels.
 * Each list getter builds a new ImageUrlList on every call, so a caller may change its copy
 * without affecting others, and an answer is identified by its position in the list. The stage,
 * goal and level labels read string resources through the static application field, so that field
 * must be set before they run. Sign-in type names come from JSON that AppUtils holds, which is
 * parsed again on each lookup.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetSignInTypeListBean;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;
import com.google.gson.Gson;

/**
 * 选项来源
 *
 */
public abstract class SurveyOptions {
    /**
     * Dereferenced without a null check by getStageLabel, getGoalLabel and getLevelLabel, so
     * calling any of them before this is assigned throws NullPointerException.
     */
    public static BaseApplication application;

    /**
     * Entries are addressed by index, so appending keeps existing answers stable while inserting
     * or reordering shifts every later index.
     */
    public static ImageUrlList getHabitOptions() {
        ImageUrlList options = new ImageUrlList();
        options.add("经常熬夜，压力大");
        options.add("某一餐过于丰盛");
        options.add("主食吃得多");
        options.add("经常不吃早餐");
        options.add("吃的肉多，饮食较油腻");
        options.add("吃的零食多");
        options.add("喜欢吃甜食");
        options.add("经常喝酒");
        options.add("爱吃肥肉");
        options.add("常吃夜宵");
        options.add("吃饭很晚（晚八点后）");
        options.add("吃饭很快（20分钟内）");
        options.add("通常每天都在坐着");
        options.add("哺乳期");
        options.add("其它");
        options.add("以上都没有");
        return options;
    }

    //健康风险
    public static ImageUrlList getDiseaseRiskTexts() {
        // Holds 19 texts, the same count as getSymptomOptions, and they line up by position with
        // those symptoms (index 3 here explains joint pain, index 3 there). Keep both lists in the
        // same order when editing either.
        ImageUrlList dRs = new ImageUrlList();
        dRs.add("肥胖致气管狭窄或压迫导致睡眠呼吸暂停综合症\n潜在危害：患老年痴呆几率增大");
        dRs.add("嗜睡病因：大脑供血不足\n潜在危害：长期以往造成脑萎缩");
        dRs.add("失眠，有可能会导致食欲增加，吃进去更多的食物，特别是一些人睡眠不够的时候，特别喜欢吃高热量的食物，这样发胖是在所难免的\n潜在危害：长期失眠的危害中最为严重的就是导致多种疾病的患病风险上升,如心脏病、高血压、老年痴呆、更年期综合症以及抑郁、焦虑障碍等");
        dRs.add("关节疼痛原因多半为体重的增加能使许多关节（如脊椎、肩部、肘部、髋关节、足关节、膝关节）磨损或撕裂导致疼痛\n潜在危害：关节畸形，导致走路吃力，滑膜炎，半月板受损");
        dRs.add("行动迟缓病因：脂肪过多肌肉太少\n潜在危害：易遭受各种外伤、车祸、骨折及扭伤等。");
        dRs.add("腹部肥胖病因：腹部蓄积的脂肪细胞最活跃，它们最容易进入血液和肝脏，导致血管斑块的形成\n潜在危害：心脏病极高危人群，心梗脑梗的高发人群");
        dRs.add("呼吸沉重病因：肥胖者需要更多的氧气，肺部不能随之而增加功能，肥胖者腹部脂肪堆积有限制了肺部的呼吸运动\n潜在危害：可造成缺氧和呼吸困难，最后导致心肺功能衰竭");
        dRs.add("由于剧烈运动后体内的血液循环加快，心跳次数会增加，呼吸也会加快，以适应体内氧气的需要量，\n潜在危险：易引发心血管疾病，肺部疾病");
        dRs.add("多食多饮多尿病因：肥胖所导致的代谢、分泌异常，糖代谢异常可引起糖尿病\n潜在危害：造成的并发症非常可怕，严重的心脑血管病变、最后导致死亡");
        dRs.add("高血脂症病因：肥胖所导致的代谢、内分泌异常，脂代谢异常可引发高血脂症\n潜在危害：动脉粥样硬化，脑梗心梗的罪魁祸首");
        dRs.add("胸闷心慌心痛病因：脂肪沉积在冠状动脉壁内，致使管腔狭窄、硬化\n潜在危害：易发生冠心病、心绞痛、猝死");
        dRs.add("头晕头痛病因：脂质沉积在脑部动脉壁内，致使官腔狭窄、硬化\n潜在危害：易发生中风和猝死");
        dRs.add("肥胖者心脏负荷大，使心肌肥厚，尤其左心室负担加重\n潜在危害：易诱发高血压，长期服用降压药治标不治本，血管脆性增加");
        dRs.add("脂肪肝病因：肥胖者的高胰岛素血症导致甘油三酯合成亢进，造成肝脏中合成的甘油三酯蓄积\n潜在危害：肝硬化、肝癌");
        dRs.add("原因：脂肪厚不易散热、脂肪细胞消耗大量营养，容易产生疲劳感");
        dRs.add("脂肪多肌肉少，血液回心难，通常是久坐运动少造成的");
        dRs.add("痛风是嘌呤代谢紊乱导致的疾病，直接病因是高尿酸血症。与肥胖关系十分密切，尤其是腹部肥胖\n潜在危害：易导致关节障碍和畸形、肾尿酸结石、痛风性肾实质病变等");
        dRs.add("健康不仅仅是指没有疾病或病痛，而是一种身体上、精神上和社会上的完全良好状态。也就是说健康的人要有强壮的体魄和乐观向上的精神状态，并能与其所处的社会及自然环境保持协调的关系和良好的心理素质，还要有精神。");
        dRs.add("恭喜你大神，你应该为自己感到骄傲！健康的身体将为你的人生带来无穷的乐趣！加油哦！");
        return dRs;
    }

    /**
     * The last two entries are the catch-all answers; a new symptom inserted before them also
     * needs a matching text at the same index in getDiseaseRiskTexts.
     */
    public static ImageUrlList getSymptomOptions() {
        ImageUrlList options = new ImageUrlList();
        options.add("睡觉打尖鸣音呼噜");
        options.add("嗜睡（青年）");
        options.add("经常失眠");
        options.add("关节疼痛");
        options.add("行动迟缓");
        options.add("腹部肥胖");
        options.add("呼吸粗重");
        options.add("运动时喘气比较严重");
        options.add("多食多饮多尿");
        options.add("高血脂症");
        options.add("胸闷心慌心痛");
        options.add("头晕头痛");
        options.add("高血压");
        options.add("脂肪肝");
        options.add("怕热易疲劳");
        options.add("下肢浮肿，静脉曲张");
        options.add("痛风");
        options.add("其它");
        options.add("以上没有");
        return options;
    }

    /**
     * Three texts that pair by position with the three answers of getExerciseFrequencyOptions:
     * frequent, occasional, none.
     */
    public static ImageUrlList getExerciseBenefitTexts() {
        ImageUrlList benefitTexts = new ImageUrlList();
        benefitTexts.add("运动状态不错哦，经常运动，可以促进体内多余脂肪的燃烧，可有效的减少高血压、糖尿病、冠心病的发病率。对于患有以上疾病的患者，可以有效地控制血糖，血压在正常范围之内。");
        benefitTexts.add("运动状态比较勉强，要加强锻炼哦。一般情况下锻炼身体有很多好处，而且还有减肥的效果，在生理上能够减低在成年以后患上心脏病或者是高血压、糖尿病等疾病的机会，而且还能够增强体质，提高自身的抵抗力，防止过早的进入衰老期的危险，而且还有助于减少老化的现象。");
        benefitTexts.add("零运动是不行的哦，适量的运动有助于增强体质，提高自身的抵抗力，防止过早的进入衰老期的危险，而且还有助于减少老化的现象，加油运动起来吧。");
        return benefitTexts;
    }

    public static ImageUrlList getExerciseFrequencyOptions() {
        ImageUrlList options = new ImageUrlList();
        options.add("经常运动（每周三次以上，每次30分钟以上）");
        options.add("偶尔运动");
        options.add("不喜欢运动，也不做运动");
        return options;
    }

    /**
     * Long labels with explanations; getPastHistoryShortOptions gives the short form of each in
     * the same order, so the two lists must change together.
     */
    public static ImageUrlList getPastHistoryOptions() {
        ImageUrlList options = new ImageUrlList();
        options.add("过往病史（曾经的重疾病史或身体受过重创）");
        options.add("家族史（有无家族遗传疾病）");
        options.add("减肥史（之前用过哪些减肥方式）");
        options.add("药物史（曾经使用过或还在使用哪些治疗药物）");
        options.add("健康状况（您身体的自我评价）");
        return options;
    }

    public static ImageUrlList getPastHistoryShortOptions() {
        ImageUrlList options = new ImageUrlList();
        options.add("过往病史");
        options.add("家族史");
        options.add("减肥史");
        options.add("药物史");
        options.add("健康状况");
        return options;
    }

    public static ImageUrlList getPlanTypeOptions() {
        ImageUrlList options = new ImageUrlList();
        options.add("严格控制饮食+适量运动");
        options.add("适量控制饮食+少量运动");
        options.add("严格控制饮食不运动");
        options.add("适量控制饮食不运动");
        return options;
    }

    /**
     * Stages 1 to 3 map to resources, 0 gives an empty string and any other value gives null, so a
     * caller passing 4 must handle a null result.
     */
    public static String getStageLabel(int stage) {
        switch (stage) {
            case 1:
                return application.getResources().getString(R.string.plan_stage_basic);
            case 2:
                return application.getResources().getString(R.string.plan_stage_intensify);
            case 3:
                return application.getResources().getString(R.string.plan_stage_advance);
            case 0:
                return "";
            default:
                return null;
        }
    }

    /**
     * The code is not the resource suffix for every case: code 2 reads goal4 and code 4 reads
     * goal2, while 0, 1 and 3 match. Any other code gives an empty string.
     */
    public static String getGoalLabel(int goal) {
        switch (goal) {
            case 0:
                return application.getResources().getString(R.string.goal0);
            case 1:
                return application.getResources().getString(R.string.goal1);
            case 2:
                return application.getResources().getString(R.string.goal4);
            case 3:
                return application.getResources().getString(R.string.goal3);
            case 4:
                return application.getResources().getString(R.string.goal2);
            default:
                return "";
        }
    }

    public static String getSignInTypeName(int type) {
        // The cached JSON is fetched twice and parsed with a new Gson on each call; when it is
        // null the method skips straight to the fallback name.
        if (AppUtils.getSignInTypeList() != null) {
            HttpGetSignInTypeListBean bean = new Gson().fromJson(AppUtils.getSignInTypeList(), HttpGetSignInTypeListBean.class);
            for (HttpGetSignInTypeListBean.DataBean.ListBean listBean : bean.getData().getList()) {
                // The first entry with a matching typeNo wins, so a duplicate typeNo later in the
                // list is never returned.
                if (listBean.getTypeNo() == type) {
                    return listBean.getTypeName();
                }
            }
        }
        // Returned both when no JSON is cached and when no entry has the requested type number,
        // e.g. type 42 absent from the list.
        return "其他";
    }

    /**
     * Levels 4 to 7 name a plan tier and 999 a completed state; status is only read for other
     * levels, so getLevelLabel(5, 3) still gives the gold label.
     */
    public static String getLevelLabel(int level, int status) {
        switch (level) {
            case 4:
                return application.getResources().getString(R.string.level_standard);
            case 5:
                return application.getResources().getString(R.string.level_gold);
            case 6:
                return application.getResources().getString(R.string.level_pro);
            case 7:
                return application.getResources().getString(R.string.level_custom);
            case 999:
                return application.getResources().getString(R.string.uncomplete_complete);
            default:
                // any other level: the label depends on the status
                return status == 3 ?
                        application.getResources().getString(R.string.unready_restart) :
                        application.getResources().getString(R.string.unready_new);
        }
    }

    /**
     * Codes 0 to 4 map to fixed reasons; any other code falls out of the switch to the empty
     * string below.
     */
    public static String getPlanRejectReason(int reason) {
        switch (reason) {
            case 0:
                return "计划不适合我";
            case 1:
                return "计划实施难度太大";
            case 2:
                return "计划达不到我要的效果";
            case 3:
                return "找到了更合适的教练";
            case 4:
                return "其他原因";
        }
        // Reached for any code outside 0 to 4, since no case has a default branch.
        return "";
    }

    /**
     * Same codes and texts as getPlanRejectReason except code 3, which names a nutritionist
     * instead of a coach; a change to one list likely belongs in both.
     */
    public static String getNutritionistRejectReason(int reason) {
        switch (reason) {
            case 0:
                return "计划不适合我";
            case 1:
                return "计划实施难度太大";
            case 2:
                return "计划达不到我要的效果";
            case 3:
                return "找到了更合适的营养师";
            case 4:
                return "其他原因";
        }
        return "";
    }

    /**
     * Review state of a certification: 2 passed, 3 rejected, anything else under review.
     */
    public static String getEditStatusText(int editStatus) {
        // Values such as 0, 1 or -1 all land in the default branch.
        switch (editStatus) {
            case 2:
                return "审核通过";
            case 3:
                return "审核不通过";
            default:
                return "审核中";
        }
    }
}
