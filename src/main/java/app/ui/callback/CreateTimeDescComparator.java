/*
 * Comparator that orders start-image entries newest first by createTime.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.http.bean.general.HttpGetStartImgBean;

import java.util.Comparator;

public final class CreateTimeDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        HttpGetStartImgBean.DataBean dataBean = (HttpGetStartImgBean.DataBean) obj;
        HttpGetStartImgBean.DataBean dataBean2 = (HttpGetStartImgBean.DataBean) obj2;
        long createTime = dataBean.getCreateTime();
        long createTime2 = dataBean2.getCreateTime();
        // Returns 1 when the first entry is older. For example, times 100 and 200 give 1, so the
        // 200 entry sorts ahead, and equal times give 0. The explicit comparisons avoid the
        // overflow that casting a long difference to int could cause.
        int i = createTime < createTime2 ? 1 : createTime > createTime2 ? -1 : 0;
        return i;
    }
}
