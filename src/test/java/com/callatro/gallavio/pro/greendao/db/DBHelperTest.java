/*
 * Writes data through the DBHelper helpers or the Repositories and reads it back through the other
 * side, so both must see the same rows. It covers the current user, user details, friends, points,
 * circumference rows, week and trend views of weighings, and a schema upgrade. Time-based cases
 * work from DateUtil.getZeroStamp of the current time, so the day boundaries follow the clock at
 * test time.
 */
package com.callatro.gallavio.pro.greendao.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.dao.DaoMaster;
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.util.DateUtil;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import freemarker.ext.beans.Repositories;

/** The local database as BaseApplication opens it: DBHelper and the Repositories share one session. */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Before
    public void setUp() {
        // Called for its setup only; the returned application is not used here.
        TestBackend.app();
    }

    @Test
    public void currentUserIsOneRowUntilCleared() {
        // Setting a second user replaces the first: afterwards there is one row, it holds account
        // 12, and the password set next lands on that row.
        DBHelper.getUserHelper().setCurUser(11, 1001, "13900000001", "tok1", 1, 1, "0.0.0.0");
        DBHelper.getUserHelper().setCurUser(12, 1002, "13900000002", "tok2", 1, 1, "0.0.0.0");
        DBHelper.getUserHelper().setCurUserPwd("md5");
        assertEquals(12L, (long) Repositories.userRepository.getCurrentUser().getAccountId());
        assertEquals("md5", Repositories.userRepository.getCurrentUser().getPassword());
        assertEquals(1, Repositories.userRepository.dao.count());
        // Deleting through the repository empties what the helper reads, so the current user
        // becomes null.
        Repositories.userRepository.deleteAll();
        assertNull(DBHelper.getUserHelper().getCurUser());
    }

    /**
     * The expected exception comes from the last step only; the updates on stored id 7 must
     * succeed first.
     */
    @Test(expected = IndexOutOfBoundsException.class)
    public void userDetailUpdatesNeedTheStoredRow() {
        UserDetailBean detail = new UserDetailBean();
        detail.setDetailId(7L);
        detail.setNick("old");
        DBHelper.getUserDetailHelper().addUserDetailBean(detail);
        Repositories.userDetailRepository.updateNickName(7, "new");
        // Argument order differs from updateNickName: value first, then id; the value is read back
        // as the target weight.
        Repositories.userDetailRepository.updatePointWeight(65000, 7);
        assertEquals("new", DBHelper.getUserDetailHelper().getUserDetailBean().getNick());
        assertEquals(65000, Repositories.userDetailRepository.findLatest().getTargetWeight());
        // Id 8 was never stored, and this update must throw IndexOutOfBoundsException.
        Repositories.userDetailRepository.updateNickName(8, "none");
    }

    @Test
    public void friendByNumberNeedsAnAcceptedRequest() {
        // Two friends: one with add status 1, one with add status 0.
        DBHelper.getFriendHelper().addFriendList(Arrays.asList(friend(21L, 501L, 1, 31L), friend(22L, 502L, 0, 32L)));
        assertEquals(21L, (long) DBHelper.getFriendHelper().getFriendByNo(501L).getAddedAccountId());
        // Account number 502 belongs to the status-0 friend, so the lookup must not find it.
        assertNull(Repositories.friendRepository.getFriendByAccountNo(502L));
        // The rival friend id is found by added account id even for the status-0 friend.
        assertEquals(32L, Repositories.friendRepository.getRivalAccountFriendId(22L));
        DBHelper.getFriendHelper().changeFriendById(21L, "coach", 2, true);
        FriendBean changed = DBHelper.getFriendHelper().getFriendById(21L);
        assertEquals("coach", changed.getAlias());
        assertTrue(changed.getAllowView());
    }

    @Test
    public void pointsGuardIsPerAccountAndSource() {
        HttpTotalScoreBean score = new HttpTotalScoreBean();
        HttpTotalScoreBean.DataBean data = new HttpTotalScoreBean.DataBean();
        data.setId(1);
        data.setAccountId(40);
        data.setCreateUserId(40);
        data.setSourceType(12);
        data.setCurrIntegral(5);
        data.setCreateTime(System.currentTimeMillis());
        score.setData(data);
        // Stores a server reply of 5 points from source 12 for account 40, created now.
        DBHelper.getTotalScoreHelper().addScoreByHttp(score);
        // The guard matches only when both account and source match, and the today check holds
        // because the creation time is now.
        assertTrue(DBHelper.getTotalScoreHelper().hasSourceType(40, 12));
        assertTrue(DBHelper.getTotalScoreHelper().hasSourceTypeToday(40, 12));
        assertFalse(DBHelper.getTotalScoreHelper().hasSourceType(41, 12));
        assertFalse(DBHelper.getTotalScoreHelper().hasSourceType(40, 3));
        assertEquals(5L, Repositories.totalScoreRepository.sumScoreByAccountId(40));
    }

    @Test
    public void circumSyncUsesTheHighestServerId() {
        // An empty table reports -1.
        assertEquals(-1L, DBHelper.getCircumHelper().getMaxId());
        DBHelper.getCircumHelper().addCircumList(Arrays.asList(circum(5L, 100L), circum(9L, 50L)));
        // With server ids 5 and 9 the expected result is 10, one above the highest.
        assertEquals(10L, DBHelper.getCircumHelper().getMaxId());
        // getCircum must return id 5, whose upload time 100 is the later one, not the highest id.
        assertEquals(5L, (long) Repositories.circumRepository.getCircum().getCircumId());
        long localId = DBHelper.getCircumHelper().getIdByCircumId(9L);
        assertTrue(localId > 0);
        // An id that was never stored gives -1, while a stored one gives a positive local row id.
        assertEquals(-1L, DBHelper.getCircumHelper().getIdByCircumId(77L));
    }

    @Test
    public void weekDataKeepsTheLatestRecordOfEachDay() {
        long today = DateUtil.getZeroStamp(System.currentTimeMillis());
        List<ScaleDataBean> list = new ArrayList<>();
        // Two records today, 1000 ms and 5000 ms after midnight, and one two days earlier.
        list.add(scale(today + 1000L));
        list.add(scale(today + 5000L));
        list.add(scale(today - 2 * 86400000L + 10L));
        // The result has seven slots, index 0 being today and each next index one day further
        // back; a day with no record stays null.
        List<ScaleDataBean> week = Repositories.scaleDataRepository.getWeekData(list, today);
        assertEquals(7, week.size());
        // Of today's two records, the later one (+5000) fills slot 0.
        assertEquals(today + 5000L, (long) week.get(0).getUploadTime());
        assertNull(week.get(1));
        assertEquals(today - 2 * 86400000L + 10L, (long) week.get(2).getUploadTime());
    }

    @Test
    public void trendKeepsMyDayWhenAnotherAccountWeighedLater() {
        // Start of yesterday; the query range below covers exactly that day.
        long day = DateUtil.getZeroStamp(System.currentTimeMillis()) - 86400000L;
        Repositories.scaleDataRepository.save(scale(51L, day + 1000L));
        Repositories.scaleDataRepository.save(scale(52L, day + 9000L));
        // Account 52's later record on the same day must not replace account 51's record.
        List<ScaleDataBean> trend = Repositories.scaleDataRepository.getScaleDataInRange(51L, day, day + 86400000L);
        assertEquals(1, trend.size());
        assertEquals(day + 1000L, (long) trend.get(0).getUploadTime());
    }

    @Test
    public void trendKeepsMyDayWhenItsLatestRecordHasSourceOne() {
        long day = DateUtil.getZeroStamp(System.currentTimeMillis()) - 86400000L;
        Repositories.scaleDataRepository.save(scale(51L, day + 1000L));
        ScaleDataBean later = scale(51L, day + 9000L);
        later.setDataSource(1);
        Repositories.scaleDataRepository.save(later);
        // The later record has data source 1 and is not returned; the day is shown by the earlier
        // source-0 record.
        List<ScaleDataBean> trend = Repositories.scaleDataRepository.getScaleDataInRange(51L, day, day + 86400000L);
        assertEquals(1, trend.size());
        assertEquals(day + 1000L, (long) trend.get(0).getUploadTime());
    }

    @Test
    public void upgradeKeepsStoredRows() {
        DBHelper.getFriendHelper().addFriend(friend(23L, 503L, 1, 33L));
        Database db = Repositories.daoSession.getDatabase();
        // Runs the upgrade from the previous schema version on the database the session already
        // uses.
        new DaoMaster.DevOpenHelper(TestBackend.app(), "upgrade.db").onUpgrade(db, DaoMaster.SCHEMA_VERSION - 1, DaoMaster.SCHEMA_VERSION);
        // Clears the session's cached entities, so the next read comes from the upgraded table.
        Repositories.daoSession.clear();
        assertEquals(503L, (long) DBHelper.getFriendHelper().getFriendById(23L).getAccountNo());
    }

    private static FriendBean friend(Long addedAccountId, Long accountNo, int addStatus, Long rivalFriendId) {
        FriendBean friend = new FriendBean();
        friend.setAddedAccountId(addedAccountId);
        friend.setAccountNo(accountNo);
        friend.setAddStatus(addStatus);
        friend.setRivalFriendId(rivalFriendId);
        return friend;
    }

    private static CircumBean circum(Long circumId, Long uploadTime) {
        CircumBean circum = new CircumBean();
        circum.setCircumId(circumId);
        circum.setUploadTime(uploadTime);
        return circum;
    }

    private static ScaleDataBean scale(long uploadTime) {
        ScaleDataBean scale = new ScaleDataBean();
        scale.setUploadTime(uploadTime);
        return scale;
    }

    /**
     * Every record made here has data source 0 and a body-fat value of 20.
     */
    private static ScaleDataBean scale(Long accountId, long uploadTime) {
        ScaleDataBean scale = scale(uploadTime);
        scale.setAccountId(accountId);
        scale.setDataSource(0);
        scale.setBfr(20f);
        return scale;
    }
}
