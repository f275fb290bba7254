/*
 * A non-cancelable dialog fragment that shows an optional title, a message and two buttons, and
 * forwards button presses to an OnDialogListener. Text set before the view exists is kept in
 * fields and applied in onViewCreated; text set afterwards updates the views at once through the
 * same setters. A showing flag guards show() against adding the instance twice, and it is cleared
 * on dismiss and on view destruction. onActivityCreated gives the window a transparent background
 * and a dimmed backdrop, and onStart sizes it to 80% of the screen width.
 */
package com.callatro.gallavio.pro.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.callatro.gallavio.pro.R;

import common.BackKeyListener;
import common.ButtonClickListener;

public class HintDataDialogFragment extends DialogFragment {
    /**
     * Always true from the constructor, so the backdrop dim amount is always 0.5.
     */
    public final boolean dimBackground;
    public TextView titleView;
    public TextView messageView;
    /**
     * Set directly or through setOnDialogListener; the field is not written to saved state.
     */
    public OnDialogListener dialogListener;
    public TextView positiveButton;
    public TextView negativeButton;
    public LinearLayout buttonContainer; // 底部按钮的父布局
    public CharSequence titleText;
    /**
     * The empty defaults leave views as the layout made them, because the setters change a view
     * only for non-empty or null text.
     */
    public CharSequence messageText = "";
    /**
     * Passed to TextView.setTextSize(float), which reads it as scaled pixels.
     */
    public int titleSize = 14;
    public String positiveText = "";
    public String negativeText = "";
    public TextView extraView;
    public boolean messageCentered = false;

    public HintDataDialogFragment() {
        this.dimBackground = true;
    }

    public static HintDataDialogFragment newInstance() {
        return new HintDataDialogFragment();
    }

    /**
     * Keeps the current title size, which is 14 unless changed.
     */
    public final HintDataDialogFragment setTitle(CharSequence titleText) {
        setTitleText(titleText, this.titleSize);
        return this;
    }

    public final HintDataDialogFragment setContent(CharSequence messageText, boolean centered) {
        setMessage(messageText, centered);
        return this;
    }

    public final HintDataDialogFragment setOnDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    /**
     * Uses the same tag that the direct two-argument calls in this package pass.
     */
    public final void show(FragmentManager fragmentManager) {
        show(fragmentManager, "HintDataDialogFragment");
    }

    /**
     * Stores the values first and touches the view only if it exists; before onViewCreated, that
     * method applies them. Non-empty text shows the view, null hides it, and an empty string
     * leaves the text and visibility as they were. Alignment is applied whenever the view exists.
     */
    public final void setMessage(CharSequence messageText, boolean centered) {
        this.messageText = messageText;
        this.messageCentered = centered;
        if (this.messageView != null) {
            if (messageText != null && !messageText.equals("")) {
                this.messageView.setVisibility(View.VISIBLE);
                this.messageView.setText(this.messageText);
            } else if (this.messageText == null) {
                this.messageView.setVisibility(View.GONE);
            }

            if (this.messageCentered) {
                this.messageView.setGravity(Gravity.CENTER);
            } else {
                this.messageView.setGravity(Gravity.CENTER_VERTICAL);
            }
        }
    }


