/*
 * A button that draws the MasterPass checkout artwork as its background. Each constructor calls
 * initView, so the image is set whether the button is built in code or inflated from XML.
 */
package com.eghl.sdk.masterpass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.eghl.android.sdk.R;

public class MasterPassButton extends AppCompatButton {

  private Context context;
  private Activity activity;

  private Bundle params;

  public MasterPassButton(Context context) {
    super(context);
    this.context = context;
    initView();
  }

  public MasterPassButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    setBackgroundResource(R.drawable.mcpp_wllt_btn_chk_166x038px);
  }
}
