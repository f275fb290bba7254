/*
 * Opens ImgListActivity to preview images for one of two fragment kinds held as a
 * BaseLazyFragment. Each method sends the image URLs as a Gson JSON string under the "imgList"
 * extra. The held fragment must be of the concrete type each method casts to:
 * NutritionistMyStudyHasPlanFragment1 for openImagePreview and NutritionistManagerFragment for
 * openHeadPicPreview. NutritionistStudyPlanCallback and NutritionistResultCallback also reach this
 * fragment through the same field.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistManagerAdapter;
import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistMyStudyHasPlanSignInAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanEmptyList;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;

public final class NutritionistImageListListener implements NutritionistManagerAdapter.OnSelectListener, NutritionistMyStudyHasPlanSignInAdapter.OnSelectListener {
    public final BaseLazyFragment fragment;

    public NutritionistImageListListener(BaseLazyFragment baseLazyFragment) {
        this.fragment = baseLazyFragment;
    }

    public void openImagePreview(int pos, ArrayList sigInImgUrl) {
        // The Type object is passed to toJson so that Gson writes the list using that declared
        // list type instead of the raw ArrayList.
        Type listType = new NutritionistMyStudyHasPlanFragment1$1$1().getType();
        String gsonImgUrl = new Gson().toJson((Object) sigInImgUrl, listType);
        NutritionistMyStudyHasPlanFragment1 fragment1 = (NutritionistMyStudyHasPlanFragment1) this.fragment;
        Intent intent = new Intent(fragment1.context, ImgListActivity.class);
        intent.putExtra("imgList", gsonImgUrl);
        // Unlike openHeadPicPreview, this path also sends pos, the index given by the caller.
        intent.putExtra("pos", pos);
        fragment1.startActivity(intent);
        // overridePendingTransition is called right after startActivity so that the given
        // animation pair applies to this launch.
        fragment1.activity.overridePendingTransition(17432576, 17432577);
    }

    public void openHeadPicPreview(int position) {
        NutritionistManagerFragment nutritionistManagerFragment = (NutritionistManagerFragment) this.fragment;
        // Nothing opens when the bean at position has no head picture URL.
        if (nutritionistManagerFragment.beans.get(position).getHeadPicUrl() != null) {
            Intent intent = new Intent(nutritionistManagerFragment.context, ImgListActivity.class);
            Type listType = new NutritionistManagerFragment$1$3().getType();
            Gson gson = new Gson();
            // Builds a one-element list around the single URL, so the activity receives a JSON
            // list here as well.
            AbstractCollection urlList = new HasPlanEmptyList();
            urlList.add(nutritionistManagerFragment.beans.get(position).getHeadPicUrl());
            intent.putExtra("imgList", gson.toJson((Object) urlList, listType));
            nutritionistManagerFragment.startActivity(intent);
            nutritionistManagerFragment.activity.overridePendingTransition(17432576, 17432577);
        }
    }
}
