/*
 * Shows friend-request messages from the message center as a RecyclerView list. Each row parses
 * its msgContent JSON with Gson into a friend content bean. The bean's add status (0, 1 or 2) and
 * its added flag choose the title text, whether the accept button or a status label shows, and
 * which avatar URL is loaded. Taps on the row, the delete area, the accept button and the avatar
 * go to one OnSelectListener with the adapter position. The list is read by reference, so the
 * caller notifies the adapter after changing it.
 */
package com.callatro.gallavio.pro.ui.adapter.me.msg_center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterFriendContentBean;
import com.callatro.gallavio.pro.util.ImageLoadUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Binds each message row in place and adds no items of its own, so the item count is always the
 * size of the list it was given.
 */
public class MeMsgCenterFriendAdapter extends RecyclerView.Adapter<MeMsgCenterFriendAdapter.ViewHolder> {
    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Callbacks get the adapter position at tap time; onSelectHeadPic also gets the avatar URL the
     * row last loaded, which may be null.
     */
    public interface OnSelectListener {
        void onSelect(int position);

        void onDelete(int position);

        void onAccept(int position);

        void onSelectHeadPic(int position, String headPic);
    }

    private Context mContext;
    /**
     * Stored as given, not copied; getItemCount and bind read it on each call, so edits by the
     * owner show only after a notify call.
     */
    private List<HttpGetMsgCenterBean.DataBean.ListBean> mList;

