/*
 * Orders start-image entries by createTime, newest first. It returns 1 when the first entry is
 * older, -1 when it is newer and 0 when the times are equal. It uses comparisons rather than
 * subtraction, which could overflow on large values.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.http.bean.general.HttpGetStartImgBean;

import java.util.Comparator;

public final class StartImgDateComparator implements Comparator {
    @Override
    public final int compare(Object o, Object t1) {
        HttpGetStartImgBean.DataBean startImgBean = (HttpGetStartImgBean.DataBean) o;
        HttpGetStartImgBean.DataBean startImgBean1 = (HttpGetStartImgBean.DataBean) t1;
        if (startImgBean.getCreateTime() < startImgBean1.getCreateTime()) {
            return 1;
        } else {
            if (startImgBean.getCreateTime() > startImgBean1.getCreateTime()) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
