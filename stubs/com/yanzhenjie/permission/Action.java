// Stand-in for the com.yanzhenjie.permission (AndPermission) library: the callback of a permission request.
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {

    /** permissions: the permissions that were granted (onGranted) or are missing (onDenied). */
    void onAction(List<String> permissions);
}
