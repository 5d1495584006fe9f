/*
 * Drives the class teacher's personal-center screen. On lazy load it requests the teacher's
 * profile to fill the name, school and head portrait and to store the area id. It separately
 * requests the unread message count, which it shows on a badge over the message entry. EventBus
 * events keep the screen current afterwards: a message change triggers a new count, a
 * TeacherMainItem reloads the default portrait, and a SocketStatus dims or restores the message
 * icon and badge. onResume also reads the host activity's TcpService binder, so the icon reflects
 * the current connection without waiting for an event.
 */
package online.pelviro.qxt.module_class_teacher.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.xuexiang.xui.widget.textview.badge.BadgeView;

import app.classteacher.listener.PersonalCenterPermissionClickListener;
import app.classteacher.listener.PersonalCenterMessageClickListener;
import app.classteacher.listener.PersonalCenterRefreshListener;
import app.classteacher.listener.PersonalCenterSettingClickListener;
import app.classteacher.listener.PersonalCenterAccountClickListener;
import app.classteacher.listener.PersonalCenterManualClickListener;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.event.SocketStatus;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.activity.ClassTeacherMainActivity;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentClassTeacherPersonalCenterManageBinding;
import online.pelviro.qxt.module_class_teacher.entity.TeacherItem;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherHeadUtils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class ClassTeacherPersonalCenterFragment extends BaseLazyViewBindingFragment<FragmentClassTeacherPersonalCenterManageBinding> {

    /**
     * Created in initView. refreshMessageCount and changeSocketStatus both use it, so neither may
     * run before initView.
     */
    public BadgeView messageBadge;
    /**
     * Base index passed to ClassTeacherHeadUtils.loadHeadPortrait. A male teacher gets 0, and a
     * female teacher gets headPortraitIndex + 1, which is 1.
     */
    public static final int headPortraitIndex = 0;


    /**
     * Loads the default portrait through the two-argument overload. It is used whenever the
     * sex-specific choice cannot be made: on request failure, on a non-zero errCode, and for an
     * unrecognised SexName.
     */
    public static void loadHeadPortrait(ClassTeacherPersonalCenterFragment baseFragment){
        ClassTeacherHeadUtils.loadHeadPortrait(
                baseFragment.context,
                ((FragmentClassTeacherPersonalCenterManageBinding) baseFragment.binding).ivHeadPortrait
        );
    }
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_teacher_personal_center_manage;
    }

    @Override
    public void initView(View rootView) {
        // The badge is built with rlMessage passed to it and is configured once here. Later,
        // refreshMessageCount hands it the parsed message count and changeSocketStatus changes its
        // alpha.
        messageBadge = new BadgeView(context);
        messageBadge.c(binding.rlMessage);
        messageBadge.a(Color.parseColor("#FFFFFF"));
        messageBadge.b(0);
        messageBadge.o = false;
        messageBadge.invalidate();
        messageBadge.o(-3, 0, true);
        messageBadge.l(Gravity.TOP | Gravity.END);
        messageBadge.n(10, true);

        // Only pull-to-refresh is enabled. One of the teacher-info callbacks in lazyLoad calls
        // finishRefresh to end it.
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new PersonalCenterRefreshListener(this));

        // The scan entry is hidden. Its click listener is still attached in initData, but it
        // cannot be reached while the view is GONE.
        binding.rlScan.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The message, setting, account and user-guide entries share singleton listeners, while
        // the scan listener is built with this fragment.
        binding.rlMessage.setOnClickListener(PersonalCenterMessageClickListener.INSTANCE);
        binding.rlSetting.setOnClickListener(PersonalCenterSettingClickListener.INSTANCE);
        binding.rlScan.setOnClickListener(new PersonalCenterPermissionClickListener(this));
        binding.tvTeacherAccount.setOnClickListener(PersonalCenterAccountClickListener.INSTANCE);
        binding.tvTeacherUserGuide.setOnClickListener(PersonalCenterManualClickListener.INSTANCE);

    }

    @Override
    public void lazyLoad() {
        // Starts the teacher-info request and then calls refreshMessageCount straight away,
        // without waiting for the first response; the two callbacks touch separate views.
        HttpClassTeacherUtils.getInstance()
                .getTeacherInfo(
                        context,
                        new HttpCallBack() {
                            @Override
                            public void onFinish() {
                                loadingDialog.show();
                            }

                            @Override
                            public void onStart() {
                                binding.smartRefresh.finishRefresh();
                                loadingDialog.dismiss();
                            }

                            // On a failed request the default portrait is shown and the message
                            // text is toasted. The name and school text are left as they were.
                            @Override
                            public void onFailure(int code, String message) {
                                loadHeadPortrait(ClassTeacherPersonalCenterFragment.this);
                                XToastUtils.show2(message);
                            }

                            @Override
                            public void onSuccess(HttpEntity entity, String tag) {
                                // An errCode of 0 is the only case that reads the data. The data
                                // is parsed with fastjson into TeacherItem, and a null result
                                // leaves the screen untouched without any toast.
                                if (entity.getErrCode() == 0) {
                                    TeacherItem teacherItem = JSON.parseObject(
                                            entity.getData(),
                                            TeacherItem.class
                                    );
                                    if (teacherItem != null) {
                                        binding.tvUserName.setText(teacherItem.getTeacherName());
                                        binding.tvSchoolName.setText(teacherItem.getSchoolName());
                                        // An exact text match picks the portrait: "男" gives index
                                        // 0 and "女" gives 1. Anything else, including a null
                                        // SexName (TextUtils.equals accepts null), uses the
                                        // default overload.
                                        if(TextUtils.equals(teacherItem.getSexName(),"男")){
                                            ClassTeacherHeadUtils.loadHeadPortrait(
                                                    ClassTeacherPersonalCenterFragment.this.context,
                                                    binding.ivHeadPortrait,
                                                    headPortraitIndex
                                            );
                                        }else if(TextUtils.equals(teacherItem.getSexName(),"女")){
                                            ClassTeacherHeadUtils.loadHeadPortrait(
                                                    ClassTeacherPersonalCenterFragment.this.context,
                                                    binding.ivHeadPortrait,
                                                    headPortraitIndex + 1
                                            );
                                        }else{
                                            loadHeadPortrait(ClassTeacherPersonalCenterFragment.this);
                                        }

                                        // Runs only when parsing produced an item, so a failed or
                                        // non-zero response never overwrites the stored area id.
                                        AccountUtils.getInstance().setUserAreaId(teacherItem.getArea());
                                    }
                                }else {
                                    loadHeadPortrait(ClassTeacherPersonalCenterFragment.this);
                                    XToastUtils.show2(entity.getMessage());
                                }
                            }
                        }
                );
        refreshMessageCount();
    }

    /**
     * 刷新消息条数
     */
    public final void refreshMessageCount() {
        // Every path passes a number to the badge. A failed request or a non-zero errCode gives 0;
        // otherwise the data is parsed as an int. For example, data "5" gives 5, while "abc" or
        // null throws inside parseInt and the catch leaves num at 0.
        NetUtils.getInstance().getMessageCount(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String s) {
                messageBadge.m(0);
            }

            @Override
            public void onSuccess(HttpEntity entity, String tag) {
                if (entity.getErrCode() == 0) {
                    int num = 0;
                    try {
                        num = Integer.parseInt(entity.getData());
                    } catch (Exception ignore) {
                    }
                    messageBadge.m(num);
                } else {
                    messageBadge.m(0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is ClassTeacherMainActivity, and the cast fails otherwise. When the
        // activity is gone or its TcpService binder is still null, the icon keeps its current
        // alpha until a SocketStatus event arrives.
        ClassTeacherMainActivity activity = (ClassTeacherMainActivity) getActivity();
        if (activity != null) {
            TcpService.LocalBinder binder = activity.binder;
            if (binder != null) {
                changeSocketStatus(new SocketStatus(binder.isConnected()));
            }
        }
    }

    /**
     * Any message change re-requests the count on the main thread instead of adjusting the badge
     * locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent messageChangeEvent) {
        refreshMessageCount();
    }
    /**
     * A TeacherMainItem event reloads the portrait through the two-argument overload, without the
     * sex-based index chosen in lazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem messageChangeEvent) {
        ClassTeacherHeadUtils.loadHeadPortrait(
                this.context,
                binding.ivHeadPortrait
        );
    }
    /**
     * Socket 状态变更
     *
     * @param socketStatus Socket 状态信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSocketStatus(SocketStatus socketStatus) {
        // Connected shows the message icon and badge at full opacity. Disconnected dims both to
        // 0.8, so they stay visible and still receive clicks.
        if (socketStatus.connected) {
            binding.ivMessage.setAlpha(1F);
            messageBadge.setAlpha(1F);
        } else {
            binding.ivMessage.setAlpha(0.8F);
            messageBadge.setAlpha(0.8F);
        }
    }
}
