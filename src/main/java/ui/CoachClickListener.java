package ui;

import com.callatro.gallavio.pro.base.BaseFragment;

/**
 * Listener of a main-screen tab fragment (owner); its request ends in NutritionistResultCallback
 * type 13, which posts event 1040 on owner.activity, the MainActivity.
 */
public final class CoachClickListener {
    public final BaseFragment owner;

    public CoachClickListener(BaseFragment owner) {
        this.owner = owner;
    }
}
