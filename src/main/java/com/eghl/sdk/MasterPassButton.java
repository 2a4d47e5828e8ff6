/*
 * A button that shows the MasterPass checkout artwork as its background. Both constructors apply
 * it through initView, so it appears whether the button is created in code or inflated from a
 * layout.
 */
package com.eghl.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.eghl.android.sdk.R;

public class MasterPassButton extends AppCompatButton {

    private Activity activity;
    private Bundle params;
    private Context context;

    public MasterPassButton(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MasterPassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        setBackgroundResource(R.drawable.mcpp_wllt_btn_chk_166x038px);
    }
}
