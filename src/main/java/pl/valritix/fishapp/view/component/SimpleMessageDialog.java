/*
 * Shows a message in a dialog without a title bar; the body text comes from info, and tapping the
 * OK view closes the dialog.
 */
package pl.valritix.fishapp.view.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import pl.valritix.fishapp.R;

public class SimpleMessageDialog extends Dialog implements View.OnClickListener{

    TextView titleTextView;
    TextView contentTextView;
    TextView okButton;

    String title = "";
    /**
     * Both strings default to empty, so a dialog shown without setInfo has an empty body.
     */
    String info = "";

    public SimpleMessageDialog(@NonNull Context context) {
        super(context);
    }

    public SimpleMessageDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public SimpleMessageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the framework refuses window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);

        titleTextView = (TextView) findViewById(R.id.textview_dialog_title);
        contentTextView = (TextView) findViewById(R.id.textview_dialog_message);
        // info is copied into the view only here, when the dialog is first created, so setInfo has
        // to be called before the first show to take effect.
        contentTextView.setText(info);
        okButton = (TextView) findViewById(R.id.button_dialog_ok);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a call with a String argument binds to this method
     * and only stores the value.
     */
    public void setTitle(String title){
        this.title = title;
    }

    public void setInfo(String info){
        this.info = info;
    }
}
