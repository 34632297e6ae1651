/*
 * Gathers the results for one group of permissions. Once every permission in the array has a
 * stored result, it combines them into one state and runs the matching callback. BaseFragment
 * creates one for each requestPermissions call and reports both permissions already held and
 * prompt results through onPermissionResult. completed tells BaseFragment to drop the request from
 * its pending set.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.logging.Logger;

import app.logging.api.Logging;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.b.a;

import app.common.AppUtilsKt;

public final class PermissionRequest implements Logging {
    /**
     * None of the three callbacks is assigned in this class; a null callback means its outcome
     * runs nothing.
     */
    public a<n_2> onGrantedCallback;
    public a<n_2> onDeniedCallback;
    public a<n_2> onRationaleCallback;
    /**
     * Never reset once set; if a result arrives after completion, the count check passes again and
     * the callback runs again.
     */
    public boolean completed;
    public final String[] permissions;
    /**
     * Keyed by permission, so a repeated result overwrites the earlier one and a permission listed
     * twice counts only once.
     */
    public final HashMap<String, PermissionState> results;

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
        results = new HashMap<>();
    }

    public final void onPermissionResult(String permission, PermissionState state) {
        logger();
        String message = "Received result for " + permission + ", " + state;
        // A permission that fails the s0.z check is not stored, but the completion check below
        // still runs.
        if (s0.z(permissions, permission)) {
            logger();
            results.put(permission, state);
        }
        // Completion compares counts, so it relies on every entry in permissions being distinct.
        if (permissions.length == results.size()) {
            logger();
            // a single rationale wins over a denial, which wins over granted
            boolean requiresRational = false;
            for (PermissionState value : results.values()) {
                if (value == PermissionState.RATIONALE) {
                    requiresRational = true;
                    break;
                }
            }
            boolean denied = false;
            for (PermissionState value : results.values()) {
                if (value == PermissionState.DENIED) {
                    denied = true;
                    break;
                }
            }
            // Example: {A: GRANTED, B: DENIED, C: RATIONALE} gives RATIONALE, the same without C
            // gives DENIED, and all GRANTED gives GRANTED.
            PermissionState finalResult;
            if (requiresRational) {
                finalResult = PermissionState.RATIONALE;
            } else if (denied) {
                finalResult = PermissionState.DENIED;
            } else {
                finalResult = PermissionState.GRANTED;
            }
            switch (finalResult) {
                case GRANTED:
                    if (onGrantedCallback != null) {
                        onGrantedCallback.b();
                    }
                    break;
                case DENIED:
                    if (onDeniedCallback != null) {
                        onDeniedCallback.b();
                    }
                    break;
                case RATIONALE:
                    if (onRationaleCallback != null) {
                        onRationaleCallback.b();
                    }
                    break;
            }
            // Set only after the callback, so a callback that reads completed still sees false.
            completed = true;
        }
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> tag) {
        return AppUtilsKt.loggerFor(tag);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void withLogger(String tag, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, tag, block);
    }
}
