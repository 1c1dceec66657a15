/*
 * Shows a dialog with a number input, a confirm text and a close icon. Confirm hands the dialog to
 * an optional listener, which reads the value with getNumber and decides whether to dismiss. With
 * no listener, confirm simply dismisses, and the close icon always dismisses.
 */
package com.veldevia.b2b.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevia.b2b.R;

//输入数字的弹窗
public class NumberDialog extends AlertDialog implements View.OnClickListener {
    private EnterListener enterListener;
    private ImageView closeButton;
    private TextView enterButton;
    private EditText numberInput;

    public NumberDialog(Context context) {
        super(context, R.style.alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public NumberDialog setEnterListener(EnterListener enterListener) {
        this.enterListener = enterListener;
        return this;
    }

    public String getNumber(){
        // Returns the trimmed text, so "  12 " gives "12". numberInput is set in onCreate, so call
        // this only after the dialog is shown.
        return numberInput.getText().toString().trim();
    }

    public EditText getNumberInput() {
        return numberInput;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_enter) { // 确定按钮
            if (null != enterListener) {
                // The dialog stays open here; dismissing it is up to the listener.
                enterListener.onEnter(this);
            } else {
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_dialog);
        enterButton = (TextView) findViewById(R.id.tv_enter);
        numberInput = (EditText) findViewById(R.id.et_num);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        enterButton.setOnClickListener(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface EnterListener {
        void onEnter(NumberDialog dialog);
    }
}
