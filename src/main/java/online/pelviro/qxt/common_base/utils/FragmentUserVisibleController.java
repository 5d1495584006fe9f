/*
 * Holds a Fragment, a UserVisibleCallback and a mutable userVisible flag that starts false. The
 * code here only stores them and declares the two interfaces. It contains no visibility logic of
 * its own and never changes userVisible itself.
 */
package online.pelviro.qxt.common_base.utils;

import androidx.fragment.app.Fragment;

/**
 * Fragment的用户可见性监听管理工具
 */
public class FragmentUserVisibleController {
    public final Fragment fragment;
    public final UserVisibleCallback callback;
    public boolean userVisible;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public interface UserVisibleCallback {
        boolean isParentVisible();

        void onVisibilityChanged(boolean contextVisible);

        void dispatchVisibilityChange(boolean visible, boolean skipAncestorFragment);

        void performVisibilityChange(boolean contextVisible);
    }

    public interface OnUserVisibleListener {
    }
}
