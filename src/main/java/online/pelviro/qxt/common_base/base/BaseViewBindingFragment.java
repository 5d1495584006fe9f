/*
 * Fragment base that inflates its layout once, binds the subclass's ViewBinding type by
 * reflection, and calls initView and then initData on the first onCreateView. lazyLoad runs once,
 * on the first visible dispatch that finds the view created. onResume dispatches when the
 * user-visible hint is true, and setUserVisibleHint dispatches only while the fragment is resumed.
 * A FragmentUserVisibleController coordinates nested pages: a child whose parent is hidden holds
 * back its hint behind a flag, and a parent's hint change restores or clears the hints of its
 * callback-implementing children.
 */
package online.pelviro.qxt.common_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.utils.FragmentUserVisibleController;

import org.greenrobot.eventbus.EventBus;

/**
 * ViewBinding Fragment 基类
 *
 * @param <T> 使用的 ViewBinding 类型
 * @see #initData
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends Fragment
        implements FragmentUserVisibleController.UserVisibleCallback {

    /**
     * 使用的 ViewBinding 类型
     */
    public T binding;

    public Context context;

    public IosLoadingDialog loadingDialog;

    /**
     * 日志标签（当前类名）
     */
    protected String TAG = this.getClass().getSimpleName();

    /**
     * Set between initView and initData and never cleared; dispatchVisibilityChange waits for it
     * before calling lazyLoad.
     */
    public boolean viewCreated = false;

    /**
     * Its userVisible flag is written by performVisibilityChange and read by isParentVisible. It
     * marks a child hint that was held back or cleared because of the parent and should be
     * restored when the parent shows.
     */
    public final FragmentUserVisibleController userVisibleController;

    /* 内部变量 */

    /** 缓存的根视图 */
    public View rootView;

    /** 初始懒加载未完成 */
    public boolean firstLoadPending = true;

    /**
     * The controller is constructed with this fragment passed as both arguments.
     */
    public BaseViewBindingFragment() {
        this.userVisibleController = new FragmentUserVisibleController(this, this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A recreated view returns the cached root, skipping binding, initView and initData, and
        // viewCreated stays true.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);

        // The concrete class must extend this base with its binding type, for example NewsFragment
        // extends BaseViewBindingFragment<FragmentNewsBinding>. A failed bind call is only printed
        // and leaves binding null.
        Type t = getClass().getGenericSuperclass();
        ParameterizedType p = (ParameterizedType) t;
        Class<T> tC = (Class<T>) p.getActualTypeArguments()[0];
        try {
            Method method = tC.getDeclaredMethod("bind", View.class);
            binding = (T) method.invoke(null, rootView);
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException e) {
            e.printStackTrace();
        }

        //初始化加载框
        loadingDialog = new IosLoadingDialog(context, getActivity());

        initView();
        //创建完成
        viewCreated = true;
        initData();

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragments outside a pager keep the default hint of true and so load on their first
        // resume. Pager pages with a false hint wait for setUserVisibleHint.
        if (this.userVisibleController.fragment.getUserVisibleHint()) {
            userVisibleController.callback.dispatchVisibilityChange(true, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume with a hidden dispatch, passing invokeInResumeOrPause as true to mark
        // that it came from the lifecycle.
        if (this.userVisibleController.fragment.getUserVisibleHint()) {
            userVisibleController.callback.dispatchVisibilityChange(false, true);
        }
    }

    @Override
    public void onDestroy() {
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentUserVisibleController controller = userVisibleController;
        Fragment parentFragment = controller.fragment.getParentFragment();
        // 父 fragment 不可见时推迟显示，否则分发可见性并同步子 fragment
        if (isVisibleToUser && parentFragment != null && !parentFragment.getUserVisibleHint()) {
            // Example: a child page becomes visible inside a parent page that is off screen. The
            // callback records the flag and is told the fragment is not visible, so nothing loads
            // until the parent shows and restores the child.
            controller.callback.performVisibilityChange(true);
            controller.callback.onVisibilityChanged(false);
        } else {
            // Dispatches only while resumed; before that point, onResume performs the visible
            // dispatch itself.
            if (controller.fragment.isResumed()) {
                controller.callback.dispatchVisibilityChange(isVisibleToUser, false);
            }
            // Child fragments are reached only while attached to an activity, because the child
            // fragment manager needs a host.
            if (controller.fragment.getActivity() != null) {
                List<Fragment> childFragments = controller.fragment.getChildFragmentManager().getFragments();
                if (isVisibleToUser) {
                    if (childFragments.size() > 0) {
                        for (Fragment child : childFragments) {
                            if (child instanceof FragmentUserVisibleController.UserVisibleCallback) {
                                FragmentUserVisibleController.UserVisibleCallback callback =
                                        (FragmentUserVisibleController.UserVisibleCallback) child;
                                // Only children flagged earlier get their hint back. The flag is
                                // cleared first, then setUserVisibleHint(true) re-enters the
                                // child's own logic, which now finds this parent visible, since
                                // super already stored the new hint.
                                if (callback.isParentVisible()) {
                                    callback.performVisibilityChange(false);
                                    child.setUserVisibleHint(true);
                                }
                            }
                        }
                    }
                } else if (childFragments.size() > 0) {
                    for (Fragment child : childFragments) {
                        if (child instanceof FragmentUserVisibleController.UserVisibleCallback) {
                            FragmentUserVisibleController.UserVisibleCallback callback =
                                    (FragmentUserVisibleController.UserVisibleCallback) child;
                            // When the parent hides, each visible child is flagged and set hidden,
                            // so the next show of the parent restores exactly those children.
                            if (child.getUserVisibleHint()) {
                                callback.performVisibilityChange(true);
                                child.setUserVisibleHint(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 自身可见而父 fragment 不可见时，标记等待并重置自身的 userVisibleHint
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentUserVisibleController controller = userVisibleController;
        if (controller.fragment.getUserVisibleHint()) {
            Fragment parentFragment = controller.fragment.getParentFragment();
            if (parentFragment != null && !parentFragment.getUserVisibleHint()) {
                controller.callback.performVisibilityChange(true);
                controller.callback.onVisibilityChanged(false);
            }
        }
    }

    @Override
    public boolean isParentVisible() {
        // Returns the controller's userVisible flag as last set by performVisibilityChange; the
        // loops in setUserVisibleHint use it to pick the children to restore.
        return userVisibleController.userVisible;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Calls Fragment's own setUserVisibleHint, bypassing this class's override, so the hint
        // changes without dispatching or touching children again.
        super.setUserVisibleHint(visible);
    }

    @Override
    public void dispatchVisibilityChange(boolean visible, boolean invokeInResumeOrPause) {
        // Only a visible dispatch acts, and only once: the first one that finds viewCreated true
        // runs lazyLoad and clears firstLoadPending. Trace: hint true and view created, then
        // onResume dispatches and lazyLoad runs; later pauses and resumes do nothing more.
        if (visible) {
            if (firstLoadPending && viewCreated) {
                //数据加载放到这里
                lazyLoad();
                firstLoadPending = false;
            }
        }
    }

    @Override
    public void performVisibilityChange(boolean userVisible) {
        userVisibleController.userVisible = userVisible;
    }

    /* ============================================= 核心方法区 ============================================= */

    /**
     * 获取当前页面 布局文件id(必须)
     */
    public abstract int getLayoutId();

    /**
     * 数据初始化 initView之后
     */
    public abstract void initData();

    /**
     * 初始化视图（必须） 根布局初始化完成后
     */
    public abstract void initView();

    /**
     * 懒加载（必须） 首次可见且视图已创建时调用
     */
    public abstract void lazyLoad();

    /* ============================================= 辅助方法区 ============================================= */

    /* EventBus */

    /**
     * 是否启用EventBus（父类EventBus的注册与解注册）
     *
     * @return 是否启用EventBus
     */
    public boolean isEventBusEnabled() {
        // Returning true requires @Subscribe methods in the subclass, because EventBus.register
        // throws for a class that declares none.
        return false;
    }

}
