/*
 * Sorts community dynamic beans in descending order: by creation time when mode is 0, and by hot
 * value for any other mode, returning 0 on equal keys.
 */
package app.callback;

import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;

import java.util.Comparator;

/**
 * @Description 动态排序器-通用
 */
public final class DynamicComparator implements Comparator {

    public final int mode;

    public DynamicComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        FriendCommunityDynamicBean bean1 = (FriendCommunityDynamicBean) o1;
        FriendCommunityDynamicBean bean2 = (FriendCommunityDynamicBean) o2;
        // Example: create times 500 and 300 give -1, so the newer bean sorts first, while 300
        // against 500 gives 1.
        if (mode == 0) {
            if (bean1.getCreateTime() >= bean2.getCreateTime()) {
                if (bean1.getCreateTime() == bean2.getCreateTime()) {
                    return 0;
                } else {
                    return -1;
                }
            } else {
                return 1;
            }
        } else {
            // The same descending rule applied to hot value: 9 against 4 gives -1, so the hotter
            // bean comes first.
            if (bean1.getHotValue() >= bean2.getHotValue()) {
                if (bean1.getHotValue() == bean2.getHotValue()) {
                    return 0;
                } else {
                    return -1;
                }
            } else {
                return 1;
            }
        }
    }

}
