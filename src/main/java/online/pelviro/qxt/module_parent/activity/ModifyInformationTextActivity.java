/*
 * Lets the user edit one profile value as single-line text, prefilled with the routed old value.
 * Type 1 is a phone number and every other type is plain text. initView injects the routed fields,
 * then wires the title bar's back and save listeners and a text watcher that shows the clear icon
 * only while the field holds text. initData hooks the clear icon to its listener. onWindowAttached
 * sets the input type, fills the field and gives it focus.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.system.KeyboardUtils;

import app.listeners.ModifyTextBackListener;
import app.listeners.ModifyTextClearListener;
import app.listeners.ModifyTextSaveListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityModifyInformationTextBinding;

/**
 * 包含文本输入框的基础资料界面
 */
@Route(path = "/parent/modify_information_text")
public class ModifyInformationTextActivity extends BaseViewBindingActivity<ActivityModifyInformationTextBinding> {
    public static final int TITLE_ID_OFFSET = 0;
    // ------------------------------------------------------------
    /**
     * 标题
     */
    @Autowired(name = "title")
    public String pageTitle;

    /**
     * 原字符串
     */
    @Autowired(name = "oldString")
    public String oldValue;

    /**
     * 类型
     */
    @Autowired(name = "type")
    public int type;

    /**
     * 当前TextView的Id
     */
    @Autowired(name = "tv_id")
    public int tvId;

    // ------------------------------------------------------------

    @Override
    public void initView() {
        // Injection comes first because pageTitle is read on the next line, and type and oldValue
        // are read later in onWindowAttached.
        ARouter.getInstance().inject(this); // 注入数据

        titleBar.setTitle(pageTitle);
        // titleBar的各个点击事件
        titleBar.setLeftClickListener(new ModifyTextBackListener(this)); // 界面关闭
        titleBar.setOnRightBtnClick(new ModifyTextSaveListener(this)); // 保存

        // EditText内容变化事件
        binding.etNewInformation.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // DoNothing
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // 显示清除按钮
                        if (TextUtils.isEmpty(binding.etNewInformation.getText())) {
                            binding.ivClosePhone.setVisibility(View.INVISIBLE);
                        } else {
                            binding.ivClosePhone.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // DoNothing
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information_text;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initData() {
        binding.ivClosePhone.setOnClickListener(new ModifyTextClearListener(this));
    }

    @Override
    public void onWindowAttached() {
        // 设置是否为电话
        if (type == 1) {
            // setInputType replaces the whole input type, so type 1 gets the phone keypad and
            // every other type gets the plain text class.
            binding.etNewInformation.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        } else {
            binding.etNewInformation.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        }
        // 设置原内容
        if (!TextUtils.isEmpty(oldValue)) {
            // setText also fires the text watcher added in initView, and that is what reveals the
            // clear icon for a prefilled value.
            binding.etNewInformation.setText(oldValue);
            // The cursor goes to the end of the prefilled text, so typing appends to it. For "abc"
            // the selection is 3.
            binding.etNewInformation.setSelection(oldValue.length());
        }
        // 设置获得焦点
        binding.etNewInformation.requestFocus();
        KeyboardUtils.c();
    }
}
