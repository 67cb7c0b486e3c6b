/*
 * Binds UpdatePwdActivity's five view fields to their views by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * takes any root view. unbind nulls the stored target before clearing the fields, so a second call
 * on the same instance throws IllegalStateException.
 */
package com.garvario.study.activity.mySelf.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private UpdatePwdActivity target;

    @UiThread
    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
        this.target = target;

        // Each lookup is required; the quoted field name is what the library reports when the id
        // is absent or the view has another type.
        target.etUpdateCode = Utils.findRequiredViewAsType(source, R.id.et_update_code, "field 'etUpdateCode'", EditText.class);
        target.tvUpdateSendCode = Utils.findRequiredViewAsType(source, R.id.tv_update_send_code, "field 'tvUpdateSendCode'", TextView.class);
        target.etUpdateNew = Utils.findRequiredViewAsType(source, R.id.et_update_new, "field 'etUpdateNew'", EditText.class);
        target.etUpdateRenew = Utils.findRequiredViewAsType(source, R.id.et_update_renew, "field 'etUpdateRenew'", EditText.class);
        target.ckBox = Utils.findRequiredViewAsType(source, R.id.ck_box, "field 'ckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.etUpdateCode = null;
        target.tvUpdateSendCode = null;
        target.etUpdateNew = null;
        target.etUpdateRenew = null;
        target.ckBox = null;
    }
}