    public MeMsgCenterFriendAdapter(Context context, List<HttpGetMsgCenterBean.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Click handlers are attached once per created holder rather than per bind, so recycled
        // rows do not stack listeners.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_me_msg_center_friend, parent, false));
        viewHolder.cons_content.setOnClickListener(view -> {
            // The position is read when the tap happens, not captured at creation, because a
            // holder is reused for many rows; NO_POSITION shows up while a row is being removed or
            // re-laid out, and such taps are dropped.
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Taps made before setOnSelectListener is called are ignored rather than failing.
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(position);
                }
            }
        });
        viewHolder.cons_delete.setOnClickListener(view -> {
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onDelete(position);
                }
            }
        });
        viewHolder.tv_accept.setOnClickListener(view -> {
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onAccept(position);
                }
            }
        });
        viewHolder.head_pic.setOnSelectListener(() -> {
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (mOnSelectListener != null) {
                    // Passes the holder's mHeadPic, which bind resets and refills on every bind,
                    // so the URL matches the row currently shown.
                    mOnSelectListener.onSelectHeadPic(position, viewHolder.mHeadPic);
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example 30 dp at density
     * 2.75 gives 82.5 + 0.5 = 83.0, so 83 px.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one fixed type is returned.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private HeadPicView head_pic;
        private TextView tv_nick, tv_title, tv_day, tv_status;
        public TextView tv_accept;
        private ImageView iv_point;
        public ConstraintLayout cons_content, cons_delete;
        /**
         * One formatter per holder, used only while binding on the UI thread; Locale.US keeps
         * digits and separators fixed whatever the device language.
         */
        private SimpleDateFormat sdf;
        /**
         * Avatar URL chosen by the last bind; read later by the avatar tap handler.
         */
        private String mHeadPic;

        public ViewHolder(View itemView) {
            super(itemView);

            head_pic = itemView.findViewById(R.id.head_pic);
            tv_nick = itemView.findViewById(R.id.tv_nick);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_accept = itemView.findViewById(R.id.tv_accept);
            tv_status = itemView.findViewById(R.id.tv_status);
            cons_content = itemView.findViewById(R.id.cons_content);
            cons_delete = itemView.findViewById(R.id.cons_delete);
            iv_point = itemView.findViewById(R.id.iv_point);

            sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        }

        private void bind(int position) {
            // Parses the row's JSON on every bind; the parsed bean is not kept anywhere.
            HttpGetMsgCenterBean.DataBean.ListBean listBean = mList.get(position);
            Gson gson = new Gson();
            HttpGetMsgCenterFriendContentBean friendContentBean = gson.fromJson(listBean.getMsgContent(), HttpGetMsgCenterFriendContentBean.class);

            // An unread count of zero shows the dot; INVISIBLE rather than GONE keeps the row
            // layout the same width either way.
            if (mList.get(position).getMsgReadNum() == 0) {
                iv_point.setVisibility(View.VISIBLE);
            } else {
                iv_point.setVisibility(View.INVISIBLE);
            }
            String alias = friendContentBean.getFriendAlias();
            tv_nick.setText(TextUtil.deUnicode(alias));
            // Sets the time first so a non-null remark in the incoming-request branches can
            // replace it.
            tv_day.setText(sdf.format(listBean.getCreateTime()));
            int addStatus = friendContentBean.getAddStatus();
            int addType = friendContentBean.getAdded();
            // Cleared before the switch so a status with no matching case does not keep the URL of
            // the row this holder showed before.
            mHeadPic = null;
            switch (addStatus) {
                case 0:
                    // An added flag of 0 is the outgoing request: the title names the other
                    // person, the nick view is hidden and a pending label replaces the accept
                    // button.
                    if (addType == 0) {
                        String an = TextUtil.deUnicode(friendContentBean.getFriendAlias());
                        // When the alias equals this fixed string, the name comes from the local
                        // friend table by the added account id; if no friend is stored there, a
                        // fixed fallback label is used.
                        if (an.equals("1111111111111111111111111111111111111111")) {
                            FriendBean bean = DBHelper.getFriendHelper().getFriendById(friendContentBean.getAddedAccountId());
                            if (bean != null) {
                                an = TextUtil.deUnicode(bean.getNick());
                            } else {
                                an = "对方";
                            }
                        }
                        tv_title.setText(String.format(mContext.getResources().getString(R.string.you_request_add_friend), an));
                        tv_nick.setVisibility(View.GONE);
                        tv_accept.setVisibility(View.INVISIBLE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText(mContext.getResources().getString(R.string.pending));
                        mHeadPic = friendContentBean.getAddAdAvatarUrl();
                    } else {
                        tv_title.setText(mContext.getResources().getString(R.string.request_add_you_friend));
                        if (friendContentBean.getRemark() != null) {
                            tv_day.setText(friendContentBean.getRemark());
                        }
                        tv_nick.setVisibility(View.VISIBLE);
                        tv_accept.setVisibility(View.VISIBLE);
                        tv_status.setVisibility(View.GONE);
                        mHeadPic = friendContentBean.getAddAvatarUrl();

                        // Posted so it runs after layout, when the view edges and widths are
                        // measured. The nick gets the space between the avatar and the button,
                        // less the title width and a 30 dp margin. For example, button left 900,
                        // avatar right 200, title width 400 and density 3 give 900 - 200 - 400 -
                        // 90 = 210 px.
                        tv_nick.post(() -> {
                            tv_nick.setMaxWidth(tv_accept.getLeft() - head_pic.getRight() - tv_title.getWidth() - dp2px(30));
                        });
                    }
                    break;
                // Status 1 is an accepted request: the defaults set here suit the outgoing case,
                // which needs a flag of exactly 1, and any other flag switches to the incoming
                // layout with an accepted label.
                case 1:
                    tv_title.setText(String.format(mContext.getResources().getString(R.string.you_success_add_friend), TextUtil.deUnicode(friendContentBean.getFriendAlias())));
                    tv_nick.setVisibility(View.GONE);
                    tv_accept.setVisibility(View.INVISIBLE);
                    tv_status.setVisibility(View.GONE);

                    if (addType == 1) {
                        tv_title.setText(String.format(mContext.getResources().getString(R.string.you_success_add_friend), TextUtil.deUnicode(friendContentBean.getFriendAlias())));
                        tv_nick.setVisibility(View.GONE);
                        tv_accept.setVisibility(View.INVISIBLE);
                        tv_status.setVisibility(View.GONE);
                        mHeadPic = friendContentBean.getAddAdAvatarUrl();
                    } else {
                        tv_title.setText(mContext.getResources().getString(R.string.request_add_you_friend));
                        if (friendContentBean.getRemark() != null) {
                            tv_day.setText(friendContentBean.getRemark());
                        }
                        tv_nick.setVisibility(View.VISIBLE);
                        tv_accept.setVisibility(View.GONE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText(mContext.getResources().getString(R.string.already_accept));
                        mHeadPic = friendContentBean.getAddAvatarUrl();

                        // Same width rule as the pending case, but measured to the status label,
                        // because the accept button is GONE here.
                        tv_nick.post(() -> {
                            tv_nick.setMaxWidth(tv_status.getLeft() - head_pic.getRight() - tv_title.getWidth() - dp2px(30));
                        });
                    }
                    break;
                case 2:
                    // Status 2 is a denied request: it shows the outgoing wording when the flag is
                    // 0 or the message has already been read, and the incoming wording only for an
                    // unread incoming one; both show the denied label.
                    if (addType == 0 || listBean.getMsgReadNum() > 0) {
                        tv_title.setText(String.format(mContext.getResources().getString(R.string.you_request_add_friend), TextUtil.deUnicode(friendContentBean.getFriendAlias())));
                        tv_accept.setVisibility(View.GONE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText(mContext.getResources().getString(R.string.already_deny));
                        mHeadPic = friendContentBean.getAddAdAvatarUrl();
                    } else {
                        tv_title.setText(mContext.getResources().getString(R.string.request_add_you_friend));
                        tv_accept.setVisibility(View.GONE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText(mContext.getResources().getString(R.string.already_deny));
                        mHeadPic = friendContentBean.getAddAvatarUrl();
                    }
                    break;
            }
            // Runs for every status, so the avatar view is always reloaded with this row's URL
            // even when it was cleared to null.
            ImageLoadUtil.loadAvatarImg(mContext, head_pic, mHeadPic);
        }
    }
}
