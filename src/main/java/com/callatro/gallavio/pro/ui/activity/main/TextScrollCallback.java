/*
 * Connects TextScrollView events to AddDynamicActivity's picker state. onScroll writes the chosen
 * position into either the sign-in type or the scope, depending on the activity's selectType, and
 * updates the matching label. onInit, picked by the mode given at construction, preselects the
 * stored value in the scroll view and refreshes it. The activity's binding must be initialized
 * first, or each path throws.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import com.callatro.gallavio.pro.view.TextScrollView;

import databinding.AddDynamicBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextScrollCallback implements TextScrollView.OnScrollListener, TextScrollView.OnInitListener {
    public final int mode;
    public final AddDynamicActivity activity;

    public TextScrollCallback(AddDynamicActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onScroll(int position, String text) {
        int type = AddDynamicActivity.DEFAULT_FLAG;
        AddDynamicActivity activity = this.activity;
        // selectType 0 means the sign-in type picker and any other value updates scope; the mode
        // field plays no part here.
        if (activity.selectType == 0) {
            activity.signInType = position;
            // Both the position and its text are kept, so a later onInit can reselect the entry by
            // name.
            String str = activity.signInTypeName = text;
            AddDynamicBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvSignInType.setText(str);
            return;
        }
        // Scope keeps only the position; its text goes straight to the label.
        activity.scope = position;
        AddDynamicBinding binding1 = activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.tvScope.setText(text);
    }

    @Override
    public void onInit() {
        int i = this.mode;
        AddDynamicActivity activity = this.activity;
        switch (i) {
            // Mode 1 reselects the scope by its stored position before redrawing.
            case 1:
                int i3 = AddDynamicActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AddDynamicBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setSelectPosition comes before refresh so the redraw shows the stored position.
                binding3.scrollView.setSelectPosition(activity.scope);
                AddDynamicBinding binding4 = activity.binding;
                if (binding4 != null) {
                    binding4.scrollView.refresh();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int i2 = AddDynamicActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no sign-in type name stored yet, the scroll view is neither preselected nor
                // refreshed.
                String str = activity.signInTypeName;
                if (str != null) {
                    AddDynamicBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scrollView.setSelectText(str);
                    AddDynamicBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.scrollView.refresh();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
