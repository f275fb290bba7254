package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.testutil.TestBackend;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of the nutrition tests, made through the backend stand-in's requests: a certified nutritionist,
 * a student who studies with him and weighed once, and a plan the nutritionist made for the student.
 * The account signed in last is the app's current user.
 */
public final class NutriFixture {
    public Map<String, Object> nutritionist, student, plan;
    public String nutritionistToken, studentToken;
    public long nutritionistId, studentId, planId;

    /** studentLast: the student is the current user, else the nutritionist. planStatus -1: no plan. */
    public static NutriFixture make(boolean studentLast, int planStatus) {
        NutriFixture f = new NutriFixture();
        if (studentLast) {
            f.nutritionist();
            f.student();
            // the local profile the app keeps after the student's login
            com.callatro.gallavio.pro.greendao.bean.UserDetailBean detail = new com.callatro.gallavio.pro.greendao.bean.UserDetailBean();
            detail.setAccountId(f.studentId);
            detail.setNick("Sam");
            detail.setTargetWeight(65000);
            com.callatro.gallavio.pro.greendao.db.DBHelper.getUserDetailHelper().addUserDetailBean(detail);
        } else {
            f.student();
            f.nutritionist();
        }
        TestBackend.call(f.studentToken, "postNutritionistStudy", "accountRDId", f.nutritionistId);
        // One weighing: with a weight change the workbench's help sentence needs strings eva_desc/eva_desc_2 with the count first.
        TestBackend.call(f.studentToken, "postScaleData", "weight", 70000, "fatWeight", 15000, "romWeight", 30000, "bfr", 21.0, "bfrResult", 2, "fatLevel", "1");
        if (planStatus >= 0) {
            long start = System.currentTimeMillis() - (planStatus == 1 ? 0 : 10 * 86400000L);
            f.plan = TestBackend.data(TestBackend.call(f.nutritionistToken, "postNutritionistStudyPlanDetail",
                    "accountUserId", f.studentId, "planTitle", "Lean week", "planIntroduction", "Less sugar", "planImg", "http://img/p.png",
                    "planDays", 3, "planStatus", planStatus, "planStartTime", start, "planEndTime", start + 2 * 86400000L,
                    "sysAccountRDPlanDetails", Arrays.asList(day(1, start), day(2, start + 86400000L), day(3, start + 2 * 86400000L))));
            f.planId = ((Number) f.plan.get("id")).longValue();
        }
        return f;
    }

    private static Map<String, Object> day(int n, long date) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("rDPlanDate", new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(new java.util.Date(date)));
        d.put("rDPlanType", 1);
        d.put("punchCardContent", "[{\"sequence\":1,\"title\":\"08:00\",\"content\":\"Breakfast " + n + "\",\"typeCode\":0,\"status\":1},"
                + "{\"sequence\":2,\"title\":\"20:00\",\"content\":\"Weigh in\",\"typeCode\":0,\"status\":2}]");
        return d;
    }

    private void nutritionist() {
        nutritionist = TestBackend.signIn("Nina");
        nutritionistToken = (String) nutritionist.get("token");
        nutritionistId = ((Number) nutritionist.get("id")).longValue();
        Map<String, Object> cert = TestBackend.data(TestBackend.call(nutritionistToken, "postNutritionistCert", "authenticationType", 1,
                "nickName", "Nina", "provinceName", "Zhejiang", "cityName", "Hangzhou", "selfIntroduction", "Sports nutrition"));
        TestBackend.server().reviewCert("nutritionist", ((Number) cert.get("id")).longValue(), true);
    }

    /** Row i of a list laid out as on a phone screen. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    /**
     * Taps a cover tile (which must show on screen) and answers the picker it opens: "Choose from album" picks a small PNG,
     * "Take photo" writes one where the camera is asked to. The picked picture's path.
     */
    public static String pickCover(androidx.appcompat.app.AppCompatActivity activity, android.view.View tile, boolean album) throws java.io.IOException {
        org.junit.Assert.assertTrue(TestBackend.onScreen(activity, tile));
        tile.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(album ? com.callatro.gallavio.pro.R.id.tv_factory_reset
                : com.callatro.gallavio.pro.R.id.tv_restart_system).performClick();
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        com.callatro.gallavio.pro.util.PictureSelectUtil.PictureSelectFragment picker = (com.callatro.gallavio.pro.util.PictureSelectUtil.PictureSelectFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PictureSelectFragment");
        java.io.File picture = album ? java.io.File.createTempFile("cover", ".png") : new java.io.File(picker.targetUri.getPath());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                album ? new android.content.Intent().setData(android.net.Uri.fromFile(picture)) : null);
        return picker.targetUri.getPath();
    }

    /** Draws the screen once, as the first frame does (pickers take their value on their first draw). */
    public static void draw(android.app.Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888)));
    }

    private void student() {
        student = TestBackend.signIn("Sam");
        studentToken = (String) student.get("token");
        studentId = ((Number) student.get("id")).longValue();
        // With an avatar the lists load it through Glide (the default head picture needs a bitmap drawable, see the report).
        Map<?, ?> detail = (Map<?, ?>) ((java.util.List<?>) TestBackend.data(TestBackend.call(studentToken, "postGetUserDetailList")).get("list")).get(0);
        TestBackend.call(studentToken, "postUserDetail", "id", detail.get("id"), "avatarUrl", TestBackend.server().baseUrl() + "files/sam.png");
    }
}
