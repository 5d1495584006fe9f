/*
 * Shows a screen of four buttons whose clicks go to separate listener objects for power settings,
 * auto-start, battery optimization and recent tasks. initView sets up the title bar and a tip with
 * a bold heading. initData attaches one listener to each button. onWindowAttached sets the
 * battery-optimization button's label and enabled state from
 * SystemUtils.isIgnoringBatteryOptimizations.
 */
package online.pelviro.qxt.module_main.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.alibaba.android.arouter.facade.annotation.Route;

import ui.listener.BatteryOptimizeListener;
import ui.listener.PowerSettingsListener;
import ui.listener.RecentTasksListener;
import ui.listener.SystemLimitAutoStartListener;
import ui.listener.SystemLimitCloseListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SystemUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivitySystemLimitSettingBinding;

/**
 * @description: 系统权限设置界面
 * @Route 路由地址 /main/limit_setting，跳转时可通过该路径进行跳转
 */
@Route(path = "/main/limit_setting")
public class SystemLimitSettingActivity extends BaseViewBindingActivity<ActivitySystemLimitSettingBinding> {

    @Override
    public void initView(){
        // The left title-bar click goes to SystemLimitCloseListener, which is given this activity.
        titleBar.setLeftClickListener(new SystemLimitCloseListener(this));
        titleBar.setTitle("系统权限设置");
        // The whitelist check runs only on API 23 (M) and above. Here its result is only logged;
        // the button state is set in onWindowAttached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            LogUtils.logError("电池白名单:"+SystemUtils.isIgnoringBatteryOptimizations(this));
        }
        SpannableString spannableString = new SpannableString("温馨提示：如果未能找到设置开关，请到手机的权限设置中，找到相关设置并开启。");
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The span end is exclusive, so only the first four characters, "温馨提示", are bold and the
        // full-width colon at index 4 stays plain.
        spannableString.setSpan(styleSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTip.setText(spannableString);
    }
    @Override
    public int getLayoutId(){
        return R.layout.activity_system_limit_setting;
    }
    @Override
    public void onWindowAttached(){
        // Below API 23 the check is skipped, and the button gets a not-supported label and is
        // disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // When already whitelisted, the button is disabled, so the BatteryOptimizeListener set
            // in initData does not fire. Otherwise it is enabled again, because each run of this
            // method sets both states explicitly.
            if (SystemUtils.isIgnoringBatteryOptimizations(this)){
                binding.btnBattery1.setText("已开启");
                binding.btnBattery1.setEnabled(false);
                binding.btnBattery1.setClickable(false);
            }else {
                binding.btnBattery1.setText("开启");
                binding.btnBattery1.setEnabled(true);
                binding.btnBattery1.setClickable(true);
            }
        }else {
            binding.btnBattery1.setText("该手机暂无不支持设置");
            binding.btnBattery1.setEnabled(false);
            binding.btnBattery1.setClickable(false);
        }
    }

    @Override
    public void initData(){
        binding.btnBattery.setOnClickListener(new PowerSettingsListener(this));
        binding.btnAutoRun.setOnClickListener(new SystemLimitAutoStartListener(this));
        // btnBattery1 is the button whose label and enabled state onWindowAttached manages. The
        // other three buttons are always clickable.
        binding.btnBattery1.setOnClickListener(new BatteryOptimizeListener(this));
        binding.btnMenu.setOnClickListener(new RecentTasksListener(this));
    }
}
