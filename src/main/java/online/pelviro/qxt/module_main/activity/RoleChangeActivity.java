package online.pelviro.qxt.module_main.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import ui.listener.RoleChangeCloseListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityRoleChangeBinding;

@Route(path = "/main/role_change")
public class RoleChangeActivity extends BaseViewBindingActivity<ActivityRoleChangeBinding> {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_change;
    }

    @Override
    public void initView() {
        titleBar.setTitle("切换角色");

        titleBar.setLeftClickListener(new RoleChangeCloseListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(12)));

    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowAttached() {
        RoleChangeActivity$1 callBack = new RoleChangeActivity$1(this);
        JSONObject object = new JSONObject(true);
        String userId = AccountUtils.getInstance().getUserId();
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "UserId", userId);
        object.put("token", token);
        NetUtils.getInstance().postJson(this, "Get_UserDepts_ByUserID", object.toJSONString(), callBack);
    }

}
