/*
 * Supplies plan-day rows to a RecyclerView, with one row kind fixed by the viewType given at
 * construction. Type 0 binds CoachMyStudyHasPlanDayBean items through SimpleProgramViewHolder, and
 * any other value binds NutritionistMyStudyHasPlanDayBean items through ProgramEmptyViewHolder.
 * The caller sets context, items and dateFormat before the list is laid out, and sets
 * selectedPosition to mark one row. Each row shows a two-digit day number, a date label and a
 * progress label colored by selection, today, future and a threshold of 70. Row widths come from
 * the screen width, and clicks go to AdapterClickListener with code 9 or 12.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterClickListener;
import app.nutritionist.ui.ProgramEmptyViewHolder;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanDayBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanDayBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class StudyPlanDayAdapter extends RecyclerView.Adapter {

    /**
     * Fixed per adapter and read by all three overrides, so one adapter never mixes the two row
     * kinds.
     */
    public final int viewType;
    public Context context;
    public ArrayList items;
    public Object tag;
    /**
     * Row index drawn with the selected style; RecyclerView restyles rows only when they are
     * rebound, so a change shows after the adapter is notified.
     */
    public int selectedPosition;
    /**
     * Formats every dated row that is not today; it must be set before such a row binds.
     */
    public SimpleDateFormat dateFormat;

    public StudyPlanDayAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Both kinds count the same list, so items must be set before the RecyclerView first asks for
     * the count.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();

            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        switch (viewType) {
            case 0:
                SimpleProgramViewHolder h                = (SimpleProgramViewHolder) vh;
                View                    container        = h.container;
                TextView                tvDay            = h.countText;
                TextView                tvDate           = h.dateText;
                // The holder's titleText carries the progress label and countText the day number.
                TextView                tvProgram        = h.titleText;
                StudyPlanDayAdapter     adapter          = h.adapter;
                ArrayList               dataList         = adapter.items;
                Context                 context          = adapter.context;

                // A stamp of -1 marks a day with no date yet; such rows take the placeholder
                // branch further down.
                if (((CoachMyStudyHasPlanDayBean) dataList.get(pos)).getStamp() != -1L) {
                    // Normalize both "today" and the item's timestamp to midnight
                    long timeMillis = AppUtils.startOfDay(System.currentTimeMillis());
                    // Comparing day starts lets the equality test treat any hour of the same day
                    // as today, and the later greater or less tests compare whole days.
                    long stampTime = AppUtils.startOfDay(((CoachMyStudyHasPlanDayBean) dataList.get(pos)).getStamp());

                    // Show today's date as "Today"
                    if (timeMillis == stampTime) {
                        tvDate.setText(context.getResources().getString(R.string.today));
                    }
                    // Otherwise, format the date
                    else tvDate.setText(adapter.dateFormat.format(stampTime));

                    // Check the program completion status
                    int progress = ((CoachMyStudyHasPlanDayBean) dataList.get(pos)).getProgress();
                    // Progress -1 shows unqualified whatever the date; only other values check
                    // whether the day is still ahead. For example, progress 85 today or on a past
                    // day shows the progress string with 85, while 85 on a future day shows
                    // not_done.
                    if (progress == -1) {
                        // No progress recorded
                        tvProgram.setText(context.getResources().getString(R.string.unqualified));
                    } else {
                        if (stampTime > timeMillis) {
                            // Day still in the future
                            tvProgram.setText(context.getResources().getString(R.string.not_done));
                        } else {
                            // Today or a past day: show the progress
                            tvProgram.setText(String.format(context.getResources().getString(R.string.progress), progress));
                        }
                    }

                    // Set the components' UI
                    if (adapter.selectedPosition == pos) {
                        // Selected item background
                        container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_rec_white_selected));
                        tvDate.setTextColor(ContextCompat.getColor(context, R.color.a9c68e_59a80b));
                        tvDay.setTextColor(ContextCompat.getColor(context, R.color.defb80_ff9d00));
                        tvProgram.setTextColor(ContextCompat.getColor(context, R.color.ffffff_ffffff));
                    } else {
                        // Non-selected item background
                        if (timeMillis == stampTime) {
                            // Today's item background
                            container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_rec_white_current));
                            tvDate.setTextColor(ContextCompat.getColor(context, R.color.a9c68e_59a80b));
                            tvDay.setTextColor(ContextCompat.getColor(context, R.color.ff9d00_ff9d00));
                            tvProgram.setTextColor(ContextCompat.getColor(context, R.color.ff9d00_ff9d00));
                        } else {
                            // Other items background
                            container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_rec_white_normal));
                            tvDate.setTextColor(ContextCompat.getColor(context, R.color.ffffff_ffffff));
                            tvDay.setTextColor(ContextCompat.getColor(context, R.color.cecece_5fdd1e));
                            // For an unselected day other than today: future days and progress -1
                            // use fafafa, progress below 70 uses ff6a50, and 70 or more uses
                            // fafafa. So 69 yesterday is ff6a50 and 70 is fafafa.
                            if (timeMillis < stampTime) {
                                tvProgram.setTextColor(ContextCompat.getColor(context, R.color.fafafa_fafafa));
                            } else {
                                if (progress == -1) {
                                    tvProgram.setTextColor(ContextCompat.getColor(context, R.color.fafafa_fafafa));
                                } else {
                                    if (progress < 70) {
                                        tvProgram.setTextColor(ContextCompat.getColor(context, R.color.ff6a50_ff6a50));
                                    } else {
                                        tvProgram.setTextColor(ContextCompat.getColor(context, R.color.fafafa_fafafa));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No date assigned to this day: show placeholders
                    tvProgram.setText("--");
                    // The date label shows pending_program. The colors mirror the dated branch,
                    // except that an unselected row's date uses f0f0f0_59a80b and its progress
                    // stays ffffff_ffffff.
                    tvDate.setText(context.getResources().getString(R.string.pending_program));
                    if (adapter.selectedPosition == pos) {
                        container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_rec_white_selected));
                        tvDate.setTextColor(ContextCompat.getColor(context, R.color.a9c68e_59a80b));
                        tvDay.setTextColor(ContextCompat.getColor(context, R.color.defb80_ff9d00));
                        tvProgram.setTextColor(ContextCompat.getColor(context, R.color.ffffff_ffffff));
                    } else {
                        container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_rec_white_normal));
                        tvDate.setTextColor(ContextCompat.getColor(context, R.color.f0f0f0_59a80b));
                        tvDay.setTextColor(ContextCompat.getColor(context, R.color.cecece_5fdd1e));
                        tvProgram.setTextColor(ContextCompat.getColor(context, R.color.ffffff_ffffff));
                    }
                }

                // Day number, padded to two digits
                int    days = ((CoachMyStudyHasPlanDayBean) dataList.get(pos)).getDay();
                String day;
                // Day 7 becomes "07" and day 12 stays "12"; the day number is set for dated and
                // undated rows alike.
                if (days < 10) {
                    day = "0" + days;
                } else {
                    day = days + "";
                }
                tvDay.setText(day);
                // The break keeps case 0 from falling into the nutritionist branch.
                break;

            default:

                // Mirrors case 0 field for field on NutritionistMyStudyHasPlanDayBean. cardLayout
                // takes the background, subtitleText the day number, titleText the date and
                // actionText the progress; presenter is the adapter.
                ProgramEmptyViewHolder  h2          = (ProgramEmptyViewHolder) vh;
                View                    view2       = h2.cardLayout;
                TextView                tvDay2      = h2.subtitleText;
                TextView                tvDate2     = h2.titleText;
                TextView                tvProgram2  = h2.actionText;
                StudyPlanDayAdapter     adapter2    = h2.presenter;
                ArrayList               dataList2   = adapter2.items;
                Context                 context2    = adapter2.context;

                // Same -1 no-date marker as case 0; the labels, colors and padding below follow
                // the same rules step for step.
                if (((NutritionistMyStudyHasPlanDayBean) dataList2.get(pos)).getStamp() != -1L) {
                    // Normalize both "today" and the item's timestamp to midnight
                    long timeMillis = AppUtils.startOfDay(System.currentTimeMillis());
                    long stampTime = AppUtils.startOfDay(((NutritionistMyStudyHasPlanDayBean) dataList2.get(pos)).getStamp());

                    // Show today's date as "Today"
                    if (timeMillis == stampTime) {
                        tvDate2.setText(context2.getResources().getString(R.string.today));
                    }
                    // Otherwise, format the date
                    else tvDate2.setText(adapter2.dateFormat.format(stampTime));

                    // Check the program completion status
                    int progress = ((NutritionistMyStudyHasPlanDayBean) dataList2.get(pos)).getProgress();
                    if (progress == -1) {
                        // No progress recorded
                        tvProgram2.setText(context2.getResources().getString(R.string.unqualified));
                    } else {
                        if (stampTime > timeMillis) {
                            // Day still in the future
                            tvProgram2.setText(context2.getResources().getString(R.string.not_done));
                        } else {
                            // Today or a past day: show the progress
                            tvProgram2.setText(String.format(context2.getResources().getString(R.string.progress), progress));
                        }
                    }

                    // Set the components' UI
                    if (adapter2.selectedPosition == pos) {
                        // Selected item background
                        view2.setBackground(ContextCompat.getDrawable(context2, R.drawable.shape_round_rec_white_selected));
                        tvDate2.setTextColor(ContextCompat.getColor(context2, R.color.a9c68e_59a80b));
                        tvDay2.setTextColor(ContextCompat.getColor(context2, R.color.defb80_ff9d00));
                        tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.ffffff_ffffff));
                    } else {
                        // Non-selected item background
                        if (timeMillis == stampTime) {
                            // Today's item background
                            view2.setBackground(ContextCompat.getDrawable(context2, R.drawable.shape_round_rec_white_current));
                            tvDate2.setTextColor(ContextCompat.getColor(context2, R.color.a9c68e_59a80b));
                            tvDay2.setTextColor(ContextCompat.getColor(context2, R.color.ff9d00_ff9d00));
                            tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.ff9d00_ff9d00));
                        } else {
                            // Other items background
                            view2.setBackground(ContextCompat.getDrawable(context2, R.drawable.shape_round_rec_white_normal));
                            tvDate2.setTextColor(ContextCompat.getColor(context2, R.color.ffffff_ffffff));
                            tvDay2.setTextColor(ContextCompat.getColor(context2, R.color.cecece_5fdd1e));
                            if (timeMillis < stampTime) {
                                tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.fafafa_fafafa));
                            } else {
                                if (progress == -1) {
                                    tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.fafafa_fafafa));
                                } else {
                                    // Same threshold as case 0: below 70 is ff6a50, so 69 is
                                    // highlighted and 70 is not.
                                    if (progress < 70) {
                                        tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.ff6a50_ff6a50));
                                    } else {
                                        tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.fafafa_fafafa));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No date assigned to this day: show placeholders
                    tvProgram2.setText("--");
                    tvDate2.setText(context2.getResources().getString(R.string.pending_program));
                    if (adapter2.selectedPosition == pos) {
                        view2.setBackground(ContextCompat.getDrawable(context2, R.drawable.shape_round_rec_white_selected));
                        tvDate2.setTextColor(ContextCompat.getColor(context2, R.color.a9c68e_59a80b));
                        tvDay2.setTextColor(ContextCompat.getColor(context2, R.color.defb80_ff9d00));
                        tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.ffffff_ffffff));
                    } else {
                        view2.setBackground(ContextCompat.getDrawable(context2, R.drawable.shape_round_rec_white_normal));
                        tvDate2.setTextColor(ContextCompat.getColor(context2, R.color.f0f0f0_59a80b));
                        tvDay2.setTextColor(ContextCompat.getColor(context2, R.color.cecece_5fdd1e));
                        tvProgram2.setTextColor(ContextCompat.getColor(context2, R.color.ffffff_ffffff));
                    }
                }

                // Day number, padded to two digits
                int    days2 = ((NutritionistMyStudyHasPlanDayBean) dataList2.get(pos)).getDay();
                String day2;
                if (days2 < 10) {
                    day2 = "0" + days2;
                } else {
                    day2 = days2 + "";
                }
                tvDay2.setText(day2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Context                       ctx      = this.context;
                // Inflating against parent without attaching gives the row LayoutParams of the
                // parent's type, which the width code below needs; attaching is left to
                // RecyclerView.
                View                          view     = LayoutInflater.from(ctx).inflate(R.layout.item_plan_day, parent, false);
                SimpleProgramViewHolder thisObj;

                thisObj = new SimpleProgramViewHolder(this, view);

                // Margins excluded from the available width
                int marginLeft  = (int) (10 * ctx.getResources().getDisplayMetrics().density + 0.5f);
                int marginRight = (int) (55 * ctx.getResources().getDisplayMetrics().density + 0.5f);
                // Set the item width
                ViewGroup.LayoutParams params = view.getLayoutParams();  // Obtain properties of the layout component
                // With a 1080 px screen at density 2.0, (1080 - 20 - 110) / 5.5 = 172.7, truncated
                // to 172 px per row.
                params.width = (int) (((ViewUtils.getScreenWidth(ctx)) - marginLeft - marginRight) / 5.5f);  // 5.5 items across the remaining width
                // Update the item layout
                view.setLayoutParams(params);

                // Whole-row clicks go to the shared AdapterClickListener with this adapter, code 9
                // and the new holder.
                view.setOnClickListener(new AdapterClickListener(this, 9, thisObj));
                return thisObj;

            default:

                Context                           ctx2     = this.context;
                View                              view2    = LayoutInflater.from(ctx2).inflate(R.layout.item_nutritionist_plan_day, parent, false);
                ProgramEmptyViewHolder thisObj2;

                thisObj2 = new ProgramEmptyViewHolder(this, view2);

                // Margins excluded from the available width
                int marginLeft2  = (int) (10 * ctx2.getResources().getDisplayMetrics().density + 0.5f);
                int marginRight2 = (int) (55 * ctx2.getResources().getDisplayMetrics().density + 0.5f);
                // Set the item width
                ViewGroup.LayoutParams params2 = view2.getLayoutParams();  // Obtain properties of the layout component
                params2.width = (int) (((ViewUtils.getScreenWidth(ctx2)) - marginLeft2 - marginRight2) / 5.5f);  // 5.5 items across the remaining width
                // Update the item layout
                view2.setLayoutParams(params2);

                // Same click wiring as case 0, with code 12 for nutritionist rows.
                view2.setOnClickListener(new AdapterClickListener(this, 12, thisObj2));
                return thisObj2;
        }
    }
}
