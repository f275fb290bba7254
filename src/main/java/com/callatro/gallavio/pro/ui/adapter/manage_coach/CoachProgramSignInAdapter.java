package com.callatro.gallavio.pro.ui.adapter.manage_coach;

/**
 * Holds the listener of the sign-in rows and footers of one program day; the rows themselves are drawn by the app's shared adapters.
 */
public final class CoachProgramSignInAdapter {

    private CoachProgramSignInAdapter() {
    }

    public interface OnSelectListener {
        void editSignInItem(int position);

        void deleteSignInItem(int position);

        void showDayPicker();

        void moveToPreviousDay();

        void addSignInItem();

        void confirmClearSignIns(boolean confirmed);
    }
}
