/*
 * Keeps score records per account in a TotalScoreBeanDao and answers totals and existence checks
 * over them. save copies the data of an HTTP response into a new bean and stores it with
 * insertOrReplace under a lock on the DAO instance, and deleteAll takes the same lock.
 * sumScoreByAccountId nets additions against deductions by opType. The exists… methods test for
 * any row with a given source type, some of them only inside a createTime window; the last three
 * methods forward to these.
 */
package app.repository;

import com.callatro.gallavio.pro.greendao.bean.TotalScoreBean;
import com.callatro.gallavio.pro.greendao.dao.TotalScoreBeanDao;
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean;
import com.callatro.gallavio.pro.util.DateUtil;

import java.util.List;

public final class TotalScoreRepository {
    public TotalScoreBeanDao totalScoreDao;

    /**
     * 保存并更新积分信息
     *
     * @param totalScore
     */
    public void save(HttpTotalScoreBean totalScore) {
        // A fresh bean is built on each call, so any field not set here keeps the bean's default.
        TotalScoreBean totalScoreBean = new TotalScoreBean();
        // getData() is read for every field, so the response must carry a data object.
        totalScoreBean.setScoreId((long) totalScore.getData().getId());
        totalScoreBean.setCreateUserId((long) totalScore.getData().getCreateUserId());
        totalScoreBean.setAccountId((long) totalScore.getData().getAccountId());
        totalScoreBean.setCreateTime(totalScore.getData().getCreateTime());
        // The response's service type is stored as opType, which sumScoreByAccountId reads to
        // decide the sign.
        totalScoreBean.setOpType(totalScore.getData().getServiceType());
        totalScoreBean.setSourceType(totalScore.getData().getSourceType());
        totalScoreBean.setDisplayType(totalScore.getData().getIntegraDisplayType());
        totalScoreBean.setScore((long) totalScore.getData().getCurrIntegral());
        synchronized (totalScoreDao) {
            // insertOrReplace replaces a stored row with the same key instead of adding a second
            // one.
            totalScoreDao.insertOrReplace(totalScoreBean);
        }
    }

    /**
     * 删除所有的积分信息
     */
    public void deleteAll() {
        synchronized (totalScoreDao) {
            totalScoreDao.deleteAll();
        }
    }

    /**
     * 数据库 根据 accountId 统计积分
     * opType 为 0 时加分 否则减分
     *
     * @param accountId
     * @return
     */
    public long sumScoreByAccountId(final long accountId) {
        long score = 0;
        List<TotalScoreBean> totalScoreBeanList = totalScoreDao.queryBuilder()
                .where(TotalScoreBeanDao.Properties.AccountId.eq(accountId))
                .list();
        for (TotalScoreBean totalScoreBean : totalScoreBeanList) {
            // Only opType 0 adds; every other value subtracts. Example: rows (opType 0, score 10),
            // (0, 5) and (2, 3) give 10 + 5 − 3 = 12.
            if (totalScoreBean.getOpType() == 0) {
                score += totalScoreBean.getScore();
            } else {
                score -= totalScoreBean.getScore();
            }
        }
        // An account with no rows gives 0.
        return score;
    }

    /**
     * 判断 时间段 内 是否存在 sourceType 为 11 的积分
     *
     * @param accountId
     * @param startTime
     * @param endTime
     * @return
     */
    public boolean existsRewardInRange(long accountId, long startTime, long endTime) {
        // The createTime window is half-open, [startTime, endTime), and only sourceType 11 counts.
        List<TotalScoreBean> totalScoreBeanList = totalScoreDao.queryBuilder()
                .where(
                        TotalScoreBeanDao.Properties.AccountId.eq(accountId),
                        TotalScoreBeanDao.Properties.SourceType.eq(11),
                        TotalScoreBeanDao.Properties.CreateTime.ge(startTime),
                        TotalScoreBeanDao.Properties.CreateTime.lt(endTime)
                )
                .list();
        return totalScoreBeanList.size() > 0;
    }

    /**
     * 根据 accountId & sourceType 判断 积分是否存在
     *
     * @param accountId
     * @param sourceType
     * @return 数量为0 表示不存在
     */
    public boolean existsBySourceType(int sourceType, long accountId) {
        // Any createTime matches here; the whole matching list is loaded only to test whether it
        // is empty.
        List<TotalScoreBean> totalScoreBeanList = totalScoreDao.queryBuilder()
                .where(TotalScoreBeanDao.Properties.AccountId.eq(accountId),
                        TotalScoreBeanDao.Properties.SourceType.eq(sourceType))
                .list();
        if (totalScoreBeanList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 根据 accountId & sourceType & 日期 判断 积分是否存在
     *
     * @param accountId
     * @param sourceType
     * @return 数量为0 表示不存在
     */
    public boolean existsTodayBySourceType(int sourceType, long accountId) {
        // "Today" is the local day from DateUtil.getZeroStamp(now). The window is [start, start +
        // 86 400 000 ms).
        long startTime = DateUtil.getZeroStamp(System.currentTimeMillis());
        long endTime = startTime + 24 * 60 * 60 * 1000;
        // A row created exactly at endTime falls on the next day and is not counted.
        List<TotalScoreBean> totalScoreBeanList = totalScoreDao.queryBuilder()
                .where(
                        TotalScoreBeanDao.Properties.AccountId.eq(accountId),
                        TotalScoreBeanDao.Properties.SourceType.eq(sourceType),
                        TotalScoreBeanDao.Properties.CreateTime.ge(startTime),
                        TotalScoreBeanDao.Properties.CreateTime.lt(endTime)
                )
                .list();
        if (totalScoreBeanList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void addScoreByHttp(HttpTotalScoreBean totalScore) {
        save(totalScore);
    }

    public boolean hasSourceType(long accountId, int sourceType) {
        // The arguments are swapped when forwarding: accountId comes first here, sourceType first
        // in existsBySourceType.
        return existsBySourceType(sourceType, accountId);
    }

    public boolean hasSourceTypeToday(long accountId, int sourceType) {
        return existsTodayBySourceType(sourceType, accountId);
    }
}
