/*
 * Shows the parent's personal center: the default student's profile and course counts, an
 * unread-message badge, and entry points to the other parent screens. initView builds the badge
 * and pull-to-refresh, and initData gives each entry its click handler. lazyLoad then starts two
 * independent requests: one fills personalItem and the profile views through showPersonalInfo, the
 * other sets the badge count. EventBus handlers repeat those requests when a PersonalItem or
 * MessageChangeEvent is posted. SocketStatus events, and onResume, dim the message icon and badge
 * while the socket is down.
 */
package online.pelviro.qxt.module_parent.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.parent.click.AskForLeaveClick;
import app.parent.click.InstructionManualClick;
import app.parent.click.InvoiceManagerClick;
import app.parent.click.MessageClick;
import app.parent.click.MyCourseClick;
import app.parent.click.MyCourseType30Click;
import app.parent.click.MyCourseType60Click;
import app.parent.click.MyCourseTypeClick;
import app.parent.click.ParentAssociateClick;
import app.parent.click.ParentInfoClick;
import app.parent.click.ParentSettingClick;
import app.parent.click.PendingPayOrderClick;
import app.parent.click.PermissionClick;
import app.parent.click.PersonalRefreshListener;
import app.parent.click.StudentInfoClick;
import app.parent.click.StudentOrderClick;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.event.SocketStatus;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.databinding.FragmentPersonalCenterBinding;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import java.util.List;

/**
 * 我的（家长个人中心）：学生信息、课程数量、各功能入口
 */
public class PersonalCenterFragment extends BaseLazyViewBindingFragment<FragmentPersonalCenterBinding> {

    public static final int START_PAGE = 0;

    /**
     * 当前默认学生的信息，加载成功前为 null
     */
    public PersonalItem personalItem;

