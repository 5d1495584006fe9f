/*
 * Activity base that wraps every screen in a shared frame with a title bar and an error panel.
 * onCreate inflates that frame and places the subclass layout in its flContent container. It then
 * binds the subclass's ViewBinding type to that layout by reflection, sets the status bar, creates
 * the loading dialog, and calls initView and then initData. Overridable flags enable hiding the
 * keyboard on outside taps, EventBus registration and starting ClearAppFileService, and
 * getResources applies the app-wide font scale.
 */
package online.pelviro.qxt.common_base.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.utils.StatusBarUtils;

import app.refresh.ActivityBackListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.custom.MyTitleBar;
import online.pelviro.qxt.common_base.databinding.ActivityBaseViewBindingBinding;
import online.pelviro.qxt.common_base.service.ClearAppFileService;

import org.greenrobot.eventbus.EventBus;

/**
 * ViewBinding Activity 基类
 *
 * @param <T> 使用的 ViewBinding 类型
 * @see #initData
 */
public abstract class BaseViewBindingActivity<T extends ViewBinding> extends FragmentActivity {

    /**
     * Set to the activity itself at the start of onCreate, before initView and initData run.
     */
    public Context context;

    /**
     * 使用的 ViewBinding 类型
     */
    public T binding;

    /**
     * 标题栏
     */
    public MyTitleBar titleBar;

    /**
     * 加载弹窗
     */
    public IosLoadingDialog loadingDialog;

    /**
     * Binding of the shared frame. The binding field covers only the subclass layout, so the title
     * bar and the error panel are reached through this one.
     */
    public ActivityBaseViewBindingBinding baseBinding;

    /**
     * onWindowAttached is called from here, after onCreate has finished, so it suits work that
     * needs the attached window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onWindowAttached();
    }

    /**
     * 活动窗口绑定完成后（必须）
     */
    public abstract void onWindowAttached();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        //基类布局
        baseBinding = ActivityBaseViewBindingBinding.inflate(getLayoutInflater());

        //子类布局
        View rootView = getLayoutInflater().inflate(getLayoutId(), null);

        //加入基类布局
        baseBinding.flContent.addView(rootView);

        //设置内容视图
        setContentView(baseBinding.getRoot());

        // The subclass layout was inflated without a parent, so its root's XML layout attributes
        // are dropped and flContent's defaults apply. bind is invoked on that subclass root, not
        // on the frame, and the concrete class must name its binding type directly, for example
        // LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding>. A failed bind is
        // only printed and leaves binding null.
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

        //标题栏

        titleBar = baseBinding.titleBar;

        //设置状态栏
        setStatusBar();

        //初始化加载框
        loadingDialog = new IosLoadingDialog(context, this);

        initView();
        initData();

        // Checked on every onCreate, so a recreated activity starts the service again.
        if (isClearFileServiceEnabled()) {
            startService(new Intent(this, ClearAppFileService.class));
        }
    }

    /* ============================================= 基类重写方法区 ============================================= */

    // region 基类重写方法区

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and the event always goes on to super, so the tap still
        // reaches its target after the keyboard hides.
        if (isTouchOutsideHideKeyboard()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                boolean flag = v instanceof EditText;
                // 仅当焦点在输入框且点击位置在其外部时隐藏软键盘
                boolean outside = false;
                if (flag) {
                    // The focused field's window rectangle is compared with the touch point using
                    // strict bounds, so a touch on an edge counts as outside. For example, a field
                    // at (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280; a tap at
                    // (50, 240) hides the keyboard and one at (250, 240) does not.
                    int[] l = {0, 0};
                    v.getLocationInWindow(l);
                    int left = l[0];
                    int top = l[1];
                    int bottom = top + v.getHeight();
                    int right = left + v.getWidth();
                    outside = !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
                }
                if (outside) {
                    IBinder token = v.getWindowToken();
                    if (token != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard shown with
                        // SHOW_FORCED stays up.
                        imm.hideSoftInputFromWindow(token, 2);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup. Each call applies a configuration reset to defaults whose
        // fontScale comes from BaseApplication, so text size follows the app's setting rather than
        // the system's. BaseApplication.instance must already be set.
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = BaseApplication.instance.getFontScale();
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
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
        // Registers before super.onStart and unregisters only in onDestroy, so subscribers also
        // receive events while stopped. The isRegistered checks prevent a double registration.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    // 暂未用到
    @Override
    public void onStop() {
        super.onStop();

    }

    // endregion

    /* ============================================= 内部方法区 ============================================= */

    // region 内部方法区

    public void hideErrorView() {
        // Hides only the error panel; the subclass content in flContent stays as it was.
        baseBinding.rlError.setVisibility(View.GONE);
    }

    /**
     * Overridable; onCreate calls it once, after the frame becomes the content view and before
     * initView.
     */
    public void setStatusBar() {
        StatusBarUtils.e(this);
    }

    /**
     * Shows the panel with the given text and binds its rbRequest button to an
     * ActivityBackListener for this activity.
     */
    public void showErrorView(String error) {
        baseBinding.rlError.setVisibility(View.VISIBLE);
        baseBinding.tvError.setText(error);
        baseBinding.rbRequest.setOnClickListener(new ActivityBackListener(BaseViewBindingActivity.this));
    }

    // endregion

    /* ============================================= 核心方法区 ============================================= */

    // region 核心方法区

    /**
     * 获取当前页面 布局文件id(必须）
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图（必须）
     * 在 {@link #onCreate} 的末尾调用
     * 视图绑定完毕，可以进行UI赋值等操作
     */
    public abstract void initView();

    /**
     * 初始化数据（必须）
     * 在 {@link #onCreate} 的末尾调用
     * 加载完毕布局文件，可以进行数据加载等操作
     */
    public abstract void initData();

    public void onRetry() {
    }

    // endregion

    /* ============================================= 辅助方法区 ============================================= */

    // region 辅助方法区

    /**
     * 点击外部区域时是否隐藏软键盘
     *
     * @return 点击外部区域时是否隐藏软键盘
     */
    public boolean isTouchOutsideHideKeyboard() {
        // Off by default; returning true enables the outside-tap check in dispatchTouchEvent.
        return false;
    }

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

    /* Service */

    /**
     * 是否启动 {@link ClearAppFileService}
     *
     * @return 是否启动
     */
    public boolean isClearFileServiceEnabled() {
        return false;
    }

    // endregion

}
