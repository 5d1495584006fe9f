package online.pelviro.qxt.module_teacher.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.util.List;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.event.SocketStatus;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.databinding.FragmentTeacherPersonalCenterBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherHeadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import teacher.fragment.listener.InstructionManualClickListener;
import teacher.fragment.listener.LessonPlanManageClickListener;
import teacher.fragment.listener.MonthSignDetailClickListener;
import teacher.fragment.listener.MyAchievementClickListener;
import teacher.fragment.listener.MyEvaluationClickListener;
import teacher.fragment.listener.MyMessageClickListener;
import teacher.fragment.listener.PersonalCenterPermissionClickListener;
import teacher.fragment.listener.PersonalCenterRefreshListener;
import teacher.fragment.listener.SettingClickListener;
import teacher.fragment.listener.UserAccountClickListener;

/**
 * 我的: the teacher's name, agency and head image, the unread-message badge, and the entries to
 * messages, settings, scan login, account, attendance, plans, achievements, evaluations and the
 * manual.
 */
public class PersonalCenterFragment extends BaseLazyViewBindingFragment<FragmentTeacherPersonalCenterBinding> {

    public BadgeView messageBadge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_personal_center;
    }

    @Override
    public void initView(View rootView) {
        messageBadge = new BadgeView(context);
        messageBadge.c(binding.rlMessage);
        messageBadge.a(Color.parseColor("#FFFFFF"));
        messageBadge.b(Color.parseColor("#FF2D51"));
        messageBadge.o(-3, 0, true);
        messageBadge.l(Gravity.TOP | Gravity.END);
        messageBadge.n(10, true);

        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new PersonalCenterRefreshListener(this));
    }

    @Override
    public void initData() {
        binding.rlMessage.setOnClickListener(MyMessageClickListener.INSTANCE);
        binding.rlSetting.setOnClickListener(SettingClickListener.INSTANCE);
        binding.rlScan.setOnClickListener(new PersonalCenterPermissionClickListener(this));
        binding.tvTeacherAccount.setOnClickListener(UserAccountClickListener.INSTANCE);
        binding.tvMyAttendance.setOnClickListener(MonthSignDetailClickListener.INSTANCE);
        binding.tvLessonPlanManage.setOnClickListener(LessonPlanManageClickListener.INSTANCE);
        binding.tvMyAchievement.setOnClickListener(MyAchievementClickListener.INSTANCE);
        binding.tvMyEvaluation.setOnClickListener(MyEvaluationClickListener.INSTANCE);
        binding.tvTeacherUserGuide.setOnClickListener(InstructionManualClickListener.INSTANCE);
    }

    @Override
    public void lazyLoad() {
        HttpTeacherUtils.getInstance().getPersonalCenterData(context, new PersonalCenterDataCallback(this));
        requestLocationPermission();
        loadUnreadCount();
    }

    /**
     * Check-in needs the location; asked for here so the lesson tools find it granted.
     */
    public final void requestLocationPermission() {
        if (getActivity() == null) {
            return;
        }
        PermissionUtils.requestPermissions(getActivity(), PermissionUtils.locationPermissions, new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> grantedList) {
            }

            @Override
            public void onDenied(List<String> deniedList) {
                XToastUtils.show2("需要定位权限");
            }
        });
    }

    /**
     * 刷新未读消息条数
     */
    public final void loadUnreadCount() {
        NetUtils.getInstance().getMessageCount(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                messageBadge.m(0);
            }

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                int count = 0;
                if (entity.getErrCode() == 0) {
                    try {
                        count = Integer.parseInt(entity.getData());
                    } catch (NumberFormatException ignore) {
                    }
                }
                messageBadge.m(count);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        TeacherMainActivity activity = (TeacherMainActivity) getActivity();
        if (activity != null && activity.localBinder != null) {
            changeSocketStatus(new SocketStatus(activity.localBinder.isConnected()));
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent event) {
        loadUnreadCount();
    }

    /**
     * Posted when the head image was replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem item) {
        TeacherHeadUtils.loadHead(context, binding.ivHeadPortrait);
    }

    /**
     * The message entry is dimmed while the push connection is down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSocketStatus(SocketStatus socketStatus) {
        float alpha = socketStatus.connected ? 1F : 0.8F;
        binding.ivMessage.setAlpha(alpha);
        messageBadge.setAlpha(alpha);
    }

    /**
     * Fills the header from Get_TeacherMain_ByTeacherID; the head image falls back to the default
     * of the teacher's sex.
     */
    public static class PersonalCenterDataCallback extends HttpCallBack {
        public final PersonalCenterFragment fragment;

        public PersonalCenterDataCallback(PersonalCenterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStart() {
            fragment.binding.smartRefresh.finishRefresh();
            fragment.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            fragment.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String message) {
            if (entity.getErrCode() != 0) {
                XToastUtils.show2(entity.getMessage());
                return;
            }
            TeacherMainItem item = JSON.parseObject(entity.getData(), TeacherMainItem.class);
            if (item == null) {
                return;
            }
            FragmentTeacherPersonalCenterBinding binding = fragment.binding;
            binding.tvUserName.setText(item.getTeacherName());
            binding.tvSchoolName.setText(item.getAgency() == null ? "" : item.getAgency().getCompanyName());
            int sex = TextUtils.equals(item.getGenderText(), "男") ? 0 : 1;
            TeacherHeadUtils.loadHeadWithDefault(fragment.context, binding.ivHeadPortrait, sex);
        }

        @Override
        public void onFailure(int code, String message) {
            XToastUtils.show2(message);
        }
    }

    /**
     * Camera granted: the scan screen for logging in on another device.
     */
    public static class CameraPermissionListener implements PermissionUtils.OnPermissionCallBack {
        public final PersonalCenterFragment fragment;

        public CameraPermissionListener(PersonalCenterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGranted(List<String> grantedList) {
            ARouter.getInstance().build("/common/scan_code")
                    .withString("title", "扫码登录")
                    .navigation();
        }

        @Override
        public void onDenied(List<String> deniedList) {
            XToastUtils.show2("扫码需要允许相机权限");
        }
    }
}
