package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

public final class DetailActionListener implements NutritionistAddProgramDetailActivity.OnCreateDetail {
    public final int type;
    public final CoachHolder holder;

    public DetailActionListener(CoachHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onAction() {
        // Type 0 adds after the last entry, 2 copies the previous day. Any other type clears
        // everything, with clearing allowed.
        switch (type) {
            case 0:
                holder.onAddLast();
                break;
            case 2:
                holder.onPrevDay();
                break;
            default:
                holder.onClearAll(true);
                break;
        }
    }
}
