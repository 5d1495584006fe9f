/*
 * Copies the "token" and "photo" string extras from a ForgetActivity's launching Intent into its
 * fields of the same names, when ARouter injection runs on that activity.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForgetActivity substitute = (ForgetActivity)target;
        // A missing extra leaves the field null; ForgetActivity copies photo into the phone box
        // only when it is non-empty.
        substitute.token = substitute.getIntent().getStringExtra("token");
        substitute.photo = substitute.getIntent().getStringExtra("photo");
    }
}
