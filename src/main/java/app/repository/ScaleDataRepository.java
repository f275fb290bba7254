/*
 * Stores body-measurement rows per account through a ScaleDataBeanDao held in a public field and
 * answers time-based questions about them. save, delete and deleteByAccountId lock on the DAO
 * instance; the queries do not. Most readers filter by accountId and by uploadTime in
 * milliseconds, then order by uploadTime to pick the earliest, the latest or the latest two;
 * findLatestPerDay, findByDay and findWeekByDate build raw SQL where clauses instead.
 * countContinuousDays walks the newest-first list from findAllByAccountId to count a run of
 * consecutive days, and getWeekData buckets an in-memory list the way findWeekByDate buckets
 * database rows.
 */
package app.repository;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.dao.ScaleDataBeanDao;
import com.callatro.gallavio.pro.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public final class ScaleDataRepository {
    public ScaleDataBeanDao scaleDataDao;
    /**
     * Holds the result of the last countContinuousDays call; each call resets it to 0 first.
     */
    public int streakCount;

    /**
     * 数据库 保存单条 ScaleDataBean
     *
     * @param scaleDataBean
     * @return rowId
     */
    public long save(final ScaleDataBean scaleDataBean) {
        synchronized (scaleDataDao) {
            // Returns the row id from insertOrReplace, which insert also passes back to its
            // caller.
            return scaleDataDao.insertOrReplace(scaleDataBean);
        }
    }

    /**
     * 数据库 删除指定的 ScaleDataBean
     *
     * @param scaleDataBean
     */
    public void delete(final ScaleDataBean scaleDataBean) {
        synchronized (scaleDataDao) {
            scaleDataDao.delete(scaleDataBean);
        }
    }

    /**
     * 数据库 根据 accountId 删除 ScaleDataBean
     *
     * @param accountId
     */
    public void deleteByAccountId(final long accountId) {
        synchronized (scaleDataDao) {
            QueryBuilder<ScaleDataBean> qb = scaleDataDao.queryBuilder();
            // buildDelete issues one SQL DELETE covering every row of this account.
            // executeDeleteWithoutDetachingEntities leaves any entities already loaded attached to
            // the DAO's identity scope.
            DeleteQuery<ScaleDataBean> dq = qb.where(ScaleDataBeanDao.Properties.AccountId.eq(accountId)).buildDelete();
            dq.executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * 数据库 获取 ScaleDataBean 的 streakCount (连续天数)
     * 首先根据 accountId 获取所有的 ScaleDataBean
     * 然后从上到下遍历所有的数据并判断数据的合理性
     *
     * @param accountId
     * @return
     */
    public int countContinuousDays(long accountId) {
        streakCount = 0;
        ScaleDataBean scaleDataBean = null;
        long lastFlag = 0;
        // Rows come newest first with null uploadTime excluded, and the day comparisons below
        // depend on that order: each newly counted day must be one day before the last counted
        // one.
        List<ScaleDataBean> scaleDataList = findAllByAccountId(accountId);
        for (int i = 0; i < scaleDataList.size(); i++) {
            scaleDataBean = scaleDataList.get(i);
            // Rows with dataSource 1 neither count toward a streak nor break it.
            if (scaleDataBean.getDataSource() == 1) {
                //过滤掉 dataSource 为 1 的数据 不计算 连续天数
                continue;
            }
            // Bfr is boxed, so the null check must come first; a null or non-positive value skips
            // the row without breaking the streak.
            if (scaleDataBean.getBfr() == null || scaleDataBean.getBfr() <= 0) {
                //过滤掉“脂肪率无效数据”
                continue;
            }
            // A further row on the day already counted is skipped, so each day is counted once.
            if (lastFlag == DateUtil.getZeroStamp(scaleDataBean.getUploadTime())) {
                //结束当前循环 进入下一次循环
                continue;
            }
            if (lastFlag == 0) {
                //表明 该次循环为第一次进入
            } else {
                //表明 这次不是第一次进入 会对比本次的 日期 是不是上次日期 的前一天
                if (lastFlag - 24 * 60 * 60 * 1000 ==
                        DateUtil.getZeroStamp(scaleDataBean.getUploadTime())) {
                } else {
                    // A gap ends the count at once. Example: valid rows on days D, D, D−1 and D−3
                    // count D, skip the second D, count D−1, then stop at D−3 and return 2.
                    return streakCount;//返回这个 streakCount
                }
            }
            // Reached for the first valid row, and afterwards only for a row whose day start is
            // exactly 86 400 000 ms before the last counted one.
            streakCount++;
            lastFlag = DateUtil.getZeroStamp(scaleDataBean.getUploadTime());

        }
        // Reached when the list runs out without a gap; an empty list returns 0.
        return streakCount;
    }

    /**
     * 数据库 根据 accountId 获取最早的 ScaleDataBean
     * 排除了 uploadTime 为 null 的数据
     *
     * @param accountId
     * @return
     */
    public ScaleDataBean findEarliestByAccountId(final long accountId) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // The whole matching list is loaded with no limit, and only its oldest element is used.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull()
                )
                .orderAsc(ScaleDataBeanDao.Properties.UploadTime)
                .list();
        if (scaleDataBeanList.size() > 0) {
            return scaleDataBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 数据库 查询 每天的 最新一笔 数据
     * 注意 此处 排除 dataSource 为 1 的数据
     *
     * @param accountId
     * @param minDate
     * @param maxDate
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> findLatestPerDay(long accountId, long minDate, long maxDate) {
        // queryRaw prepends the DAO's SELECT, so this string starts at "where". The subquery takes
        // the latest uploadTime of each local calendar day among this account's rows with Bfr > 0 and dataSource other than 1, dividing
        // milliseconds by 1000 for SQLite's 'unixepoch'. The outer query keeps this account's rows
        // with dataSource other than 1 and uploadTime in [minDate, maxDate) that equal one of
        // those maxima. It then groups by day again so at most one row per day remains, ordered
        // oldest first.
        String sql = "where " + ScaleDataBeanDao.Properties.AccountId.columnName + " = " + accountId +
                " and " + ScaleDataBeanDao.Properties.DataSource.columnName + " != 1" +
                " and " + ScaleDataBeanDao.Properties.Bfr.columnName + " > 0" +
                " and " + ScaleDataBeanDao.Properties.UploadTime.columnName + " >= " + minDate +
                " and " + ScaleDataBeanDao.Properties.UploadTime.columnName + " < " + maxDate +
                " and " + ScaleDataBeanDao.Properties.UploadTime.columnName + " in (select max(" + ScaleDataBeanDao.Properties.UploadTime.columnName + ") from SCALE_DATA_BEAN" +
                " where " + ScaleDataBeanDao.Properties.AccountId.columnName + " = ?" +
                " and " + ScaleDataBeanDao.Properties.DataSource.columnName + " != 1" +
                " and " + ScaleDataBeanDao.Properties.Bfr.columnName + " > 0" +
                " group by date(" + ScaleDataBeanDao.Properties.UploadTime.columnName +
                " / 1000, 'unixepoch', 'localtime')) group by date(" +
                ScaleDataBeanDao.Properties.UploadTime.columnName + " / 1000, 'unixepoch', 'localtime') order by " +
                ScaleDataBeanDao.Properties.UploadTime.columnName + " asc";

        // The accountId bound here fills the ? in the subquery; the outer where clause already has
        // it inlined by the concatenation.
        return scaleDataDao.queryRaw(sql, String.valueOf(accountId));
    }


    /**
     * 数据库 根据 accountId 获取最晚 && 有效数据的 ScaleDataBean
     * 注意 此处 只取 dataSource 为 0 或 4 的数据
     * 排除了 uploadTime 为 null 的数据
     *
     * @param accountId
     * @return ScaleDataBean
     */
    public ScaleDataBean findLatestValidByAccountId(final long accountId) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // Keeps rows with Bfr above 0, dataSource 0 or 4 and uploadTime no later than now, so
        // future-dated rows are skipped. The full list is loaded and its newest row is taken.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.Bfr.gt(0),
                        ScaleDataBeanDao.Properties.DataSource.in(0, 4),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(System.currentTimeMillis())
                )
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .list();
        if (scaleDataBeanList.size() > 0) {
            return scaleDataBeanList.get(0);
        } else {
            return null;
        }
    }


    /**
     * 数据库 根据 accountId 获取最晚 ScaleDataBean
     * 排除了 uploadTime 为 null 的数据
     *
     * @param accountId
     * @return
     */
    public ScaleDataBean findLatestByAccountId(final long accountId) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // Uses the same time filter as findLatestValidByAccountId, but with no Bfr or dataSource
        // condition and with a limit of 1.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(System.currentTimeMillis())
                )
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .limit(1)
                .list();
        if (scaleDataBeanList.size() > 0) {
            return scaleDataBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 数据库 根据 accountId 获取最晚的 两条ScaleDataBean
     *
     * @param accountId
     * @return
     */
    public List<ScaleDataBean> findLatestTwoByAccountId(final long accountId) {
        List<ScaleDataBean> scaleDataBeanList = null;
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(System.currentTimeMillis())
                )
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .limit(2)
                .list();
        // Holds zero, one or two rows, newest first.
        return scaleDataBeanList;
    }


    /**
     * 数据库 根据 accountId 获取 uploadTime 不晚于 createTime 的两条数据
     * 以 createTime 降序排列
     *
     * @param accountId
     * @param createTime
     * @return
     */
    public List<ScaleDataBean> findRecentTwoByCreateTime(final long accountId, final long createTime) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // The filter uses uploadTime while the order uses createTime, so the result is the two
        // rows with the largest createTime among rows uploaded at or before the given time. Rows
        // with a null uploadTime fail the SQL comparison and are left out.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.CreateTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(createTime)
                )
                .orderDesc(ScaleDataBeanDao.Properties.CreateTime)
                .limit(2)
                .list();
        return scaleDataBeanList;
    }

    /**
     * 数据库 根据 uploadTime 获取这之前的最晚的两条数据
     *
     * @param accountId
     * @param uploadTime
     * @return
     */
    public List<ScaleDataBean> findRecentTwoBeforeUploadTime(final long accountId, final long uploadTime) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // le includes a row whose uploadTime equals the argument, and that row comes first.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(uploadTime)
                )
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .limit(2)
                .list();
        return scaleDataBeanList;
    }

    /**
     * 根据 id 获取 数据
     *
     * @param id
     * @return
     */
    public ScaleDataBean findById(final long id) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // No limit is set; if several rows share the id, only the first in query order is
        // returned.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(ScaleDataBeanDao.Properties.Id.eq(id))
                .list();
        if (scaleDataBeanList.size() > 0) {
            return scaleDataBeanList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据 accountId 返回列表
     *
     * @param accountId
     * @return
     */
    public List<ScaleDataBean> findAllByAccountId(final long accountId) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // Ordered newest first by uploadTime, the order countContinuousDays relies on.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull())
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .list();
        return scaleDataBeanList;
    }

    /**
     * 根据 日期 返回列表
     * 每天的数据 可能有多条
     * 当前日期的数据 以上传时间排序(降序)
     *
     * @param accountId
     * @param date
     * @return
     */
    public List<ScaleDataBean> findByDay(final long accountId, final long date) {
        // The window is [date, date + 86 400 000 ms), so date must be a day start for the result
        // to cover one calendar day. The int product 86 400 000 fits without overflow.
        String sql = "where " + ScaleDataBeanDao.Properties.AccountId.columnName + " = " + accountId +
                " and " + ScaleDataBeanDao.Properties.UploadTime.columnName + " >= " + date +
                " and " + ScaleDataBeanDao.Properties.UploadTime.columnName + " < " + (date + 24 * 60 * 60 * 1000) +
                " order by " + ScaleDataBeanDao.Properties.UploadTime.columnName + " desc";

        return scaleDataDao.queryRaw(sql);
    }


    /**
     * 数据库 根据 日期返回一周的数据 降序
     * 一天只返回一条数据 以上传时间排序(降序)
     *
     * @param accountId
     * @param date
     * @return
     */
    public ArrayList<ScaleDataBean> findWeekByDate(final long accountId, final long date) {
        String sql;
        ArrayList<ScaleDataBean> scaleDataBeanArrayList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // i * 24 * 60 * 60 * 1000 is int arithmetic. Its largest value, at i = 6, is 518 400
            // 000, which fits in an int before it is subtracted from the long date.
            long tempDate = date - i * 24 * 60 * 60 * 1000;
            sql = "where " + ScaleDataBeanDao.Properties.AccountId.columnName + " = " + accountId +
                    " and " + ScaleDataBeanDao.Properties.UploadTime.columnName + " >= " + tempDate +
                    " and " + ScaleDataBeanDao.Properties.UploadTime.columnName + " < " + (tempDate + 24 * 60 * 60 * 1000) +
                    " order by " + ScaleDataBeanDao.Properties.UploadTime.columnName + " desc limit(1)";
            List<ScaleDataBean> scaleDatas = null;

            scaleDatas = scaleDataDao.queryRaw(sql);

            if (scaleDatas.size() > 0) {
                scaleDataBeanArrayList.add(scaleDatas.get(0));
            } else {
                // The null placeholder keeps the list at exactly seven entries: index 0 for date's
                // day, index 6 for six days earlier.
                scaleDataBeanArrayList.add(null);
            }
        }
        return scaleDataBeanArrayList;
    }

    /**
     * 数据库 根据上传时间判断数据条数
     *
     * @param uploadTime
     * @return 数量为0 表示不存在
     */
    public boolean existsByUploadTime(final long uploadTime) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // Matches uploadTime alone, across all accounts; limit(1) is enough to decide whether any
        // row exists.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(ScaleDataBeanDao.Properties.UploadTime.eq(uploadTime))
                .limit(1)
                .list();
        if (scaleDataBeanList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 数据库 根据 uploadTime 更新 数据对应的scaleDataId
     *
     * @param scaleDataId
     * @param uploadTime
     */
    public void updateScaleDataId(final long scaleDataId, final long uploadTime) {
        List<ScaleDataBean> scaleDataBeanList = null;
        // Every row with this uploadTime, across all accounts, gets the new scaleDataId.
        // setUploadTime writes back the same value the row was matched on.
        scaleDataBeanList = scaleDataDao.queryBuilder()
                .where(ScaleDataBeanDao.Properties.UploadTime.eq(uploadTime))
                .list();
        for (ScaleDataBean scaleDataBean : scaleDataBeanList) {
            scaleDataBean.setScaleDataId(scaleDataId);
            scaleDataBean.setUploadTime(uploadTime);
            // Each row is written separately, without the DAO lock and outside a transaction.
            scaleDataDao.insertOrReplace(scaleDataBean);
        }

    }

    public long insert(final ScaleDataBean scaleDataBean) {
        return save(scaleDataBean);
    }

    public ScaleDataBean getFirstScaleData(final long accountId) {
        return findEarliestByAccountId(accountId);
    }

    public ScaleDataBean getEarliestScaleData(final long accountId) {
        return findEarliestByAccountId(accountId);
    }

    public ScaleDataBean getLatestScaleData(final long accountId) {
        return findLatestValidByAccountId(accountId);
    }

    public ScaleDataBean getLastScaleData(final long accountId) {
        return findLatestValidByAccountId(accountId);
    }

    public ScaleDataBean getNonEmptyScaleData(final long accountId) {
        return findLatestValidByAccountId(accountId);
    }

    public ScaleDataBean getScaleDataFallback(final long accountId) {
        return findLatestByAccountId(accountId);
    }

    public List<ScaleDataBean> getScaleDataList(final long accountId) {
        return findAllByAccountId(accountId);
    }

    public List<ScaleDataBean> getScaleDataListByDay(final long accountId, final long date) {
        return findByDay(accountId, date);
    }

    public List<ScaleDataBean> getScaleDataListOfDay(final long accountId, final long date) {
        return findByDay(accountId, date);
    }

    public List<ScaleDataBean> getScaleDataInRange(final long accountId, final long minDate, final long maxDate) {
        return findLatestPerDay(accountId, minDate, maxDate);
    }

    public ScaleDataBean getById(final long id) {
        return findById(id);
    }

    public ScaleDataBean queryById(final long id) {
        return findById(id);
    }

    public ScaleDataBean getScaleData(final long id) {
        return findById(id);
    }

    /**
     * 根据 日期返回一周的数据 取自给定的列表
     * 一天只取上传时间最晚的一条 没有数据的那天为 null
     */
    public ArrayList<ScaleDataBean> getWeekData(final List<ScaleDataBean> scaleDataList, final long date) {
        ArrayList<ScaleDataBean> scaleDataBeanArrayList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // The L suffix keeps the day arithmetic in long.
            long tempDate = date - i * 24 * 60 * 60 * 1000L;
            ScaleDataBean latest = null;
            // A null list yields seven null entries rather than an exception.
            if (scaleDataList != null) {
                for (ScaleDataBean scaleDataBean : scaleDataList) {
                    Long uploadTime = scaleDataBean.getUploadTime();
                    if (uploadTime != null && uploadTime >= tempDate && uploadTime < tempDate + 24 * 60 * 60 * 1000L
                            && (latest == null || uploadTime > latest.getUploadTime())) {
                        latest = scaleDataBean;
                    }
                }
            }
            // Example: with date at a day start D and rows at D+1h and D+5h, index 0 gets the D+5h
            // row, and indexes for days with no rows stay null.
            scaleDataBeanArrayList.add(latest);
        }
        return scaleDataBeanArrayList;
    }
}
