/*
 * Robolectric tests of FXAlertDialog: each test builds the dialog on a fresh activity, records
 * every listener result into one shared buffer, and checks the shown texts and that both buttons
 * dismiss it and report true then false.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.yzjy.aligames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

    /**
     * The listener appends each boolean, so two clicks in order yield "truefalse".
     */
    private final StringBuilder results = new StringBuilder();
    private FXAlertDialog dialog;

    private void show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        dialog.setListener(results::append);
        dialog.show();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    /**
     * The dialog is shown again after the first click because that click dismisses it; the ok
     * button must report true and the next button false, in that order.
     */
    private void tapBoth() {
        view(R.id.fx_btn_realname_ok).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        view(R.id.fx_btn_realname_next).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("truefalse", results.toString());
    }

    @Test
    public void asksToAgree() {
        show(true);
        // A back press must leave the dialog open, so only a button can answer it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals("协议", view(R.id.fx_tv_new_rule).getText().toString());
        assertTrue(view(R.id.fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        tapBoth();
    }

    @Test
    public void confirmsCancelling() {
        show(false);
        assertEquals("温馨提示", view(R.id.fx_id_real_tip).getText());
        assertEquals("取消授权", view(R.id.fx_btn_realname_next).getText());
        assertEquals("我再想想", view(R.id.fx_btn_realname_ok).getText());
        tapBoth();
    }
}
