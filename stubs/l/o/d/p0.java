// Adapter: l.o.d.p0 is androidx.fragment.app.Fragment under its ProGuard name; each real callback hands on to the obfuscated one the code overrides (whose default is the real super call), and the obfuscated getters hand on to the real ones.
package l.o.d;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public abstract class p0 extends Fragment {

    @Override
    public void onAttach(Context context) {
        q0(context);
    }

    public void q0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        t0(savedInstanceState);
    }

    public void t0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w0(inflater, container, savedInstanceState);
    }

    public View w0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        N0(view, savedInstanceState);
    }

    public void N0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        n0(savedInstanceState);
    }

    @SuppressWarnings("deprecation")
    public void n0(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        J0();
    }

    public void J0() {
        super.onResume();
    }

    @Override
    public void onPause() {
        F0();
    }

    public void F0() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        y0();
    }

    public void y0() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        x0();
    }

    public void x0() {
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        I0(requestCode, permissions, grantResults);
    }

    @SuppressWarnings("deprecation")
    public void I0(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final FragmentActivity M() {
        return getActivity();
    }

    public final Context P() {
        return getContext();
    }

    public final FragmentManager Y() {
        return getChildFragmentManager();
    }

    public final Resources b0() {
        return getResources();
    }

    public final String c0(int resId) {
        return getString(resId);
    }

    public final String d0(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final CharSequence e0(int resId) {
        return getText(resId);
    }

    public final LifecycleOwner f0() {
        return getViewLifecycleOwner();
    }

    public final boolean j0() {
        return isAdded();
    }

    public final boolean k0() {
        return isHidden();
    }

    @SuppressWarnings("deprecation")
    public final void S0(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public final void b1(Intent intent) {
        startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    public final void c1(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
