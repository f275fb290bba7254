/*
 * Opens ImgListActivity to show one picture: the headPic URL of the tapped row. The URL is put in
 * a one-element ImageUrlList, serialized to JSON by Gson with a type token, and passed as the
 * "imgList" extra. mode decides which fragment type `fragment` is cast to and which list is read:
 * any nonzero mode uses StudyNutritionistHelpFragment.helpList, mode 0 uses
 * StudyNutritionistEvaFragment.evaList.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.study_nutritionist.StudyNutritionistHelpStudyAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistHelpStudyBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistStudyEvaBean;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 点击头像事件回调
 */
public final class HelpStudyClickListener implements StudyNutritionistHelpStudyAdapter.OnSelectListener
{
    /**
     * Must match the concrete fragment passed in, or the cast in onSelect throws
     * ClassCastException on the first tap.
     */
    public final int mode;
    public final BaseLazyFragment fragment;

    public HelpStudyClickListener(final BaseLazyFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSelect(final int n) {
        // In either branch, a row whose headPic is null does nothing.
        if (this.mode != 0) {
            final StudyNutritionistHelpFragment fragment = (StudyNutritionistHelpFragment) this.fragment;
            if (fragment.helpList.get(n).getHeadPic() != null) {
                final Intent intent = new Intent(fragment.context, ImgListActivity.class);
                // The Type from StudyNutritionistHelpFragment$1$1 tells Gson how to serialize the
                // list; the resulting JSON string is what goes into the "imgList" extra.
                final Type type = new StudyNutritionistHelpFragment$1$1().getType();
                final Gson gson = new Gson();
                final ArrayList list = new ImageUrlList();
                list.add(fragment.helpList.get(n).getHeadPic());
                intent.putExtra("imgList", gson.toJson(list, type));
                fragment.startActivity(intent);
                // overridePendingTransition takes effect only when called right after
                // startActivity, so it must stay directly after it.
                fragment.activity.overridePendingTransition(17432576, 17432577);
            }
        }
        else {
            // The mode 0 branch repeats the same steps for a row of the evaluation list.
            final StudyNutritionistEvaFragment fragment2 = (StudyNutritionistEvaFragment) this.fragment;
            if (fragment2.evaList.get(n).getHeadPic() != null) {
                final Intent intent2 = new Intent(fragment2.context, ImgListActivity.class);
                final Type type2 = new StudyNutritionistEvaFragment$1$1().getType();
                final Gson gson2 = new Gson();
                final ArrayList list2 = new ImageUrlList();
                list2.add(fragment2.evaList.get(n).getHeadPic());
                intent2.putExtra("imgList", gson2.toJson(list2, type2));
                fragment2.startActivity(intent2);
                fragment2.activity.overridePendingTransition(17432576, 17432577);
            }
        }
    }
}
