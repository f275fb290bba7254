/*
 * Reads and writes weighing records through a greenDAO ScaleDataBeanDao: per-account history
 * lists, latest and earliest records, per-day views, sign-in counts, records still waiting for an
 * id, and records waiting to be claimed. Most queries use the query builder. The per-day queries
 * build SQL strings that group rows by the local calendar date of UploadTime, a millisecond value
 * divided by 1000 for SQLite's unixepoch conversion. A ScaleDataId of -1 marks a record with no id
 * yet, and updateScaleDataIdByStamp writes the given id into such rows. Several write methods lock
 * on the dao object, so those writes run one at a time.
 */
package com.callatro.gallavio.pro.greendao.db;

import android.database.Cursor;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.dao.ScaleDataBeanDao;
import com.callatro.gallavio.pro.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScaleDataHelper {

    /**
     * Shared by all methods; also the lock object for the synchronized writes.
     */
    private ScaleDataBeanDao mScaleDataBeanDao;
    /**
     * Only getContinuousSignIn writes this, resetting it to 0 first, so it holds the result of the
     * last such call.
     */
    private int mContinuousSignIn; //连续签到

    /**
     * 构造函数
     *
     * @param mScaleDataBeanDao
     */
    public ScaleDataHelper(ScaleDataBeanDao mScaleDataBeanDao) {
        this.mScaleDataBeanDao = mScaleDataBeanDao;
    }

    /**
     * 获取所有数据，按记录时间逆序
     *
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> getScaleDataList(long accountId) {
        // Leaves out rows with no UploadTime, since the list is both filtered and ordered by that
        // time.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull())
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .list();
    }

    /**
     * 获取所有专业秤数据，按记录时间逆序
     *
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> getHasAdcScaleDataList(long accountId) {
        // Keeps DataSource 0 and 4; every other source, such as 1 or 3, is dropped.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.DataSource.in(0, 4),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull())
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .list();
    }

    /**
     * 根据id获取数据
     *
     * @param id
     * @return
     */
    public ScaleDataBean getScaleDataById(long id) {
        // Matches the row Id, not ScaleDataId; returns null when the row is absent.
        List<ScaleDataBean> scaleDataBeans = mScaleDataBeanDao.queryBuilder().where(ScaleDataBeanDao.Properties.Id.eq(id)).list();
        if (scaleDataBeans.size() > 0) {
            return scaleDataBeans.get(0);
        }
        return null;
    }

    /**
     * 获取最后两条数据，按上传时间逆序
     *
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> getLastScaleDataList(long accountId) {
        // The upper bound of the current time leaves out records dated in the future. The result
        // has zero, one or two rows, newest first.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(System.currentTimeMillis()))
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .limit(2)
                .list();
    }

    /**
     * 获取最后一条数据，按上传时间逆序
     *
     * @return ScaleDataBean
     */
    public ScaleDataBean getLastScaleData(long accountId) {
        List<ScaleDataBean> scaleDataBeanList = mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(System.currentTimeMillis()))
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .limit(1)
                .list();
        // Same query as getLastScaleDataList with a limit of one; null when the account has no
        // record dated up to now.
        if (scaleDataBeanList.size() > 0) {
            return scaleDataBeanList.get(0);
        }
        return null;
    }

    /**
     * 获取最后两条数据，按上传时间逆序
     *
     * @param uploadTime
     * @return
     */
    public List<ScaleDataBean> getLastScaleDataListByUploadTime(long accountId, long uploadTime) {
        // The bound is inclusive, so a record at exactly uploadTime comes first and the next older
        // one second.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(uploadTime))
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .limit(2)
                .list();
    }

    /**
     * 获取最后两条数据，按创建时间逆序
     *
     * @param createTime
     * @return
     */
    public List<ScaleDataBean> getLastScaleDataListByCreateTime(long accountId, long createTime) {
        // Same as the upload-time version, but bounded and ordered by CreateTime.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.CreateTime.isNotNull(),
                        ScaleDataBeanDao.Properties.CreateTime.le(createTime))
                .orderDesc(ScaleDataBeanDao.Properties.CreateTime)
                .limit(2)
                .list();
    }

    /**
     * 获取最后有体脂率的数据，按上传时间逆序
     *
     * @return ScaleDataBean
     */
    public ScaleDataBean getLastHasBfrScaleData(long accountId) {
        // Counts only records with Bfr above 0 and DataSource 0 or 4. The whole list is loaded and
        // the newest one returned.
        List<ScaleDataBean> scaleDataList = mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.Bfr.gt(0),
                        ScaleDataBeanDao.Properties.DataSource.in(0, 4),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull(),
                        ScaleDataBeanDao.Properties.UploadTime.le(System.currentTimeMillis()))
                .orderDesc(ScaleDataBeanDao.Properties.UploadTime)
                .list();
        if (scaleDataList.size() > 0) {
            return scaleDataList.get(0);
        }
        return null;
    }

    /**
     * 获取最早的一条数据，按上传时间升序
     */
    public ScaleDataBean getFirstScaleDataList(long accountId) {
        // Sorted ascending, so the first element is the account's oldest record with an
        // UploadTime; null when there is none.
        List<ScaleDataBean> scaleDataList = mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull())
                .orderAsc(ScaleDataBeanDao.Properties.UploadTime)
                .list();
        if (scaleDataList.size() > 0) {
            return scaleDataList.get(0);
        }
        return null;
    }

    /**
     * 获取指定日的所有数据，按记录时间逆序
     *
     * @param dayStamp
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> getScaleDataListByStamp(long accountId, long dayStamp) {
        // The window is one day of milliseconds, 24*60*60*1000 = 86,400,000, from dayStamp
        // inclusive to dayStamp + 86,400,000 exclusive. queryRaw puts greenDAO's select part in
        // front of this where clause.
        String sql = String.format(
                Locale.US,
                "where %s = %d and %s >= %d and %s < %d " +
                        "order by %s desc",
                ScaleDataBeanDao.Properties.AccountId.columnName,
                accountId,
                ScaleDataBeanDao.Properties.UploadTime.columnName,
                dayStamp,
                ScaleDataBeanDao.Properties.UploadTime.columnName,
                dayStamp + 24 * 60 * 60 * 1000,
                ScaleDataBeanDao.Properties.UploadTime.columnName
        );
        return mScaleDataBeanDao.queryRaw(sql);
    }

    /**
     * 获取七天签到数据
     *
     * @param dayStamp
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> getSignInScaleDataList(long accountId, long dayStamp) {
        String sql;
        String accountIdName = ScaleDataBeanDao.Properties.AccountId.columnName;
        String uploadTimeName = ScaleDataBeanDao.Properties.UploadTime.columnName;
        String adcName = ScaleDataBeanDao.Properties.Adc.columnName;
        String dataSourceName = ScaleDataBeanDao.Properties.DataSource.columnName;
        List<ScaleDataBean> scaleDataBeanList = new ArrayList<>();
        // Walks back seven one-day windows from dayStamp; for i = 2 the window runs from dayStamp
        // - 172,800,000 up to dayStamp - 86,400,000.
        for (int i = 0; i < 7; i++) {
            sql = String.format(
                    Locale.US,
                    "where %s = %d and %s >= %d and %s < %d " +
                            "order by %s desc limit(1)",
                    accountIdName,
                    accountId,
                    uploadTimeName,
                    dayStamp - i * 24 * 60 * 60 * 1000,
                    uploadTimeName,
                    dayStamp - i * 24 * 60 * 60 * 1000 + 24 * 60 * 60 * 1000,
                    uploadTimeName
            );
            // Each window's query keeps only its newest record.
            List<ScaleDataBean> scaleDataBeans = mScaleDataBeanDao.queryRaw(sql);
            if (scaleDataBeans.size() > 0) {
                scaleDataBeanList.add(scaleDataBeans.get(0));
            } else { //无数据的日期用null占位
                // Keeps the list at exactly seven entries, so index i stays the day i days before
                // dayStamp.
                scaleDataBeanList.add(null);
            }
        }
        return scaleDataBeanList;
    }

    /**
     * 获取指定时间内每天的最后一条有体脂率数据
     * (指定开始和结束)
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     */
    public List<ScaleDataBean> getHasAdcScaleDataListIn(long accountId, long startTime, long endTime) {
        String sql;
        String accountIdName = ScaleDataBeanDao.Properties.AccountId.columnName;
        String uploadTimeName = ScaleDataBeanDao.Properties.UploadTime.columnName;
        String dataSourceName = ScaleDataBeanDao.Properties.DataSource.columnName;
        String bfrName = ScaleDataBeanDao.Properties.Bfr.columnName;
        // The inner select finds the latest UploadTime among rows with Bfr above 0 for each local
        // day. The outer query keeps the account's rows in [startTime, endTime) whose DataSource
        // is not 1, whose Bfr is above 0 and whose UploadTime is one of those maxima. It then
        // returns one row per local day, oldest day first.
        sql = String.format(
                Locale.US,
                "where %s = %d and %s != %d and %s > 0 and %s >= %d and %s < %d and %s in " +
                        "(select max(%s) from %s where %s > 0 group by date(%s / 1000, 'unixepoch', 'localtime')) " +
                        "group by date(%s / 1000, 'unixepoch', 'localtime') " +
                        "order by %s asc",
                accountIdName,
                accountId,
                dataSourceName,
                1,
                bfrName,
                uploadTimeName,
                startTime,
                uploadTimeName,
                endTime,
                uploadTimeName,
                uploadTimeName,
                "SCALE_DATA_BEAN",
                bfrName,
                uploadTimeName,
                uploadTimeName,
                uploadTimeName
        );
        return mScaleDataBeanDao.queryRaw(sql);
    }

    /**
     * 获取每天的最后一条数据
     *
     * @return
     */
    public List<ScaleDataBean> getHasAdcScaleDataListIn(long accountId) {
        String sql;
        String accountIdName = ScaleDataBeanDao.Properties.AccountId.columnName;
        String uploadTimeName = ScaleDataBeanDao.Properties.UploadTime.columnName;
        // Same per-day pattern without the Bfr, DataSource and time-range filters: the latest
        // record of each local day, oldest day first.
        sql = String.format(
                Locale.US,
                "where %s = %d and %s in " +
                        "(select max(%s) from %s group by date(%s / 1000, 'unixepoch', 'localtime')) " +
                        "group by date(%s / 1000, 'unixepoch', 'localtime') " +
                        "order by %s asc",
                accountIdName,
                accountId,
                uploadTimeName,
                uploadTimeName,
                "SCALE_DATA_BEAN",
                uploadTimeName,
                uploadTimeName,
                uploadTimeName
        );
        return mScaleDataBeanDao.queryRaw(sql);
    }

    /**
     * 获取所有未上传到服务器的记录
     *
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> getNotUploadScaleDataList(long accountId) {
        // Selects rows whose ScaleDataId is still the -1 marker.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.ScaleDataId.eq(-1L),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull())
                .list();
    }

    /**
     * 获取历史签到日
     *
     * @return
     */
    public int getTotalSignInCount(long accountId) {
        String accountIdName = ScaleDataBeanDao.Properties.AccountId.columnName;
        String uploadTimeName = ScaleDataBeanDao.Properties.UploadTime.columnName;
        // The inner select turns each UploadTime into a local date and groups by it, so the outer
        // count is the number of distinct days with a record; e.g. three records on two dates give
        // 2.
        String sql = String.format(
                Locale.US,
                "select count(*) as c from (select " +
                        "date(%s / 1000, 'unixepoch', 'localtime') as d " +
                        "from %s where %s = %d group by d) temp",
                uploadTimeName,
                "SCALE_DATA_BEAN",
                accountIdName,
                accountId);
        // Uses the raw database because the result is a single count, not ScaleDataBean rows.
        Cursor cursor = mScaleDataBeanDao.getDatabase()
                .rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                int count = cursor.getColumnIndex("c");
                if (count >= 0) {
                    return cursor.getInt(count);
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return.
            cursor.close();
        }
        // -1 means no row, or no column named c, came back.
        return -1;
    }

    /**
     * 获取连续签到天数
     *
     * @return
     */
    public int getContinuousSignIn(long accountId) {
        mContinuousSignIn = 0;
        // The list is newest first, so the loop walks backward in time from the latest record.
        List<ScaleDataBean> allScaleData = getScaleDataList(accountId);
        long lastSignIn = 0L;
        // Skips records with DataSource 1; only records with Bfr above 0 count toward the streak.
        for (int i = 0; i < allScaleData.size(); i++) {
            ScaleDataBean scaleDataBean = allScaleData.get(i);
            //后台版
            if (scaleDataBean.getDataSource() == 1) {
                continue;
            }
            //有体脂率才算
            if (scaleDataBean.getBfr() != null
                    && scaleDataBean.getBfr() > 0f) {
                // A second record on a day already counted adds nothing.
                if (lastSignIn == DateUtil.getZeroStamp(scaleDataBean.getUploadTime())) {
                    continue;
                }
                // The first counted record starts the streak, and each later one must fall exactly
                // one day (86,400,000 ms) before the last counted day. E.g. getZeroStamp values D,
                // D, D minus one day, D minus three days give 1, unchanged, 2, then stop at 2.
                if (lastSignIn == 0L
                        || lastSignIn - 24 * 60 * 60 * 1000 == DateUtil.getZeroStamp(scaleDataBean.getUploadTime())) {
                    mContinuousSignIn++;
                    lastSignIn = DateUtil.getZeroStamp(scaleDataBean.getUploadTime());
                } else {
                    // The first gap ends the count, so older records are never looked at.
                    return mContinuousSignIn;
                }
            }
        }
        return mContinuousSignIn;
    }

    /**
     * 获取最大ID
     *
     * @return
     */
    public long getMaxId(long accountId) {
        // Takes the highest ScaleDataId among the account's rows with an UploadTime; rows still at
        // -1 sort last unless they are all there is.
        List<ScaleDataBean> scaleDataBeans = mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.isNotNull())
                .orderDesc(ScaleDataBeanDao.Properties.ScaleDataId)
                .limit(1)
                .list();
        if (scaleDataBeans != null && scaleDataBeans.size() > 0) {
            // Returns one more than the highest, e.g. 41 gives 42; if every row is still -1, the
            // result is 0.
            return scaleDataBeans.get(0).getScaleDataId() + 1;
        }
        // -1 when the account has no row with an UploadTime.
        return -1;
    }

    /**
     * 删除所有数据
     */
    public void deleteAll() {
        // Locking on the dao makes this wait for the other writes here that lock the same object.
        synchronized (mScaleDataBeanDao) {
            mScaleDataBeanDao.deleteAll();
        }
    }

    /**
     * 删除单条记录
     *
     * @param scaleDataBean
     */
    public void delete(ScaleDataBean scaleDataBean) {
        synchronized (mScaleDataBeanDao) {
            mScaleDataBeanDao.delete(scaleDataBean);
        }
    }

    /**
     * 根据ID删除数据
     *
     * @param id
     */
    public void deleteById(long id) {
        // Deletes by ScaleDataId, not row Id, in every account. greenDAO leaves entities already
        // loaded in its identity scope.
        mScaleDataBeanDao.queryBuilder()
                .where(ScaleDataBeanDao.Properties.ScaleDataId.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Removes every record of one account in a single delete statement while holding the dao lock.
     */
    public void deleteByAccountId(long accountId) {
        synchronized (mScaleDataBeanDao) {
            mScaleDataBeanDao.queryBuilder()
                    .where(ScaleDataBeanDao.Properties.AccountId.eq(accountId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * 添加单条数据
     *
     * @param scaleDataBean 记录
     */
    public long addScaleData(ScaleDataBean scaleDataBean) {
        synchronized (mScaleDataBeanDao) {
            // Returns the row id greenDAO reports for the inserted or replaced record.
            return mScaleDataBeanDao.insertOrReplace(scaleDataBean);
        }
    }

    /**
     * 添加多条数据
     *
     * @param scaleDataBeans 数据列表
     */
    public void addScaleDataList(List<ScaleDataBean> scaleDataBeans) {
        synchronized (mScaleDataBeanDao) {
            // Writes the whole list in one transaction while holding the dao lock.
            mScaleDataBeanDao.insertOrReplaceInTx(scaleDataBeans);
        }
    }

    /**
     * 根据上传时间更新数据Id
     *
     * @param scaleDataId 记录Id
     * @param uploadTime  上传时间
     */
    public void updateScaleDataIdByStamp(long scaleDataId, long accountId, long uploadTime) {
        // Every row of this account with exactly this upload time gets the new id.
        List<ScaleDataBean> scaleDataBeans = mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.UploadTime.eq(uploadTime))
                .list();
        for (ScaleDataBean item : scaleDataBeans) {
            item.setScaleDataId(scaleDataId);
            // The upload time set here equals the one just matched, so it stays the same.
            // insertOrReplace writes each row back over its own primary key.
            item.setUploadTime(uploadTime);
            mScaleDataBeanDao.insertOrReplace(item);
        }
    }

    /**
     * 获取数据是否在数据库中
     *
     * @param scaleDataId
     * @return
     */
    public boolean hasData(long scaleDataId) {
        // Checks all accounts.
        List<ScaleDataBean> scaleDataBeans = mScaleDataBeanDao.queryBuilder()
                .where(ScaleDataBeanDao.Properties.ScaleDataId.eq(scaleDataId))
                .limit(1)
                .list();
        return scaleDataBeans.size() > 0;
    }

    /**
     * 根据时间判断数据是否存在
     *
     * @param uploadTime
     * @return
     */
    public boolean hasDataByTime(long uploadTime) {
        // Needs an exact millisecond match and checks all accounts.
        List<ScaleDataBean> scaleDataBeans = mScaleDataBeanDao.queryBuilder()
                .where(ScaleDataBeanDao.Properties.UploadTime.eq(uploadTime))
                .limit(1)
                .list();
        return scaleDataBeans.size() > 0;
    }

    // ----------------------家有用户相关方法------------------------------------

    /**
     * 获取全部数据。从来没认领过的
     *
     * @return List<ScaleDataBean>
     */
    public List<ScaleDataBean> getAllClaimList(long accountId) {
        // Returns DataSource 3 records with ConfirmStatus 0, in any MatchStatus and in no set
        // order.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.DataSource.eq(3),
                        ScaleDataBeanDao.Properties.ConfirmStatus.eq(0))
                .list();
    }

    /**
     * 获取自动匹配的数据。(家有用户使用)
     *
     * @return
     */
    public List<ScaleDataBean> getAutoMatchList(long accountId) {
        // Narrows getAllClaimList to MatchStatus 1, highest ScaleDataId first.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.DataSource.eq(3),
                        ScaleDataBeanDao.Properties.ConfirmStatus.eq(0),
                        ScaleDataBeanDao.Properties.MatchStatus.eq(1))
                .orderDesc(ScaleDataBeanDao.Properties.ScaleDataId)
                .list();
    }

    /**
     * 获取待认领的数据。(家有用户使用)
     *
     * @return
     */
    public List<ScaleDataBean> getToBeClaimList(long accountId) {
        // Same as getAutoMatchList but with MatchStatus 0.
        return mScaleDataBeanDao.queryBuilder()
                .where(
                        ScaleDataBeanDao.Properties.AccountId.eq(accountId),
                        ScaleDataBeanDao.Properties.DataSource.eq(3),
                        ScaleDataBeanDao.Properties.ConfirmStatus.eq(0),
                        ScaleDataBeanDao.Properties.MatchStatus.eq(0))
                .orderDesc(ScaleDataBeanDao.Properties.ScaleDataId)
                .list();
    }


}
