// Stand-in for the XXPermissions library's com.hjq.permissions.OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether they are denied for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
