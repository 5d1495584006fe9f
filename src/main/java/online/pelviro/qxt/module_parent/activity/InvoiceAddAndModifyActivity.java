/*
 * Creates or edits an invoice template, either personal (name and mail) or company (name, code and
 * mail). initView injects isNew and invoiceModelItem, then wires the title-bar exit and submit
 * listeners and the radio-group type listener. It shows the delete button only for an existing
 * template. onWindowAttached prefills the matching section from invoiceModelItem, and initData
 * wires delete. The add, modify and delete requests each have a nested callback that holds the
 * activity; on success each posts an empty InvoiceModelItem on EventBus and finishes, otherwise it
 * shows a toast.
 */
package online.pelviro.qxt.module_parent.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.listeners.InvoiceDeleteClickListener;
import app.listeners.InvoiceExitClickListener;
import app.listeners.InvoiceSubmitClickListener;
import app.listeners.InvoiceTypeCheckListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.TransInformation;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityInvoiceAddAndModifyBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/invoice_add_and_modify")
public class InvoiceAddAndModifyActivity extends BaseViewBindingActivity<ActivityInvoiceAddAndModifyBinding> {

	@Autowired(name = "InvoiceModelItem")
	public InvoiceModelItem invoiceModelItem;
	@Autowired(name = "isNew")
	public boolean isNew = true;
	/**
	 * Records which section is active; it starts false (personal), and onWindowAttached sets it
	 * from the template's getIsCustomer.
	 */
	public boolean isCompany = false;

	@Override
	public void initView() {
		// Must come first, so that isNew reflects the extra before the delete button's visibility
		// is chosen below.
		ARouter.getInstance().inject(this);
		titleBar.setTitle(R.string.label_invoice_setting);
		titleBar.setLeftClickListener(new InvoiceExitClickListener(this));
		titleBar.setOnRightBtnClick(new InvoiceSubmitClickListener(this));
		binding.etCompanyCode.setTransformationMethod(new TransInformation());
		binding.radioGroup.setOnCheckedChangeListener(new InvoiceTypeCheckListener(this));
		// For example, isNew false (editing an existing template) makes btnDelete visible; a
		// missing extra leaves it true and hides it.
		if (isNew) {
			binding.btnDelete.setVisibility(View.GONE);
		} else {
			binding.btnDelete.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_invoice_add_and_modify;
	}

	@Override
	public void onWindowAttached() {
		// Null when launched without an InvoiceModelItem extra, which leaves the views as the
		// layout defines them.
		if (invoiceModelItem != null) {
			// getIsCustomer true means a company template: the company container is shown, name,
			// code and mail are filled, and rbType2 is checked.
			if (invoiceModelItem.getIsCustomer()) {
				binding.llCompanyContainer.setVisibility(View.VISIBLE);
				binding.llPersonalContainer.setVisibility(View.GONE);
				binding.etCompanyName.setText(invoiceModelItem.getCustomerName());
				binding.etCompanyCode.setText(invoiceModelItem.getCustomerCode());
				binding.etCompanyEmail.setText(invoiceModelItem.getReceiverMail());
				isCompany = true;
				// Changing the checked button also fires the InvoiceTypeCheckListener registered
				// on the radio group in initView.
				binding.rbType1.setChecked(false);
				binding.rbType2.setChecked(true);
			} else {
				binding.llCompanyContainer.setVisibility(View.GONE);
				binding.llPersonalContainer.setVisibility(View.VISIBLE);
				// A personal template reuses customerName and receiverMail and has no code field.
				binding.etPersonalName.setText(invoiceModelItem.getCustomerName());
				binding.etPersonalEmail.setText(invoiceModelItem.getReceiverMail());
				isCompany = false;
				binding.rbType1.setChecked(true);
				binding.rbType2.setChecked(false);
			}
		}
	}

	@Override
	public void initData() {
		binding.btnDelete.setOnClickListener(new InvoiceDeleteClickListener(this));
	}

	public static final int DEFAULT_VALUE = 0;

	public static class ModifyInvoiceCallback extends HttpCallBack {

		public final InvoiceAddAndModifyActivity activity;

		public ModifyInvoiceCallback(InvoiceAddAndModifyActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onFailure(int errCode, String errInfo) {
			// Shows a fixed message rather than the errInfo passed in.
			XToastUtils.show2("修改发票模板失败");
		}

		@Override
		public void onStart() {
			activity.loadingDialog.dismiss();
		}

		@Override
		public void onFinish() {
			activity.loadingDialog.show();
		}

		@Override
		public void onSuccess(HttpEntity entity, String result) {
			if (entity.getErrCode() == 0) {
				// The empty item carries no data and serves only as a signal to EventBus
				// subscribers.
				EventBus.getDefault().post(new InvoiceModelItem());
				activity.finish();
			} else {
				XToastUtils.show2(entity.getMessage());
			}
		}
	}

	public static class AddInvoiceCallback extends HttpCallBack {

		public final InvoiceAddAndModifyActivity activity;

		public AddInvoiceCallback(InvoiceAddAndModifyActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onFailure(int errCode, String errInfo) {
			// Shows a fixed message rather than the errInfo passed in.
			XToastUtils.show2("添加发票模板失败");
		}

		@Override
		public void onStart() {
			activity.loadingDialog.dismiss();
		}

		@Override
		public void onFinish() {
			activity.loadingDialog.show();
		}

		@Override
		public void onSuccess(HttpEntity entity, String result) {
			// Error code 0 closes the screen; any other code shows the server's message and keeps
			// the entered data.
			if (entity.getErrCode() == 0) {
				EventBus.getDefault().post(new InvoiceModelItem());
				activity.finish();
			} else {
				XToastUtils.show2(entity.getMessage());
			}
		}
	}

	public static class DeleteInvoiceCallback extends HttpCallBack {

		public final InvoiceAddAndModifyActivity activity;

		public DeleteInvoiceCallback(InvoiceAddAndModifyActivity activity) {
			this.activity = activity;
		}

		/**
		 * Overrides neither onStart nor onFinish, so this callback never touches the loading
		 * dialog.
		 */
		@Override
		public void onFailure(int errCode, String errInfo) {
			XToastUtils.show2(errInfo);
		}

		@Override
		public void onSuccess(HttpEntity entity, String result) {
			if (entity.getErrCode() == 0) {
				// Only the delete path shows a success toast before finishing.
				XToastUtils.showSuccess("删除成功");
				EventBus.getDefault().post(new InvoiceModelItem());
				activity.finish();
			} else {
				XToastUtils.show2(entity.getMessage());
			}
		}
	}
}
