/*
 * Card form built in code. submit checks the fields in a fixed order and stops at the first
 * failure, showing the error on that field. When every check passes, it copies the launching
 * Intent's extras, adds the card values and finishes with RESULT_OK.
 */
package com.eghl.sdk.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.eghl.android.sdk.R;
import com.eghl.sdk.uicomponents.Luhn;

/**
 * The SDK's own card page, opened by {@link PaymentActivity} when the request asks for it
 * ("cardPageEnabled" with payment method CC): holder, number, expiry (MMYYYY) and CVV2. A card
 * number that passes the Luhn check goes back with the request's other values as CardHolder,
 * CardNo, CardExp and CardCVV2; leaving the page (after the exit dialog) answers -999.
 */
public class CardEntryActivity extends ComponentActivity {

    private EditText holder;
    private EditText number;
    private EditText expiry;
    private EditText cvv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it on destroy. Because it is enabled from the start, it takes back presses before
        // the default finish.
        getOnBackPressedDispatcher().addCallback(this, new ExitBackPressedCallback(this, true));

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        holder = field("Card holder", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, form);
        number = field("Card number", InputType.TYPE_CLASS_NUMBER, form);
        expiry = field("Expiry (MMYYYY)", InputType.TYPE_CLASS_NUMBER, form);
        cvv = field("CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, form);
        Button pay = new Button(this);
        pay.setText("Pay");
        pay.setOnClickListener(v -> submit());
        form.addView(pay);
        setContentView(form);
    }

    /**
     * Each field is added to the form as it is made, so fields appear in call order and the Pay
     * button, added afterwards, sits last.
     */
    private EditText field(String hint, int inputType, LinearLayout form) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        form.addView(editText);
        return editText;
    }

    private void submit() {
        // Spaces are removed before any check, so grouped input is validated and returned without
        // them.
        String cardNo = number.getText().toString().replace(" ", "");
        // The holder may be blank only when the caller set CardHolderOptional to true; a missing
        // extra reads as false.
        boolean holderOptional = getIntent().getBooleanExtra("CardHolderOptional", false);
        if (!holderOptional && TextUtils.isEmpty(holder.getText())) {
            holder.setError("Required");
            return;
        }
        // The emptiness test comes first, so Luhn.Check never receives an empty string.
        if (cardNo.isEmpty() || !Luhn.Check(cardNo)) {
            number.setError("Invalid card number");
            return;
        }
        // matches needs the whole text to fit: month 01 to 12, then exactly four digits. Month 00,
        // month 13 or a two-digit year is refused.
        if (!expiry.getText().toString().matches("(0[1-9]|1[0-2])\\d{4}")) {
            expiry.setError("MMYYYY");
            return;
        }
        if (!cvv.getText().toString().matches("\\d{3,4}")) {
            cvv.setError("Invalid CVV");
            return;
        }
        Intent result = new Intent();
        // Starting from a copy of the request's extras returns them alongside the card values, and
        // the card keys overwrite any same-named values. With no extras, only the four card keys
        // are sent.
        Bundle extras = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        extras.putString("CardHolder", holder.getText().toString());
        extras.putString("CardNo", cardNo);
        extras.putString("CardExp", expiry.getText().toString());
        extras.putString("CardCVV2", cvv.getText().toString());
        result.putExtras(extras);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Asks before leaving; leaving answers -999 (cancelled) to the payment screen. */
    void showExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.eghl_cancel_dialog_title)
                .setMessage(R.string.eghl_cancel_dialog_message)
                .setPositiveButton("Exit", (dialog, which) -> {
                    setResult(-999, new Intent());
                    finish();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
