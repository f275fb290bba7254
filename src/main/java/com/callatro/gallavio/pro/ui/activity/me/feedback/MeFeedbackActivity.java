/*
 * Feedback form. The user picks one of four problem types, writes text watched by
 * FeedbackTextWatcher, and adds images through an UploadImgVerticalAdapter whose taps go to
 * FeedbackImageListener; images can be reordered by dragging. Submit requires a type and non-empty
 * text. It uploads each image path through AppUtils.uploadDatedImage, joins the results with
 * commas, escapes the text and posts it. Success sets result 1 and finishes. The record icon opens
 * MeFeedbackListActivity.
 */
package com.callatro.gallavio.pro.ui.activity.me.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeFeedbackBinding;
import com.callatro.gallavio.pro.databinding.ItemMeFeedbackProblemBinding;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.activity.main.ReorderCallback;
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈：问题类型、描述（500字）、最多4张图片，提交；右上角进入反馈记录
 */
public class MeFeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A type's index in this list is the feedbackType sent: 0 for 功能异常 through 3 for 其他.
     */
    public static final List<String> PROBLEM_TYPES = Arrays.asList("功能异常", "体验问题", "新功能建议", "其他");

    public ActivityMeFeedbackBinding binding;
    public ArrayList<String> imgList = new ArrayList<>();
    public UploadImgVerticalAdapter imgAdapter;
    public TextView imgCountText;
    public TextView textCountText;
    /**
     * -1 means no type is chosen; submit refuses while the value is negative.
     */
    public int problemType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);

        imgCountText = binding.tvImg;
        textCountText = binding.tvWord;
        binding.etFeedback.addTextChangedListener(new FeedbackTextWatcher(this));

        imgAdapter = new UploadImgVerticalAdapter(contextActivity, imgList, 4);
        imgAdapter.setOnSelectListener(new FeedbackImageListener(this));
        // Four columns, matching the 4 given to the image adapter.
        binding.rvImg.setLayoutManager(new GridLayoutManager(contextActivity, 4));
        binding.rvImg.setAdapter(imgAdapter);
        new ItemTouchHelper(new ReorderCallback(this, 3)).attachToRecyclerView(binding.rvImg);

        binding.rvPlsSelectProblem.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        binding.rvPlsSelectProblem.setAdapter(new ProblemAdapter());

        binding.ivBack.setOnClickListener(this);
        binding.ivRecord.setOnClickListener(this);
        binding.tvConfirmSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_record) {
            startActivity(new Intent(contextActivity, MeFeedbackListActivity.class));
        } else if (id == R.id.tv_confirm_submit) {
            submit();
        }
    }

    /**
     * 提交反馈：图片先上传，地址以逗号分隔
     */
    private void submit() {
        String content = binding.etFeedback.getText().toString().trim();
        // A missing type or blank text returns silently, with no toast and no request.
        if (problemType < 0 || TextUtils.isEmpty(content)) {
            return;
        }
        // Two images give "first,second"; no images give an empty string, which is still sent as
        // feedbackImgs.
        StringBuilder imgs = new StringBuilder();
        for (String path : imgList) {
            if (imgs.length() > 0) {
                imgs.append(",");
            }
            // uploadDatedImage is called once per path, in list order, inside the click handler
            // and before the feedback request is built; its return value is appended unchanged.
            imgs.append(AppUtils.uploadDatedImage(path));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("feedbackType", problemType);
        // The trimmed text is sent through toUnicodeEscape rather than raw.
        params.put("feedbackContent", AppUtils.toUnicodeEscape(content));
        params.put("feedbackImgs", imgs.toString());
        CommonDialogs.showLoadingDialog(this);
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                // Result code 1 is set only on success; leaving by the back icon sets no result
                // here.
                setResult(1);
                finish();
            }

            @Override
            public void a(Object bean) {
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        }, HttpBaseBean.class, ApiClient.getService().postFeedback(params));
    }

    /**
     * 问题类型（单选）
     */
    private final class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.Holder> {

        /**
         * Holds the row binding so onBindViewHolder can set the title and the check mark without
         * looking views up.
         */
        final class Holder extends RecyclerView.ViewHolder {
            final ItemMeFeedbackProblemBinding item;

            Holder(ItemMeFeedbackProblemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Holder holder = new Holder(ItemMeFeedbackProblemBinding.inflate(LayoutInflater.from(contextActivity), parent, false));
            // The listener is set once per holder and reads the adapter position at click time, so
            // recycled holders report their current row. getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) while a layout is pending, which would set problemType
            // back to unselected.
            holder.itemView.setOnClickListener(v -> {
                problemType = holder.getAdapterPosition();
                // Rebinding every row hides the previous check mark and shows the new one.
                notifyDataSetChanged();
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.item.tvTitle.setText(PROBLEM_TYPES.get(position));
            // INVISIBLE keeps the icon's space, so titles do not shift when the selection moves.
            holder.item.ivImg.setVisibility(position == problemType ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            // The row count is fixed by PROBLEM_TYPES, so the list always has four rows.
            return PROBLEM_TYPES.size();
        }
    }
}
