/*
 * Shows one editor for a single parent profile field, chosen by the routed type. Types 2 and 3 get
 * a dictionary-backed spinner, type 4 an embedded date picker, type 7 a yes/no choice with
 * multi-line text, and type 8 plain multi-line text. initView must run ARouter injection first so
 * that pageTitle, oldValue, tipText, type and tvId are filled before onWindowAttached reads them.
 * Spinner entries come from a Get_Dicts request whose results are appended to dictEntities and
 * dictTexts. The listeners created here receive this activity, so they can reach its public fields
 * such as sex, folk, tempValue and tvId.
 */
package online.pelviro.qxt.module_parent.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.GenderSpinnerListener;
import app.listeners.MinoritySpinnerListener;
import app.listeners.ModifyInfoCloseListener;
import app.listeners.ModifyInfoCustomListener;
import app.listeners.ModifyInformationBirthdayListener;
import app.listeners.ModifyInformationRadioListener;
import app.listeners.ModifyInformationSubmitListener;
import app.listeners.TimeSelectIgnoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityModifyInformationMultipleBinding;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/*
 * 家长-基础资料编辑-输入页面
 */
@Route(path = "/parent/activity_modify_information_multiple")
public class ModifyInformationMultipleActivity extends BaseViewBindingActivity<ActivityModifyInformationMultipleBinding> {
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
     * 提示字符串
     */
    @Autowired(name = "tipStr")
    public String tipText;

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
    /**
     * 当前选择的性别
     */
    public String sex;
    /**
     * 当前选择的民族
     */
    public String folk;
    /**
     * 字典的值列表
     */
    public final List<String> dictTexts = new ArrayList<>();
    /**
     * 字典列表
     */
    public final List<DictEntity> dictEntities = new ArrayList<>();
    /**
     * 临时字符串
     */
    public String tempValue;

    @Override
    public void initView() {
        // This must come before setTitle. The routed fields stay at their defaults until this call
        // copies the Intent extras, so the title and every type check in onWindowAttached depend
        // on it.
        ARouter.getInstance().inject(this); // 注入数据

        titleBar.setTitle(pageTitle);
        // titleBar的各个点击事件
        titleBar.setLeftClickListener(new ModifyInfoCloseListener(this)); // 界面关闭
        titleBar.setOnRightBtnClick(new ModifyInformationSubmitListener(this)); // 提交表单
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information_multiple;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // Do-Nothing
    }

