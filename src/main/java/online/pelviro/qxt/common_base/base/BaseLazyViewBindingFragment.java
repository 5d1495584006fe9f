/*
 * Fragment base that inflates its layout once, binds the subclass's ViewBinding type by
 * reflection, then runs initView and initData. lazyLoad runs at most once, as soon as the view
 * exists and the user-visible hint has been true. A hint that arrives before the view exists only
 * sets pendingLazyLoad, which onCreateView then consumes; a hint that arrives after the view
 * exists triggers loading directly. EventBus registration spans onStart to onDestroy when a
 * subclass enables it.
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

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public abstract class BaseLazyViewBindingFragment<T extends ViewBinding> extends Fragment {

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

    /** 是否欠懒加载（在 setUserVisibleHint 中被请求，于 onCreateView 中执行） */
    public boolean pendingLazyLoad = false;

    /** 缓存的根视图 */
    public View rootView;

    /** 是否已完成{@link #onCreateView} */
    public boolean viewCreated;

    /** 是否已完成 {@link #lazyLoad} */
    public boolean dataLoaded;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreateView needs it for the loading dialog, and onCreate always
        // runs first.
        context = getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A recreated view returns the cached root, so binding, initView, initData and the lazy
        // check are not repeated.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);

        // The concrete class must extend this base with a concrete type, for example MyFragment
        // extends BaseLazyViewBindingFragment<FragmentMyBinding>, so that
        // FragmentMyBinding.bind(rootView) is invoked. A subclass of a non-generic subclass fails
        // the cast. Failures of the bind call are only printed and leave binding null.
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

        initView(rootView);
        initData();
        // 如果有机会执行懒加载
        if (pendingLazyLoad && !viewCreated && !dataLoaded) {
            // viewCreated is still false on this first pass, so the check reduces to whether a
            // visible hint arrived earlier and nothing has loaded yet. Trace: a hint of true
            // before creation sets pendingLazyLoad, then lazyLoad runs here right after initData.
            lazyLoad();
            dataLoaded = true;
        }
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregistering only here means subscribers keep receiving events while the fragment is
        // stopped.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Registration happens before super.onStart, and the isRegistered check keeps repeated
        // onStart calls from registering twice.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 尝试懒加载的手动控制
        // 当 userVisibleHint 为 true 且视图未创建——>标记待懒加载
        if (!viewCreated && !dataLoaded && isVisibleToUser) {
            // A false hint changes nothing in either branch. Once dataLoaded is set, both branches
            // are skipped for the rest of the fragment's life.
            pendingLazyLoad = true;
        }
        // 当 userVisibleHint 为 true 且视图已创建(不一定是切换)——> 加载数据
        if (viewCreated && !dataLoaded && isVisibleToUser) {
            // Covers a pager page whose view was created while off screen: the first time it
            // becomes visible, its data loads.
            lazyLoad();
            dataLoaded = true;
        }
    }

    /* ============================================= 核心方法区 ============================================= */

    /** 获取当前页面 布局文件id(必须) */
    public abstract int getLayoutId();

    /** 初始化数据 */
    public abstract void initData();

    /** 根布局初始化完成后（必须） */
    public abstract void initView(View rootView);

    /** 懒加载 */
    public abstract void lazyLoad();

    /* ============================================= 辅助方法区 ============================================= */

    /* EventBus */

    /**
     * 是否启用EventBus（父类EventBus的注册与解注册）
     *
     * @return 是否启用EventBus
     */
    public boolean isEventBusEnabled() {
        // Returning true requires the subclass to declare @Subscribe methods, because
        // EventBus.register throws for a class that has none.
        return false;
    }
}
