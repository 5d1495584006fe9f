/*
 * Shows the current user's guardian details and a bind or unbind button for them. The screen
 * fetches personal info from the server when its window attaches, and again whenever a
 * ModifyInformationEvent arrives. Each response, success or failure, goes through
 * updateGuardianInfo, which fills the guardian rows and sets boundState, isGuardian and the button
 * state. Click listeners added in initData receive this activity; the two flags are public, so
 * other classes can read them.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.listeners.ChangeGuardianPhoneClickListener;
import app.listeners.GuardianDialogClickListener;
import app.listeners.ParentsInformationBackClickListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityParentsInformationBinding;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/parent_information")
public class ParentsInformationActivity extends BaseViewBindingActivity<ActivityParentsInformationBinding> {

    // 1 once the first guardian's name, ID and phone are all present
    public int boundState = 0;

    /**
     * Copied from the server's isGuardian value; false whenever no info is loaded. It decides
     * whether the bound-state button and the phone row's right image appear.
     */
    public boolean isGuardian = false;

    /**
     * Returning true lets the base class register this activity with EventBus, so
     * changeInformation receives events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread because it ends in view updates. It repeats the load from
     * onWindowAttached, so the rows refresh after details change elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent event) {
        HttpStudentUtils.getInstance().getPersonalInfo(this, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                // A network failure clears every row and resets isGuardian; the button is hidden
                // here because the null branch of updateGuardianInfo leaves it untouched.
                updateGuardianInfo(ParentsInformationActivity.this, null);
                binding.btnBind.setVisibility(View.INVISIBLE);
                XToastUtils.show2("获取家长信息失败");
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
            public void onSuccess(HttpEntity entity, String payload) {
                // Only errCode 0 counts as success; any other code clears the rows and toasts the
                // server's own message.
                if (entity.getErrCode() == 0) {
                    UserExtensionsItem item = JSON.parseObject(entity.getData(), UserExtensionsItem.class);
                    // A null parse result, for example from empty data, is handled the same as a
                    // failed request.
                    if (item != null) {
                        binding.btnBind.setVisibility(View.VISIBLE);
                        updateGuardianInfo(ParentsInformationActivity.this, item);
                    } else {
                        binding.btnBind.setVisibility(View.INVISIBLE);
                        XToastUtils.show2("获取家长信息失败");
                        updateGuardianInfo(ParentsInformationActivity.this, null);
                    }
                } else {
                    updateGuardianInfo(ParentsInformationActivity.this, null);
                    binding.btnBind.setVisibility(View.INVISIBLE);
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_parents_information);
        titleBar.setLeftClickListener(new ParentsInformationBackClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parents_information;
    }

    @Override
    public void onWindowAttached() {
        // First load of the guardian info once the window is attached; it uses the same callback
        // handling as changeInformation.
        HttpStudentUtils.getInstance().getPersonalInfo(this, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                updateGuardianInfo(ParentsInformationActivity.this, null);
                binding.btnBind.setVisibility(View.INVISIBLE);
                XToastUtils.show2("获取家长信息失败");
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
            public void onSuccess(HttpEntity entity, String payload) {
                if (entity.getErrCode() == 0) {
                    UserExtensionsItem item = JSON.parseObject(entity.getData(), UserExtensionsItem.class);
                    if (item != null) {
                        binding.btnBind.setVisibility(View.VISIBLE);
                        updateGuardianInfo(ParentsInformationActivity.this, item);
                    } else {
                        binding.btnBind.setVisibility(View.INVISIBLE);
                        XToastUtils.show2("获取家长信息失败");
                        updateGuardianInfo(ParentsInformationActivity.this, null);
                    }
                } else {
                    updateGuardianInfo(ParentsInformationActivity.this, null);
                    binding.btnBind.setVisibility(View.INVISIBLE);
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both listeners get this activity, so they can use its binding and fields such as
        // boundState and isGuardian.
        binding.btnBind.setOnClickListener(new GuardianDialogClickListener(this));
        binding.tvContactNumber.setOnClickListener(new ChangeGuardianPhoneClickListener(this));
    }

    /**
     * Static, but it writes only the given activity's fields and views. A null item clears the
     * five text rows and sets isGuardian to false, but leaves boundState, the button and the tip
     * as they were.
     */
    public static void updateGuardianInfo(ParentsInformationActivity activity, UserExtensionsItem item) {
        if (item == null) {
            activity.isGuardian = false;
            activity.binding.tvGuardianName.setRightString("");
            activity.binding.tvIdCard.setRightString("");
            activity.binding.tvContactNumber.setRightString("");
            activity.binding.tvEmergencyContactName.setRightString("");
            activity.binding.tvEmergencyContactNumber.setRightString("");
        } else {
            activity.isGuardian = item.getIsGuardian();
            String guardian1Name = item.getGuardian1Name();
            String guardian1IDMaskText = item.getGuardian1IDMaskText();
            String guardian1PhoneMaskText = item.getGuardian1PhoneMaskText();
            // An empty name, ID or phone means not bound. For example, if name and ID are set but
            // the phone text is empty, boundState becomes 0, the button shows the bind label and
            // the tip appears.
            if (TextUtils.isEmpty(guardian1Name) || TextUtils.isEmpty(guardian1IDMaskText) || TextUtils.isEmpty(guardian1PhoneMaskText)) {
                activity.boundState = 0;
                activity.binding.btnBind.setVisibility(View.VISIBLE);
                activity.binding.btnBind.setText("绑定监护人");
                activity.binding.tvTip.setVisibility(View.VISIBLE);
            } else {
                activity.boundState = 1;
                // When bound, only a guardian sees the button, which then shows the unbind label.
                // INVISIBLE still keeps its layout space.
                if (!activity.isGuardian) {
                    activity.binding.btnBind.setVisibility(View.INVISIBLE);
                } else {
                    activity.binding.btnBind.setVisibility(View.VISIBLE);
                }
                activity.binding.btnBind.setText("解绑监护人");
                activity.binding.tvTip.setVisibility(View.GONE);
            }

            activity.binding.tvGuardianName.setRightString(item.getGuardian1Name());
            activity.binding.tvIdCard.setRightString(item.getGuardian1IDMaskText());
            activity.binding.tvContactNumber.setRightString(item.getGuardian1PhoneMaskText());
            // The phone row's right image appears only when a masked phone exists and the user is
            // a guardian. With a phone present but isGuardian false, it stays hidden.
            activity.binding.tvContactNumber.setRightImgVisible(!TextUtils.isEmpty(item.getGuardian1PhoneMaskText()) && activity.isGuardian);
            // The second guardian's fields are shown in every non-null case, whatever boundState
            // is.
            activity.binding.tvEmergencyContactName.setRightString(item.getGuardian2Name());
            activity.binding.tvEmergencyContactNumber.setRightString(item.getGuardian2PhoneMaskText());
        }
    }
}