    @Override
    public void onWindowAttached() {
        // Types 2 and 3 share the same spinner container. They differ only in the dictionary code
        // requested and in which field, sex or folk, keeps the prefilled value. Any other type
        // leaves that container as the layout sets it.
        if (type == 2) {
            binding.llNationSelectContainer.setVisibility(View.VISIBLE);
            loadDictionary("Sexes");
            // 根据原字符串是否为空，设置SpinnerView中的内容，然后保存字符串
            if (!TextUtils.isEmpty(oldValue)) {
                binding.spinner.setText(oldValue);
                sex = oldValue;
            }
            // 设置Spinner监听
            binding.spinner.a = new GenderSpinnerListener(this);
        }
        // 民族选择相关
        if (type == 3) {
            binding.llNationSelectContainer.setVisibility(View.VISIBLE);
            loadDictionary("Folk");
            if (!TextUtils.isEmpty(oldValue)) {
                binding.spinner.setText(oldValue);
                folk = oldValue;
            }
            binding.spinner.a = new MinoritySpinnerListener(this);
        }
        if (type == 4) {
            // 日期选择 Date Select
            binding.llDateSelectContainer.setVisibility(View.VISIBLE);
            Calendar selectedDate = null;
            // oldValue is expected as yyyy-MM-dd, for example "2015-06-01". SimpleDateFormat is
            // lenient by default, so "2015-13-01" rolls over to 2016-01-01 instead of failing.
            // Text that cannot be parsed at all is only logged and leaves selectedDate null.
            if (!TextUtils.isEmpty(oldValue)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                try {
                    Date date = sdf.parse(oldValue);
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        selectedDate = calendar;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // 设置到控件
            if (selectedDate == null) {
                selectedDate = Calendar.getInstance();
            }
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January and 11 is December. The allowed
            // range is therefore 1 January 1990 to 31 December 2025. set(y, m, d) keeps the time
            // of day taken from getInstance.
            startDate.set(1990, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2025, 11, 31);
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(
                    this,
                    TimeSelectIgnoreListener.INSTANCE
            );
            PickerOptions options = timePickerBuilder.a;
            // 设置布局
            options.n = R.layout.layout_picker_view_custom;
            options.c = ModifyInfoCustomListener.INSTANCE;
            // 设置回调
            options.b = new ModifyInformationBirthdayListener(this);
            // 设置显示日期
            options.d = new boolean[]{true, true, true, false, false, false};
            options.h = "";
            options.i = "";
            options.j = "";
            options.k = "";
            options.l = "";
            options.m = "";
            options.r = Color.parseColor("#F6F6F6");
            options.q = 19;
            options.s = 4.0F;
            // 设置选中日期
            options.e = selectedDate;
            options.v = 3;
            options.u = WheelView.DividerType.WRAP;
            // 设置允许选择日期范围：[最早日期，最晚日期]
            options.f = startDate;
            options.g = endDate;
            // 设置TimePicker附着的控件
            options.o = binding.llDateSelectContainer;
            options.t = false;
            TimePickerView pickerView = new TimePickerView(options);
            pickerView.e(false);
            pickerView.c();
            // 未显示时附着到容器并显示
            if (!pickerView.d()) {
                pickerView.i = true;
                ViewGroup rootView = pickerView.c;
                pickerView.e.o.addView(rootView);
                if (pickerView.l) {
                    pickerView.b.startAnimation(pickerView.h);
                }
                pickerView.c.requestFocus();
            }
        } else {
            // For any type other than 4 the date container is hidden. Types 7 and 8 below do the
            // same for their own containers, and type holds one value, so at most one of these
            // three sections is visible.
            binding.llDateSelectContainer.setVisibility(View.GONE);
        }
        // 是/否选择及多行输入相关
        if (type == 7) {
            binding.llSelectAndTextContainer.setVisibility(View.VISIBLE);
            // 设置提示
            if (!TextUtils.isEmpty(tipText)) {
                binding.etMultiLine.setHintText(tipText);
            }
            // 设置值
            if (!TextUtils.isEmpty(oldValue)) {
                binding.rbChooseNo.setChecked(false);
                binding.rbChooseYes.setChecked(true);
                binding.etMultiLine.setContentText(oldValue);
                binding.etMultiLine.setVisibility(View.VISIBLE);
            } else {
                binding.rbChooseNo.setChecked(true);
                binding.rbChooseYes.setChecked(false);
                binding.etMultiLine.setVisibility(View.GONE);
            }
            binding.radioGroup.setOnCheckedChangeListener(
                    new ModifyInformationRadioListener(this)
            );
        } else {
            binding.llSelectAndTextContainer.setVisibility(View.GONE);
        }
        // 多行文本输入相关
        if(type == 8){
            binding.llMultiTextContainer.setVisibility(View.VISIBLE);
            // 设置提示
            if (!TextUtils.isEmpty(tipText)) {
                binding.etMulti.setHintText(tipText);
            }
            // 设置值
            if (!TextUtils.isEmpty(oldValue)) {
                binding.etMulti.setContentText(oldValue);
            }
        } else {
            binding.llMultiTextContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 发送网络请求获取字典的值
     */
    public final void loadDictionary(String dictType) {
        HttpStudentUtils.getInstance();
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.show2("获取民族列表失败，请退出重试");
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String data) {
                // An errCode of 0 counts as success. The data string is parsed as a JSON array of
                // DictEntity and appended to dictEntities. The loop then walks the whole of
                // dictEntities, not only the batch just parsed, adding each text to dictTexts
                // before the list goes to the spinner.
                if (entity.getErrCode() == 0) {
                    List<DictEntity> dictEntityList = JSON.parseArray(entity.getData(), DictEntity.class);
                    dictEntities.addAll(dictEntityList);
                    for (DictEntity item : dictEntities) {
                        dictTexts.add(item.getDictText());
                    }
                    binding.spinner.j(dictTexts);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        };
        // The object is created ordered. putAndGetToken is given its backing map, so any entry it
        // puts there becomes part of params. The returned token is added after that, so it comes
        // last in the serialized JSON.
        JSONObject params = new JSONObject(true);
        String token = CommonUtils.putAndGetToken(params.getInnerMap(), "ownerCode", dictType);
        params.put("token", token);
        // The serialized parameters are sent under the method name Get_Dicts, and the outcome
        // arrives in the callback defined above.
        NetUtils.getInstance().request(this, "Get_Dicts", params.toJSONString(), callBack);
    }
}
