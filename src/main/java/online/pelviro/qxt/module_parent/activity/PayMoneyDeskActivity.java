/*
 * Runs the cashier screen for paying an order. The screen shows a price passed in through the
 * router and a list of pay types loaded from the server, then starts payment with the selected
 * type. Requests to the server return a PayResponse, which is stored in payResponse; startPay then
 * hands its payInfo to PayUtils or to WeChat. A success reported by the pay SDK triggers an
 * OrderQuery check before the app closes the order pages and opens the order list. The static
 * methods and the nested callbacks all work through one activity instance and its adapter, and
 * they read the adapter's selected entry for the interface id and the provider.
 */
package online.pelviro.qxt.module_parent.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.PayDeskDialogCloseListener;
import app.listeners.PayDeskDialogRedirectListener;
import app.listeners.PayDeskNoopDialogListener;
import app.listeners.PayExitConfirmListener;
import app.listeners.PayMoneyDeskClickListener;
import app.listeners.PayMoneyDeskPayClickListener;
import app.listeners.PayRetryCancelListener;
import app.listeners.PayRetryConfirmListener;
import app.listeners.PayTypeItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.InterfaceParamEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.entity.WXReservationNumber;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.pay.PayListenerUtils;
import online.pelviro.qxt.common_base.pay.PayResultListener;
import online.pelviro.qxt.common_base.pay.PayUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.PayTypeAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityPayMoneyDeskBinding;
import online.pelviro.qxt.module_parent.entity.PayResponse;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * 缴费财务台
 */
@Route(path = "/parent/pay_money_desk")
public class PayMoneyDeskActivity extends BaseViewBindingActivity<ActivityPayMoneyDeskBinding> {
    /**
     * Filled by the generated injector during initView; it is shown once, in tvTotalPrice, and is
     * not sent in any request built here.
     */
    @Autowired(name = "totalPrice")
    public float totalPrice;

