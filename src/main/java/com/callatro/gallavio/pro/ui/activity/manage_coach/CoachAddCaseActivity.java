/*
 * Builds a new case from a title, an experience text and two picture grids: the first allows 1
 * picture and the second up to 9. Release becomes clickable only when both texts hold something
 * other than spaces. On release, the two picture lists are merged, covers first. Each entry that
 * is not an "http" address is uploaded through OssUtil. The joined list is posted with
 * HttpCoachUtil.addCase, and on success the screen finishes with result 1. The static helpers take
 * the activity as a parameter rather than reading fields, so they depend only on what is passed
 * in.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachAddCaseBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.activity.main.ReorderCallback;
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.GlideEngine;
import com.callatro.gallavio.pro.util.OssUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A new case of the signed-in coach: title, experience text, cover images (firstImgList) and
 * other images (secondImgList). Release posts it and returns result 1.
 */
public class CoachAddCaseActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1017;

    public ActivityCoachAddCaseBinding binding;
    public ArrayList<String> firstImgList = new ArrayList<>();
    public ArrayList<String> secondImgList = new ArrayList<>();
    /**
     * Refers to the same list object as firstImgList, so a change made through either name is seen
     * by the other.
     */
    public ArrayList<String> imgList = firstImgList;
    public UploadImgVerticalAdapter imgAdapter;
    public UploadImgVerticalAdapter otherImgAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachAddCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());

        // The third constructor argument matches the max given to addTile for the same grid: 1
        // here and 9 for the other grid.
        imgAdapter = new UploadImgVerticalAdapter(contextActivity, firstImgList, 1);
        imgAdapter.setOnSelectListener(addTile(this, firstImgList, 1, imgAdapter::notifyDataSetChanged, new CoachImgSelectListener(this, 0)));
        binding.rvCase.setLayoutManager(new GridLayoutManager(contextActivity, 3));
        binding.rvCase.setAdapter(imgAdapter);
        // Drag reordering is attached to the first grid only; rvOther gets no ItemTouchHelper.
        new ItemTouchHelper(new ReorderCallback(this, 1)).attachToRecyclerView(binding.rvCase);
        otherImgAdapter = new UploadImgVerticalAdapter(contextActivity, secondImgList, 9);
        otherImgAdapter.setOnSelectListener(addTile(this, secondImgList, 9, otherImgAdapter::notifyDataSetChanged, new CoachImgSelectListener(this, 1)));
        binding.rvOther.setLayoutManager(new GridLayoutManager(contextActivity, 3));
        binding.rvOther.setAdapter(otherImgAdapter);

        binding.etCase.addTextChangedListener(new CoachEditTextWatcher(this, 0));
        binding.etExp.addTextChangedListener(new CoachEditTextWatcher(this, 0));
        binding.tvRelease.setOnClickListener(v -> release());
        // Runs once after the watchers are set up, so Release starts disabled while both fields
        // are empty.
        updateConfirmState(this);
    }

    /** Release is possible once the case has a title and an experience text. */
    public static void updateConfirmState(CoachAddCaseActivity activity) {
        // Both texts are trimmed first, so a title of only spaces still keeps Release disabled.
        activity.binding.tvRelease.setEnabled(!TextUtils.isEmpty(activity.binding.etCase.getText().toString().trim())
                && !TextUtils.isEmpty(activity.binding.etExp.getText().toString().trim()));
    }

    /**
     * A grid's add tile (the slot after the last picture) opens the picture source as a post does, up to max pictures,
     * and the chosen ones join the list; taps on a picture and its delete go to the screen's own listener.
     */
    public static UploadImgVerticalAdapter.OnSelectListener addTile(BaseActivity activity, ArrayList<String> list, int max,
                                                                     Runnable changed, UploadImgVerticalAdapter.OnSelectListener pictures) {
        return new UploadImgVerticalAdapter.OnSelectListener() {
            @Override
            public void onSelect(View view, int pos) {
                // Pictures fill positions 0 to size-1 and the add tile sits at position size. With
                // 3 pictures, positions 0–2 go to the screen's listener and position 3 opens the
                // gallery.
                if (pos != list.size()) {
                    pictures.onSelect(view, pos);
                    return;
                }
                // Only the remaining room may be chosen. With max 9 and 4 pictures already in the
                // list, at most 5 more can be picked.
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).isWeChatStyle(true)
                        .maxSelectNum(max - list.size()).isCompress(true).compressQuality(100)
                        .imageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                for (LocalMedia media : result) {
                                    // Compression is on, so the compressed file's path is stored
                                    // rather than the original picture.
                                    list.add(media.getCompressPath());
                                }
                                // The adapter is handed the same list object, so notifying it
                                // shows the added pictures. A cancel skips this and leaves the
                                // list unchanged.
                                changed.run();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void onDelete(int pos) {
                pictures.onDelete(pos);
            }
        };
    }

    public final void release() {
        release(this, binding.etCase.getText().toString().trim(), binding.etExp.getText().toString().trim(), firstImgList, secondImgList);
    }

    /**
     * Posts a case with the case pictures first, then the others (local ones uploaded as a post's are), and ends the
     * screen with result 1 (the nutritionist's screen too).
     */
    public static void release(BaseActivity activity, String caseText, String experience, ArrayList<String> firstImgList, ArrayList<String> secondImgList) {
        // A new list is built, so the screen's two lists are left as they were. Covers come first,
        // then the other pictures.
        ArrayList<String> images = new ArrayList<>(firstImgList);
        images.addAll(secondImgList);
        for (int i = 0; i < images.size(); i++) {
            // Addresses starting with "http" (which includes "https") are kept as they are. Any
            // other entry is replaced by the value OssUtil returns, and the index passed is its
            // position in the merged list. With one cover, the second other picture is uploaded
            // with index 2.
            if (!images.get(i).startsWith("http")) {
                images.set(i, OssUtil.uploadImgs(images.get(i), i));
            }
        }
        // The progress dialog is shown only after every upload call in the loop has returned.
        CommonDialogs.showProgressDialog(activity);
        HttpCoachUtil.addCase(caseText, experience, TextUtils.join(",", images), new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object result) {
                // Both callbacks close the dialog, but only this success path sets result 1 and
                // closes the screen. The other override leaves the screen open.
                CommonDialogs.dismissDialog();
                activity.setResult(1);
                activity.finish();
            }

            @Override
            public void a(Object result) {
                super.a(result);
                CommonDialogs.dismissDialog();
            }
        });
    }
}
