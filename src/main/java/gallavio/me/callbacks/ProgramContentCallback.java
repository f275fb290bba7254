/*
 * Serves three screens with one response listener, using type to pick the activity cast and the
 * action. Type 0 is for MeCircumActivity: on success it shows a toast, deletes the local
 * circumference row with this id, and posts event 1015. Type 1 is the coach screen and any other
 * value is the nutritionist screen. On success both save id and the returned sign-in type list to
 * preferences, then rebuild the activity's sign-in types. In a, these two rebuild from a cached
 * list or, when none is cached, run the parent handling and close the screen.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.dao.CircumBeanDao;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetSignInTypeListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachAddProgramContentActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddProgramContentActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeCircumActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

// type：0 删除围度记录，1 教练添加方案内容，其他 营养师添加方案内容
final public class ProgramContentCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    /**
     * Must match the activity passed in: 0 with MeCircumActivity, 1 with
     * CoachAddProgramContentActivity, and any other value with
     * NutritionistAddProgramContentActivity, or the casts throw ClassCastException.
     */
    public final int type;
    public final BaseActivity activity;
    /**
     * The circumference record to delete for type 0; for the other types it is the value saved
     * with saveSignInTypeListId.
     */
    public final long id;

    public ProgramContentCallback(BaseActivity baseActivity, long id, int type) {
        super(25);
        this.type = type;
        this.activity = baseActivity;
        this.id = id;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0:
                // Only type 0 always calls the parent's a; the other branches call it only when
                // nothing is cached.
                super.a(obj);
                CommonDialogs.dismissDialog();
                return;
            case 1:
                CoachAddProgramContentActivity coachAddProgramContentActivity = (CoachAddProgramContentActivity) this.activity;
                CommonDialogs.dismissDialog();
                // With no cached list, the parent handling runs and the activity finishes;
                // otherwise initSignInTypes runs and the screen stays open.
                if (AppUtils.getSignInTypeList() == null) {
                    super.a(obj);
                    coachAddProgramContentActivity.finish();
                    return;
                }
                int coachIndex = CoachAddProgramContentActivity.DEFAULT_INDEX;
                coachAddProgramContentActivity.initSignInTypes();
                return;
            default:
                NutritionistAddProgramContentActivity nutritionistAddProgramContentActivity = (NutritionistAddProgramContentActivity) this.activity;
                CommonDialogs.dismissDialog();
                // Follows the same rule as the coach branch, for the nutritionist screen.
                if (AppUtils.getSignInTypeList() == null) {
                    super.a(obj);
                    nutritionistAddProgramContentActivity.finish();
                    return;
                }
                int nutritionistIndex = NutritionistAddProgramContentActivity.DEFAULT_INDEX;
                nutritionistAddProgramContentActivity.initSignInTypes();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                // The dialog is dismissed after the toast here, while the other branches dismiss
                // it first.
                final MeCircumActivity activity = (MeCircumActivity) this.activity;
                AppUtils.showToast(activity.getResources()
                        .getString(2131755357));
                CommonDialogs.dismissDialog();
                // executeDeleteWithoutDetachingEntities removes matching rows in SQL without
                // clearing them from the greenDAO identity scope; if no row has this id, the table
                // is left unchanged.
                Repositories.circumRepository.circumDao.queryBuilder()
                        .where(CircumBeanDao.Properties.Id.eq(this.id))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                // Built and posted only after the local delete has run.
                BroadcastIntent eventMessage = new BroadcastIntent(1015, new ArrayList<>());
                int circumIndex = MeCircumActivity.DEFAULT_INDEX;
                activity.postEvent(eventMessage);
                return;
            case 1:
                final CoachAddProgramContentActivity coachActivity = (CoachAddProgramContentActivity) this.activity;
                CommonDialogs.dismissDialog();
                // The id and the list are saved together; a second success overwrites both.
                AppUtils.saveSignInTypeListId(this.id);
                HttpGetSignInTypeListBean httpGetSignInTypeListBean = (HttpGetSignInTypeListBean) obj;
                // The whole response bean is serialized with Gson under SIGN_IN_TYPE_LIST,
                // replacing any earlier value under that key.
                AppUtils.prefsEditor
                        .putString("SIGN_IN_TYPE_LIST",
                                new Gson().toJson(httpGetSignInTypeListBean,
                                        HttpGetSignInTypeListBean.class));
                // commit writes synchronously, so the stored list is in place before
                // initSignInTypes runs.
                AppUtils.prefsEditor.commit();
                int coachIndex = CoachAddProgramContentActivity.DEFAULT_INDEX;
                coachActivity.initSignInTypes();
                return;
            default:
                final NutritionistAddProgramContentActivity nutritionistActivity = (NutritionistAddProgramContentActivity) this.activity;
                CommonDialogs.dismissDialog();
                // Same storage steps as type 1, for the nutritionist screen.
                AppUtils.saveSignInTypeListId(this.id);
                HttpGetSignInTypeListBean nutritionistBean = (HttpGetSignInTypeListBean) obj;
                AppUtils.prefsEditor
                        .putString("SIGN_IN_TYPE_LIST",
                                new Gson().toJson(nutritionistBean,
                                        HttpGetSignInTypeListBean.class));
                AppUtils.prefsEditor.commit();
                int nutritionistIndex = NutritionistAddProgramContentActivity.DEFAULT_INDEX;
                nutritionistActivity.initSignInTypes();
        }
    }
}