    /**
     * Same rules as setMessage, except that the size is applied only together with non-empty text.
     */
    public final void setTitleText(CharSequence titleText, int titleSize) {
        this.titleText = titleText;
        this.titleSize = titleSize;
        if (this.titleView != null) {
            if (titleText != null && !titleText.equals("")) {
                this.titleView.setVisibility(View.VISIBLE);
                this.titleView.setText(this.titleText);
                this.titleView.setTextSize(titleSize);
            } else if (this.titleText == null) {
                this.titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the dialog's show, cancel and dismiss listeners, then makes the window background
     * transparent and sets the dim amount.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            this.getDialog().setOnShowListener((DialogInterface.OnShowListener) null);
            this.getDialog().setOnCancelListener((DialogInterface.OnCancelListener) null);
            this.getDialog().setOnDismissListener((DialogInterface.OnDismissListener) null);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                DisplayMetrics outMetrics = new DisplayMetrics();
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams params = dialogWindow.getAttributes();
                if (this.dimBackground) {
                    params.dimAmount = 0.5F;
                } else {
                    params.dimAmount = 0.0F;
                }

                dialogWindow.setAttributes(params);
            }

        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = this.requireContext();
        int theme = 2131820790;
        Dialog dialog = new Dialog(context, theme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(this));
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The two-argument inflate attaches the view to a non-null container and then returns the
        // container instead of the inflated view.
        return inflater.inflate(2131427529, container);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets the same instance be shown again once its view is gone.
        this.showing = false;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        this.showing = false;
    }


    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Registers the fragment itself as dismiss listener after onActivityCreated cleared
            // it, so closing the dialog reaches onDismiss and resets showing.
            dialog.setOnDismissListener(this);
            DisplayMetrics outMetrics = new DisplayMetrics();
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                android.view.Window window = dialog.getWindow();
                if (window != null) {
                    // The width is 80% of the display width, so 1080 px gives 864; the height
                    // wraps the content.
                    dialog.getWindow().setLayout((int) (outMetrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        this.titleView = (TextView) view.findViewById(R.id.dialogTitle);
        this.positiveButton = (TextView) view.findViewById(R.id.positiveButton);
        this.negativeButton = (TextView) view.findViewById(R.id.negativeButton);
        this.messageView = (TextView) view.findViewById(R.id.message);
        this.extraView = (TextView) view.findViewById(R.id.extra);
        this.buttonContainer = view.findViewById(R.id.buttonPanel); // 初始化按钮容器

        // Both buttons are dereferenced without a null check, so the layout must contain both ids.
        positiveButton.setOnClickListener(new ButtonClickListener(this, 0));
        negativeButton.setOnClickListener(new ButtonClickListener(this, 1));
        if (buttonContainer != null) {
            // Keeps the start and end padding of the button row but removes its top and bottom
            // padding.
            buttonContainer.setPadding(buttonContainer.getPaddingStart(), 0, buttonContainer.getPaddingEnd(), 0);
        }

        // The stored values are fed back through the setters, so text set before the view existed
        // now reaches the views.
        CharSequence currentTitle = this.titleText;
        CharSequence currentMessage = this.messageText;
        boolean currentMessageCentered = this.messageCentered;
        String currentPositiveText = this.positiveText;
        String currentNegativeText = this.negativeText;

        setTitleText(currentTitle, titleSize);
        // The extra view is always hidden; nothing here makes it visible.
        if (this.extraView != null) {
            this.extraView.setVisibility(View.GONE);
        }

        setMessage(currentMessage, currentMessageCentered);
        this.positiveText = currentPositiveText;
        if (this.positiveButton != null) {
            // Non-empty text shows the button and sets its text. Null makes it INVISIBLE, so it
            // still takes space. The default empty string leaves the layout's own text and
            // visibility.
            if (currentPositiveText != null && !currentPositiveText.equals("")) {
                this.positiveButton.setVisibility(View.VISIBLE);
                this.positiveButton.setText(this.positiveText);
            } else if (this.positiveText == null) {
                this.positiveButton.setVisibility(View.INVISIBLE);
            }
        }

        this.negativeText = currentNegativeText;
        if (this.negativeButton != null) {
            if (currentNegativeText != null && !currentNegativeText.equals("")) {
                this.negativeButton.setVisibility(View.VISIBLE);
                this.negativeButton.setText(this.negativeText);
            } else if (this.negativeText == null) {
                // A null negative text uses GONE, unlike the positive button, so this button frees
                // its space.
                this.negativeButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * True from a successful show() until dismiss, onDismiss or onDestroyView.
     */
    public boolean showing = false;

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Exceptions from the fragment transaction, such as showing after state is saved, are
        // logged and swallowed, and they leave showing false.
        try {
            // A second show() while showing only logs. If the fragment is already added, the flag
            // is set without adding it again.
            if (!this.showing) {
                Log.e("com.callatro.gallavio.pro.permission.HintDataDialogFragment", "显示");
                if (!this.isAdded()) {
                    super.show(fragmentManager, tag);
                }

                this.showing = true;
            } else {
                Log.e("com.callatro.gallavio.pro.permission.HintDataDialogFragment", "不显示");
            }

        } catch (Exception exception) {
            Log.e("com.callatro.gallavio.pro.permission.HintDataDialogFragment", "显示异常");
            exception.printStackTrace();
        }

    }

    @Override
    public final void dismiss() {
        try {
            // The flag is cleared before dismissing, so it is reset even if super.dismiss()
            // throws.
            this.showing = false;
            super.dismiss();
        } catch (Exception exception) {
            Log.e("com.callatro.gallavio.pro.permission.HintDataDialogFragment", "关闭异常");
            exception.printStackTrace();
        }
    }


    /**
     * Implementers may override either pair: the default click methods forward to
     * onSucceedListener or onCancelListener with a null view, and those do nothing by default.
     */
    public interface OnDialogListener {
        default void onPositiveClick() {
            onSucceedListener(null);
        }

        default void onNegativeClick() {
            onCancelListener(null);
        }

        default void onSucceedListener(View view) {
        }

        default void onCancelListener(View view) {
        }
    }

}
