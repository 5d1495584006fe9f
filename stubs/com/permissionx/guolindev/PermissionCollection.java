/* Stand-in for PermissionX's PermissionCollection (gone from the served PermissionX 1.4.1): hands on to PermissionX.init(activity). */
package com.permissionx.guolindev;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

public class PermissionCollection {

    private final FragmentActivity activity;

    public PermissionCollection(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionBuilder permissions(String... permissions) {
        return PermissionX.init(activity).permissions(permissions);
    }
}
