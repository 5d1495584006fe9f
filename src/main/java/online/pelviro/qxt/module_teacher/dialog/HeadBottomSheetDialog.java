/*
 * Shows a cancelable bottom sheet with four photo buttons: take, select, save and cancel. Each
 * button gets a separate listener object built with this dialog, so the listeners can reach the
 * public callBack and context fields. OnSelectCallBack names the three photo actions that a caller
 * can supply through callBack.
 */
package online.pelviro.qxt.module_teacher.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import teacher.dialog.listener.HeadSheetCancelClickListener;
import teacher.dialog.listener.HeadSheetFirstClickListener;
import teacher.dialog.listener.HeadSheetSecondClickListener;
import teacher.dialog.listener.HeadSheetThirdClickListener;

import online.pelviro.qxt.module_teacher.R;

public class HeadBottomSheetDialog extends BottomSheetDialog {

    /**
     * Null until a caller assigns it; it is not set anywhere in this class.
     */
    public OnSelectCallBack callBack;
    public Context context;

    public HeadBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.dialogTransparent);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_head_bottom_sheet, null);
        setContentView(view);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Each view is cast to SuperButton and stored as Button, which type-checks because
        // SuperButton is a Button subclass. A layout view of another type fails at this cast.
        Button btnTakePhoto = (SuperButton) view.findViewById(R.id.btn_take_photo);
        Button btnSelectPhoto = (SuperButton) view.findViewById(R.id.btn_select_photo);
        Button btnSavePhoto = (SuperButton) view.findViewById(R.id.btn_save_photo);
        Button btnCancel = (SuperButton) view.findViewById(R.id.btn_cancel);

        // Listener names do not follow button order: take photo uses the Third listener, select
        // uses Second and save uses First.
        btnTakePhoto.setOnClickListener(new HeadSheetThirdClickListener(this));

        btnSelectPhoto.setOnClickListener(new HeadSheetSecondClickListener(this));

        btnSavePhoto.setOnClickListener(new HeadSheetFirstClickListener(this));

        btnCancel.setOnClickListener(new HeadSheetCancelClickListener(this));

    }

    public interface OnSelectCallBack {

        void onTakePhoto();

        void onSelectPhoto();

        void onSavePhoto();
    }


}
