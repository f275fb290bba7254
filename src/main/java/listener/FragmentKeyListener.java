/*
 * Handles key events on the friend tab's view so that an open popup menu is dismissed first.
 * target must be a MainFriendFragment, because onKey casts it without checking type.
 */
package listener;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.callatro.gallavio.pro.ui.fragment.main.MainFriendFragment;

/**
 * Back key of the friend tab (type 1, target MainFriendFragment): a back key-up closes the open
 * "+" menu first.
 */
public final class FragmentKeyListener implements View.OnKeyListener {
    public final int type;
    public final Object target;

    public FragmentKeyListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        MainFriendFragment fragment = (MainFriendFragment) target;
        // Only a back key-up is acted on. Returning true consumes it so it is not handled further;
        // every other key, or no menu showing, returns false and default handling runs.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            PopupWindow window = fragment.popupMenu;
            if (window != null && window.isShowing()) {
                window.dismiss();
                return true;
            }
        }
        return false;
    }
}
