/*
 * Shows a fixed instruction dialog from a layout; its only wired control, the ok text, dismisses
 * it.
 */
package com.veldevia.b2b.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldevia.b2b.R;

//说明的弹窗
public class InstructionDialog extends AlertDialog {
    private TextView okButton;

    public InstructionDialog(Context context) {
        super(context, R.style.alert_dialog);
        // Back cancels the dialog; touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction_dialog);
        okButton = (TextView) findViewById(R.id.tv_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
