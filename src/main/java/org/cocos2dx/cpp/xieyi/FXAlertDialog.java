/*
 * Shows a non-cancelable dialog with link-enabled text and two buttons, and reports which button
 * was tapped through the callback before closing. The constructor inflates the layout, then looks
 * up views, fills text and wires clicks in that order. setListener must be called before any tap,
 * since both handlers call the callback without a check.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yzjy.aligames.R;

public class FXAlertDialog extends Dialog {

    private Button btn_ok;
    private Button btn_cancel;
    private Context context;
    private FXCallback fxCallback;
    private SpannableString ss;
    private TextView tv_content;
    private TextView tv_title;
    private boolean isAgree;

    public FXAlertDialog(Context context,SpannableString ss,boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // With back and outside taps disabled, the dialog closes only through the two buttons, and
        // each one reports a result.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        // initView must run first, because initData and initEvent use the views it finds.
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback){
        this.fxCallback = fxCallback;
    }

    private void initView(){
        this.btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
        this.btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
        this.tv_content = this.findViewById(R.id.fx_tv_new_rule);
        this.tv_title = this.findViewById(R.id.fx_id_real_tip);
    }

    private void initData(){
        // When not agreeing, the dialog asks the user to confirm cancelling the authorization
        if(!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this movement method, clickable spans in the text would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent(){
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button always reports true, even when isAgree is false and its label is
                // changed, so true means this button was tapped, not that the user agreed.
                fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });

    }
}
