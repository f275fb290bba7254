/*
 * Runs one of two jobs on MeTotalScoreActivity. Type 0 computes the total from scoreList with
 * scoreUtil and animates scoreView to it. Any other type records the top layout height, score
 * layout width and score text size on the activity, then sends message 1000 to its handler.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.ui.activity.me.MeTotalScoreActivity;

final public class TotalScoreRunnable implements Runnable {

    public final int type;
    public final MeTotalScoreActivity activity;

    public TotalScoreRunnable(MeTotalScoreActivity mts, int i) {
        this.type = i;
        this.activity = mts;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeTotalScoreActivity mts = this.activity;
                mts.scoreView.animateScore(mts.scoreUtil.calcTotalScore(mts.scoreList), 1000L);
                mts.scoreView.invalidate();
                return;
            default:
                MeTotalScoreActivity me = this.activity;
                // getWidth is 0 before the view has been laid out, so running this earlier stores
                // 0 as scoreWidth.
                me.topHeight = me.topLayout.getLayoutParams().height;
                me.scoreWidth = me.scoreLayout.getWidth();
                me.scoreTextSize = me.scoreText.getTextSize();
                // The message is sent only after all three fields are set.
                me.handler.sendEmptyMessage(1000);
        }
    }
}
