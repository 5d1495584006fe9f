/*
 * Builds a rename dialog that splits the given name at its last dot. The base name goes into an
 * editable field, and the extension is shown as fixed text. The confirm listener receives the
 * input field and that extension, so a new name can be put together without the user changing the
 * extension. Both listeners get this dialog, through which the public renameListener can be
 * reached.
 */
package online.pelviro.qxt.module_teacher.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import teacher.dialog.listener.RenameFileCancelListener;
import teacher.dialog.listener.RenameFileConfirmListener;

import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.module_teacher.R;

public class RenameFileDialog extends Dialog {
    public final String fileName;
    /**
     * Stays null until a caller sets it; the constructor never assigns it.
     */
    public OnRenameFileListener renameListener;

    public RenameFileDialog(@NonNull Context context, String name) {
        super(context, R.style.Translucent_NoTitle);

        // The name is kept unchanged, extension included, while the edit field holds only the base
        // part.
        this.fileName = name;
        //        设置布局
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View renameView = layoutInflater.inflate(R.layout.layout_dialog_rename_file, null);
        setContentView(renameView);

        setCancelable(true);  //允许点击返回键退出
        setCanceledOnTouchOutside(true);  //允许点击外部退出

        //        透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        int[] fileTypeIcons = FileUtils.fileTypeImgages;
        //        获取文件名和文件后缀
        //存放文件名称和文件后缀
        String[] fileNameParts = null;
        if (!TextUtils.isEmpty(name)) {
            // Splitting at the last dot keeps multi-dot names whole. "report.final.docx" gives
            // "report.final" and ".docx", with the dot kept in the extension. A leading-dot name
            // such as ".bashrc" gives an empty base and ".bashrc".
            int lastIndex = name.lastIndexOf(".");
            if (lastIndex != -1) {
                fileNameParts = new String[]{name.substring(0, lastIndex), name.substring(lastIndex)};
            } else {
                fileNameParts = new String[]{name, ""};
            }
        }
        // A name with no dot keeps the whole name and an empty extension. A null or empty name
        // leaves parts null. dismiss() is then called before the dialog is shown, and no listeners
        // are attached.
        if (fileNameParts == null) {
            //如果获取为空，则关闭对话框
            dismiss();
        } else {
            String fileNameUpdate = fileNameParts[0];  //新的更新名称
            String fileNameExt = fileNameParts[1];     //文件的后缀名
            // 逻辑相关代码块
            AppCompatEditText fileNameInput = renameView.findViewById(R.id.et_file_name);
            TextView fileExtension = renameView.findViewById(R.id.file_extension);
            TextView cancelBtn = renameView.findViewById(R.id.btn_cancel);
            TextView confirmBtn = renameView.findViewById(R.id.btn_confirm);
            // 获取文件的后缀，用于后面的拼接
            fileExtension.setText(fileNameExt);
            // 获取文件名，同样用于后面的更新设置,可以防止用户乱话更新文件类型
            fileNameInput.setText(fileNameUpdate);

            //点击相关代码
            cancelBtn.setOnClickListener(new RenameFileCancelListener(this));
            // The extension is passed as the string captured now, so it does not depend on the
            // label's text later.
            confirmBtn.setOnClickListener(new RenameFileConfirmListener(this, fileNameInput, fileNameExt));
        }
    }


    /**
     * 重命名文件接口
     * <p>
     * 此接口用于处理文件重命名的逻辑，包括获取旧文件名称和新文件名称。
     * 实现此接口的类或方法将负责处理文件重命名操作。
     * </p>
     */
    public interface OnRenameFileListener {
        void onRename(String oldFileName, String newFileName);
    }
}
