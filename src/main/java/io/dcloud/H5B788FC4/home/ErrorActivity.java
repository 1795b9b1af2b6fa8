/*
 * Shows the message passed in the "hint" intent extra, and closes the screen whichever of its two
 * buttons is pressed.
 */
package io.dcloud.H5B788FC4.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.base.BaseActivity;

public class ErrorActivity extends BaseActivity {
    @Override
    public View setLayoutView() {
        return View.inflate(this, R.layout.hint_error, null);
    }

    @Override
    protected void cancelRequest() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Button queding = findViewById(R.id.queding);
        Button quxiao = findViewById(R.id.quxiao);
        TextView hintText = findViewById(R.id.hintText);
        // A missing extra yields null, which TextView shows as empty text.
        hintText.setText(getIntent().getStringExtra("hint"));
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cancel behaves exactly like confirm: both only call finish, so the caller gets no
        // distinct result.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