    /**
     * Null if the extra is absent; closeLastPay sends it as "enrollmentId".
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * The field is public because the click listeners, startPay, closeLastPay and the OrderQuery
     * success path read getSelectedEntity() from it, so a pay type must be selected before any of
     * them runs.
     */
    public PayTypeAdapter payTypeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_money_desk;
    }

    @Override
    public void initView() {
        // Injection has to come before the price text is set below; otherwise the label would show
        // the default value instead of the passed price.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(R.string.lable_app_cashier_desk);
        titleBar.setLeftClickListener(new PayMoneyDeskClickListener(this));

        // 初始化 RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置Item增加、移除动画
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        //绑定适配器
        payTypeAdapter = new PayTypeAdapter();
        binding.recyclerView.setAdapter(payTypeAdapter);

        // The item click listener is built with this activity, so it reaches the adapter through
        // the public field.
        payTypeAdapter.setOnItemClickListener(new PayTypeItemClickListener(this));


        binding.tvTotalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(totalPrice)));
    }

    @Override
    public void initData() {
        // Payment starts only from this button's listener. A request made from there can be
        // answered by PayRequestCallback, which calls startPay.
        binding.btnConfirm.setOnClickListener(new PayMoneyDeskPayClickListener(this));
    }

    /**
     * 获取支付方式
     */
    @Override
    public void onWindowAttached() {
        HttpStudentUtils.getInstance();
        // JSONObject(true) keeps insertion order, so the serialized body lists its fields in the
        // order they are put, with "token" last.
        JSONObject object = new JSONObject(true);
        String areaId = AccountUtils.getInstance().getUserAreaId();
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "areaId", areaId);
        object.put("token", token);
        NetUtils.getInstance().request(this, "Get_PayTypes", object.toJSONString(), new HttpCallBack() {
            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity entity, String orderNo) {
                // Only errCode 0 fills the list; any other code shows the server message and
                // leaves the adapter as it was.
                if (entity.getErrCode() == 0) {
                    List<InterfaceParamEntity> list = JSON.parseArray(entity.getData(), InterfaceParamEntity.class);
                    payTypeAdapter.setList(list);
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                XToastUtils.show2(errMessage);
            }
        });
    }

    /**
     * Set by PayRequestCallback and by the CloseLastPay callback just before startPay;
     * onPaySuccess reads getPayId() from it, so it must still hold that response when the SDK
     * result arrives.
     */
    public PayResponse payResponse;
    /**
     * Compared only with the OrderQuery result code.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * 发起支付
     */
    public static void startPay(PayMoneyDeskActivity activity, String payInfo) {
        // Registers one result listener and then sends payInfo through the channel that matches
        // the selected provider. Its callers are the two response handlers, which pass
        // payResponse.getPayInfo().
        PayListenerUtils.getInstance(activity);
        // Clearing first means only the listener registered below receives the result of this
        // attempt, not listeners left from earlier attempts.
        PayListenerUtils.listeners.clear();
        // PayUtils is created lazily as a shared instance, and its static context and activity are
        // overwritten on every call, so the most recent pay desk is the one they refer to.
        if (PayUtils.instance == null) {
            PayUtils.instance = new PayUtils();
        }
        PayUtils.context = activity;
        PayUtils.activity = activity;
        PayUtils payUtils = PayUtils.instance;
        PayResultListener listener = new PayResultListener() {
            @Override
            public void onPayCancel(String message) {
                XToastUtils.show2("支付取消");
                LogUtils.logError("支付取消");
            }

            @Override
            public void onPayFailed(String errorMessage, String errorCode) {
                XToastUtils.show2("支付失败");
                LogUtils.logError("支付失败");
            }

            @Override
            public void onPaySuccess(String orderNo) {
                LogUtils.logError("支付成功");

                // After the SDK reports success, the server is asked to confirm the payment with
                // OrderQuery, using the stored payId and the selected interface id.
                HttpStudentUtils.getInstance();
                String payId = activity.payResponse.getPayId();
                String interfaceId = activity.payTypeAdapter.getSelectedEntity().getInterfaceId();
                JSONObject object = new JSONObject(true);
                object.put("payId", payId);
                String token = CommonUtils.putAndGetToken(object.getInnerMap(), "interfaceId", interfaceId);
                object.put("token", token);
                NetUtils.getInstance().request(activity, "OrderQuery", object.toJSONString(), new HttpCallBack() {
                    @Override
                    public void onFinish() {
                        if (!activity.isFinishing() && activity.loadingDialog != null) {
                            activity.loadingDialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String orderNo) {
                        // Only code 0 completes the flow. Any other code or a network failure just
                        // shows a toast, dismisses the dialog and keeps the user on the desk.
                        if (entity.getErrCode() == DEFAULT_CODE) {
                            String data = entity.getData();
                            // A non-empty data string is shown as a custom toast; an empty one
                            // skips the toast, and the rest of the success path still runs.
                            if (!TextUtils.isEmpty(data)) {
                                Context context = XUI.getContext();
                                XToast.custom(context, data, null,
                                        ContextCompat.getColor(context, com.xuexiang.xui.R.color.toast_normal_tint_color),
                                        ContextCompat.getColor(context, com.xuexiang.xui.R.color.toast_default_text_color),
                                        0, false, true).show();
                            }
                            // Each dismiss, like each show, is guarded by isFinishing and a null
                            // check, because this callback can arrive after the activity has
                            // started to close.
                            if (!activity.isFinishing() && activity.loadingDialog != null) {
                                activity.loadingDialog.dismiss();
                            }
                            // Subscribers get these events before the pages close; the
                            // PersonalItem event is posted with a new, empty instance.
                            EventBus.getDefault().post(new PersonalItem());
                            //刷新订单列表标签页标签显示
                            EventBus.getDefault().post(new StudentOrderItemEx());
                            //结束订单详情
                            ActivityManage.ActivityManagerHolder.instance.finishActivity(StudentOrderDetailsActivity.class);
                            //结束进入 【订单详情】页面的页面
                            activity.finish();
                            //进入【我的订单】
                            ARouter.getInstance().build("/parent/student_order").navigation();
                        } else {
                            XToastUtils.show2(entity.getMessage());
                            if (!activity.isFinishing() && activity.loadingDialog != null) {
                                activity.loadingDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        XToastUtils.show2(errMessage);
                        if (!activity.isFinishing() && activity.loadingDialog != null) {
                            activity.loadingDialog.dismiss();
                        }
                    }
                });
            }
        };
        PayListenerUtils.getInstance(activity);
        ArrayList<PayResultListener> listeners = PayListenerUtils.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The choice depends on getInterfaceProvider(): 210 and 211 both go through payUtils.pay
        // and differ only in the boolean, and 200 goes to WeChat. No other value has a branch, so
        // nothing is sent for it.
        InterfaceParamEntity entity = activity.payTypeAdapter.getSelectedEntity();
        if (entity.getInterfaceProvider() == 210) {
            payUtils.pay(payInfo, false);
        } else if (entity.getInterfaceProvider() == 211) {
            payUtils.pay(payInfo, true);
        } else if (entity.getInterfaceProvider() == 200) {
            // 微信支付
            WXReservationNumber number = null;
            // A parse exception is swallowed and leaves number null, so it ends in the same
            // failure report as a payload that parses to null.
            try {
                number = JSON.parseObject(payInfo, WXReservationNumber.class);
            } catch (Exception e) {
                // 解析失败时按支付失败处理
            }
            if (number == null) {
                // The failure is reported through PayListenerUtils with code "-2", the same code
                // used when WeChat is missing.
                PayListenerUtils.getInstance(PayUtils.context).onPayFailed("支付失败", "-2");
            } else {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(PayUtils.context, null);
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                // If WeChat is not installed, no request is sent and only the failure message is
                // reported.
                if (!iwxapi.isWXAppInstalled()) {
                    PayListenerUtils.getInstance(PayUtils.context)
                            .onPayFailed("没有安装微信，请安装微信后再试", "-2");
                } else {
                    // Every PayReq field is copied straight from the parsed payload; the payload
                    // key for packageValue is read through getMpackage().
                    PayReq req = new PayReq();
                    req.appId = number.getAppid();
                    req.partnerId = number.getPartnerid();
                    req.prepayId = number.getPrepayid();
                    req.packageValue = number.getMpackage();
                    req.nonceStr = number.getNoncestr();
                    req.timeStamp = number.getTimestamp();
                    req.sign = number.getSign();
                    iwxapi.sendReq(req);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event (repeat count 0) is caught: it shows the exit dialog and
        // returns false without calling super. Repeats of a held key, with a count of 1 or more,
        // and every other key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showExitDialog() {
        // The dialog's cancel button, labelled to cancel payment, gets a listener built with this
        // activity, and the confirm button, labelled to continue, gets the shared INSTANCE
        // listener.
        CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(this, false);
        builder.content = "退出收银台页面，订单将被取消，请尽快完成支付。";
        builder.cancelText = "取消支付";
        builder.cancelListener = new PayDeskDialogCloseListener(this);
        builder.confirmText = "继续支付";
        builder.confirmListener = PayDeskNoopDialogListener.INSTANCE;
        builder.build().show();
    }

    //关闭上次支付
    public static void closeLastPay(PayMoneyDeskActivity activity, String orderNo) {
        // Sends CloseLastPay for this enrollment with the selected interface id. On code 0 it
        // stores the new PayResponse and calls startPay, the same as PayRequestCallback does.
        HttpStudentUtils.getInstance();
        String enrollmentId = activity.enrollmentId;
        String interfaceId = activity.payTypeAdapter.getSelectedEntity().getInterfaceId();
        JSONObject object = new JSONObject(true);
        object.put("enrollmentId", enrollmentId);
        // The orderNo argument is sent under the key "timeStamp". The 3021 branch below passes the
        // same value on as the old order number.
        object.put("timeStamp", orderNo);
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "interfaceId", interfaceId);
        object.put("token", token);
        NetUtils.getInstance().request(activity, "CloseLastPay", object.toJSONString(), new CloseLastPayCallback(activity) {
            @Override
            public void onFinish() {
                activity.loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String tag) {
                if (entity.getErrCode() == 0) {
                    PayResponse payResponse = JSON.parseObject(entity.getData(), PayResponse.class);
                    activity.payResponse = payResponse;
                    if (payResponse != null) {
                        PayMoneyDeskActivity.startPay(activity, activity.payResponse.getPayInfo());
                    } else {
                        XToastUtils.show2("支付失败，请重试");
                    }
                } else if (entity.getErrCode() == 3000) {
                    XToastUtils.show2(entity.getMessage());
                } else if (entity.getErrCode() == 3001) {
                    XToastUtils.show2("系统数据异常，请重新进行支付操作");
                } else if (entity.getErrCode() == 3003) {
                    //系统配置错误，提示 系统配置错误
                    XToastUtils.show2("系统配置错误");
                } else if (entity.getErrCode() == 3013) {
                    //关闭订单失败
                    XToastUtils.show2("关闭订单失败");
                } else if (entity.getErrCode() == 3021) {
                    //目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款
                    String oldOrderNo = orderNo;
                    // Here this is the anonymous CloseLastPayCallback, so both dialog listeners
                    // reach the activity through its activity field.
                    CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(activity);
                    builder.content = "目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款。";
                    builder.cancelText = "停止支付";
                    builder.cancelListener = new PayDeskDialogRedirectListener(this);
                    builder.confirmText = "继续支付";
                    // The confirm listener gets the orderNo passed into closeLastPay, not the
                    // server message that PayRequestCallback uses.
                    builder.confirmListener = new PayRetryCancelListener(this, oldOrderNo);
                    builder.build().show();
                } else if (entity.getErrCode() == 3022) {
                    //订单已经支付过了，无需再次支付，按照支付成功处理
                    XToastUtils.show2("订单已支付，无需再次支付");
                    // Code 3022 counts as paid: the order details page closes and the user goes to
                    // the orders list, unlike in PayRequestCallback, where it only shows a
                    // toast.
                    ActivityManage.ActivityManagerHolder.instance.finishActivity(StudentOrderDetailsActivity.class);
                    //结束进入 【订单详情】页面的页面
                    activity.finish();
                    //进入【我的订单】
                    ARouter.getInstance().build("/parent/student_order").navigation();

                } else if (entity.getErrCode() == 3023) {
                    // 3023 blocks payment in both callbacks with the same message, and no further
                    // request is made.
                    XToastUtils.show2("缴费截止时间已过，不允许支付");
                } else {
                    //提示 支付关闭失败，请重试
                    XToastUtils.show2("支付关闭失败，请重试");
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                XToastUtils.show2(errMessage);
            }

            @Override
            public void onStart() {
                activity.loadingDialog.dismiss();
            }
        });
    }

    /**
     * Handles a response whose data parses to a PayResponse. A successful parse goes straight to
     * startPay, and code 3021 can lead on to closeLastPay through the dialog.
     */
    public static class PayRequestCallback extends HttpCallBack {
        public final PayMoneyDeskActivity activity;

        public PayRequestCallback(PayMoneyDeskActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String tag) {
            // If parsing yields null, payResponse is still overwritten with null, and the user
            // sees a retry toast.
            if (entity.getErrCode() == 0) {
                this.activity.payResponse = JSON.parseObject(entity.getData(), PayResponse.class);
                if (activity.payResponse != null) {
                    PayMoneyDeskActivity.startPay(activity, activity.payResponse.getPayInfo());
                } else {
                    XToastUtils.show2("支付失败，请重试");
                }
            } else if (entity.getErrCode() == 3000) {
                XToastUtils.show2(entity.getMessage());
            } else if (entity.getErrCode() == 3003) {
                //系统配置错误，提示 系统配置错误
                XToastUtils.show2("系统配置错误");
            } else if (entity.getErrCode() == 3022) {
                XToastUtils.show2("订单已支付，无需再次支付");
            } else if (entity.getErrCode() == 3023) {
                XToastUtils.show2("缴费截止时间已过，不允许支付");
            } else if (entity.getErrCode() == 3021) {
                //目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款
                String oldOrderNo = entity.getMessage();
                // In this branch the server's message is taken as the order number of the other
                // payment and passed to the confirm listener. For example, a 3021 response whose
                // message is the other order number sends that number on to the retry.
                CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(activity);
                builder.content = "目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款。";
                builder.cancelText = "停止支付";
                builder.cancelListener = new PayExitConfirmListener(this);
                builder.confirmText = "继续支付";
                builder.confirmListener = new PayRetryConfirmListener(this, oldOrderNo);
                builder.build().show();
            } else {
                // Any unhandled code, including 3001, shows the server message as it is.
                XToastUtils.show2(entity.getMessage());
            }
        }

        @Override
        public void onFailure(int errCode, String errMessage) {
            XToastUtils.show2(errMessage);
        }

        @Override
        public void onStart() {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * The CloseLastPay callback of PayMoneyDeskActivity.closeLastPay; the 3021 dialog's listeners
     * reach the pay desk through it.
     */
    public static abstract class CloseLastPayCallback extends HttpCallBack {
        /**
         * Kept final and public so that the dialog listeners built from the anonymous subclass in
         * closeLastPay can reach the pay desk and its adapter.
         */
        public final PayMoneyDeskActivity activity;

        public CloseLastPayCallback(PayMoneyDeskActivity activity) {
            this.activity = activity;
        }
    }
}
