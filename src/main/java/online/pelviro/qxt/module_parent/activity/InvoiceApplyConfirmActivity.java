/*
 * Confirms an invoice request for one order. After injection it shows the chosen invoice title and
 * email, and it requests the order detail that OrderQueryCallback writes into orderDetail and into
 * the views. initData wires the submit button to InvoiceApplySubmitListener.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.listeners.InvoiceApplyConfirmCloseListener;
import app.listeners.InvoiceApplySubmitListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityInvoiceApplyConfirmBinding;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/invoice_apply_confirm")
public class InvoiceApplyConfirmActivity extends BaseViewBindingActivity<ActivityInvoiceApplyConfirmBinding> {
    /**
     * 用户选择的发票抬头信息
     */
    @Autowired(name = "InvoiceModel")
    public InvoiceModelItem invoiceModel;
    /**
     * 所选的订单编号
     */
    @Autowired(name = "OrderId")
    public String orderId;
    /**
     * 附属的报名信息
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * 订单的详细信息，以便获取一些必须的信息
     */
    public StudentOrderItemEx orderDetail;


    @Override
    public void initData() {
        // 设置开取发票的按钮监听器
        binding.rbBtn.setOnClickListener(new InvoiceApplySubmitListener(this));
    }

    @Override
    public void initView() {
        // 自动装填信息
        ARouter.getInstance().inject(this);
        // 设置界面
        titleBar.setTitle("确定开票信息");
        // 设置监听器
        titleBar.setLeftClickListener(new InvoiceApplyConfirmCloseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply_confirm;
    }

    @Override
    public void onWindowAttached() {
        // 初始化界面，查询订单的基本情况
        HttpStudentUtils.getInstance().getStudentOrderDetail(this, enrollmentId,"", new OrderQueryCallback(this));
        // 显示发票抬头信息
        if (invoiceModel != null) {
            binding.tvInvoiceTitle.setText(invoiceModel.getCustomerName());
            binding.tvInvoiceEmail.setText(invoiceModel.getReceiverMail());
        }
    }


}
