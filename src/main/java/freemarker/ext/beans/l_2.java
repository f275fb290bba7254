package freemarker.ext.beans;

import com.callatro.gallavio.pro.greendao.dao.DaoSession;

import app.repository.DeviceRepository;
import app.repository.DiscoveryRepository;
import app.repository.DynamicRepository;
import app.repository.FriendRepository;
import app.repository.ScaleDataRepository;
import app.repository.TotalScoreRepository;
import app.repository.UserDetailRepository;
import app.repository.UserRepository;
import repository.CircumRepository;
import repository.FriendScaleDataRepository;

/**
 * The app's one DaoSession and the repositories built on it; BaseApplication.onCreate sets them.
 */
public final class l_2 {
    public static DaoSession a;
    public static UserRepository b;
    public static UserDetailRepository c;
    public static DeviceRepository d;
    public static ScaleDataRepository e;
    public static FriendRepository f;
    public static FriendScaleDataRepository g;
    public static CircumRepository h;
    public static DiscoveryRepository i;
    public static TotalScoreRepository j;
    public static DynamicRepository k;
}