    /**
     * Badge on the message entry, created in initView; loadUnreadCount and changeSocketStatus
     * dereference it, so they need initView to have run first.
     */
    public BadgeView messageBadge;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initView(View rootView) {
        messageBadge = new BadgeView(context);
        messageBadge.c(binding.rlMessage);
        messageBadge.a(Color.parseColor("#FFFFFF"));
        messageBadge.b(0);
        messageBadge.l(Gravity.TOP | Gravity.END);
        messageBadge.n(10, true);

        // Only pull-to-refresh is on; there is no list to page here, so load-more stays off.
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new PersonalRefreshListener(this));
    }

    @Override
    public void initData() {
        // Most entries share one static listener instance; PermissionClick and AskForLeaveClick
        // are built per fragment with a reference to it.
        binding.rlMessage.setOnClickListener(MessageClick.instance);
        binding.rlSetting.setOnClickListener(ParentSettingClick.instance);
        binding.rlScan.setOnClickListener(new PermissionClick(this));
        binding.llMyCourse.setOnClickListener(MyCourseClick.instance);
        binding.llNotPay.setOnClickListener(PendingPayOrderClick.instance);
        binding.llNotStart.setOnClickListener(MyCourseTypeClick.instance);
        binding.llStart.setOnClickListener(MyCourseType30Click.instance);
        binding.llEnd.setOnClickListener(MyCourseType60Click.instance);
        binding.tvAssociateStudent.setOnClickListener(ParentAssociateClick.instance);
        binding.tvStudentAccount.setOnClickListener(StudentInfoClick.instance);
        binding.tvParentInformation.setOnClickListener(ParentInfoClick.instance);
        binding.tvStudentOrder.setOnClickListener(StudentOrderClick.instance);
        binding.tvStudentAskForLeave.setOnClickListener(new AskForLeaveClick(this));
        binding.tvInvoiceManager.setOnClickListener(InvoiceManagerClick.instance);
        binding.tvInstructionManual.setOnClickListener(InstructionManualClick.instance);
    }

    @Override
    public void lazyLoad() {
        // The two requests run independently, so a failure of one still leaves the other's views
        // updated.
        loadPersonalInfo();
        loadUnreadCount();
    }

    /**
     * 加载默认学生信息
     */
    public void loadPersonalInfo() {
        HttpStudentUtils.getInstance().getPersonal(context, new HttpCallBack() {
            @Override
            public void onStart() {
                binding.smartRefresh.finishRefresh();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // errCode 0 means success; any other code toasts the server's message and leaves
                // personalItem and the views as they were.
                if (httpEntity.getErrCode() == 0) {
                    PersonalItem item = JSON.parseObject(httpEntity.getData(), PersonalItem.class);
                    // A data field that parses to null keeps the previous personalItem and views.
                    if (item != null) {
                        personalItem = item;
                        showPersonalInfo(item);
                    }
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Transport failures only toast, and the previous values stay shown.
                XToastUtils.show2(errMsg);
            }
        });
    }

    /**
     * Fills the header and the four counters from item; item must be non-null, while its text
     * fields may each be null.
     */
    public void showPersonalInfo(PersonalItem item) {
        binding.tvUserName.setText(item.getStudentName());
        // Grade text and class name are joined with no separator, e.g. "Grade 3" and "Class 2"
        // show "Grade 3Class 2"; a null dictionary entry or null text drops that half.
        StringBuilder grade = new StringBuilder();
        if (item.getGradeDictionaryID() != null && item.getGradeDictionaryID().getDictText() != null) {
            grade.append(item.getGradeDictionaryID().getDictText());
        }
        if (item.getClassName() != null) {
            grade.append(item.getClassName());
        }
        binding.tvUserGrade.setText(grade);
        StringBuilder location = new StringBuilder();
        // Province, city and area are appended in that order, skipping nulls; e.g. a null province
        // with city "A" and area "B" gives "AB".
        for (String part : new String[]{item.getProvinceName(), item.getCityName(), item.getAreaName()}) {
            if (part != null) {
                location.append(part);
            }
        }
        binding.tvUserLocation.setText(location);
        // The location icon is hidden when nothing was appended, so no icon stands beside an empty
        // location.
        binding.tvLocationIcon.setVisibility(location.length() == 0 ? View.GONE : View.VISIBLE);
        // Only the exact text "女" picks the girl avatar; any other value, null included, gets the
        // boy avatar.
        binding.ivHeadPortrait.setImageResource(TextUtils.equals(item.getStudentSexName(), "女")
                ? R.drawable.icon_head_portraits_girl_default
                : R.drawable.icon_head_portraits_boy_default);
        binding.tvCourseNotPay.setText(String.valueOf(item.getToBePaidCount()));
        binding.tvCourseNotStart.setText(String.valueOf(item.getNoClassCount()));
        binding.tvCourseStart.setText(String.valueOf(item.getInClassCount()));
        binding.tvCourseEnd.setText(String.valueOf(item.getClosedClassCount()));
    }

    /**
     * 刷新未读消息条数
     */
    public void loadUnreadCount() {
        NetUtils.getInstance().getMessageCount(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // num starts at 0, so an error code and data that will not parse as an integer
                // (e.g. "abc") both end as 0; data "5" gives 5.
                int num = 0;
                if (httpEntity.getErrCode() == 0) {
                    try {
                        num = Integer.parseInt(httpEntity.getData());
                    } catch (Exception ignore) {
                    }
                }
                messageBadge.m(num);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed request passes the same 0 as an unreadable count.
                messageBadge.m(0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be StudentMainActivity; any other host throws
        // ClassCastException here.
        StudentMainActivity activity = (StudentMainActivity) getActivity();
        // Reads the binder's current connection state directly, so the icon is right on return
        // even if no SocketStatus event arrived meanwhile; binding is checked because
        // changeSocketStatus touches its views.
        if (activity != null && activity.tcpBinder != null && binding != null) {
            changeSocketStatus(new SocketStatus(activity.tcpBinder.isConnected()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem item) {
        loadPersonalInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent event) {
        loadUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSocketStatus(SocketStatus socketStatus) {
        // Connected shows the icon and badge at full opacity; disconnected dims both to 0.8.
        float alpha = socketStatus.connected ? 1F : 0.8F;
        binding.ivMessage.setAlpha(alpha);
        messageBadge.setAlpha(alpha);
    }

    /**
     * 扫码登录的相机权限结果
     */
    public static class ScanPermissionCallback implements PermissionUtils.OnPermissionCallBack {

        public final PersonalCenterFragment fragment;

        public ScanPermissionCallback(PersonalCenterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGranted(List<String> grantedList) {
            // Opens the scan route with a title extra; grantedList is not inspected.
            ARouter.getInstance().build("/common/scan_code")
                    .withString("title", "扫码登录")
                    .navigation();
        }

        @Override
        public void onDenied(List<String> deniedList) {
            // On denial the user only gets a toast and no navigation happens.
            XToastUtils.show2("扫码需要允许相机权限");
        }
    }
}
