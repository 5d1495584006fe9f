/*
 * Bottom sheet with four buttons for changing the avatar: take photo, choose photo, save photo and
 * cancel. The constructor inflates the layout, makes the sheet cancelable and gives each button
 * its own listener built with this dialog, so what each button does is decided in those listener
 * classes.
 */
package online.pelviro.qxt.module_parent.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import app.dialog.listeners.HeadBottomSheetCancelListener;
import app.dialog.listeners.HeadBottomSheetCloseListener;
import app.dialog.listeners.HeadBottomSheetDismissListener;
import app.dialog.listeners.HeadBottomSheetHideListener;

import online.pelviro.qxt.module_parent.R;

/**
 * @function：头像修改弹窗
 */
public class HeadBottomSheetDialog extends BottomSheetDialog {
    /**
     * The context passed to the constructor, which also inflates the sheet's layout from it.
     */
    public Context context;

    /**
     * Declares no methods.
     */
    public interface OnSelectCallBack {
    }

    public HeadBottomSheetDialog(@NonNull Context context) {
        // The sheet uses the R.style.dialogTransparent theme.
        super(context, R.style.dialogTransparent);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_head_bottom_sheet, null);
        setContentView(view);
        //设置是否可取消
        setCancelable(true);
        //点击外部可取消
        setCanceledOnTouchOutside(true);
        //初始化view
        SuperButton btnTakePhoto = view.findViewById(R.id.btn_take_photo);
        SuperButton btnSelectPhoto = view.findViewById(R.id.btn_select_photo);
        SuperButton btnSavePhoto = view.findViewById(R.id.btn_save_photo);
        SuperButton btnCancel = view.findViewById(R.id.btn_cancel);
        // Each of the four listeners is constructed with this dialog as its only argument.
        btnTakePhoto.setOnClickListener(new HeadBottomSheetCancelListener(this));
        btnSelectPhoto.setOnClickListener(new HeadBottomSheetCloseListener(this));
        btnSavePhoto.setOnClickListener(new HeadBottomSheetDismissListener(this));
        btnCancel.setOnClickListener(new HeadBottomSheetHideListener(this));
    }
}
