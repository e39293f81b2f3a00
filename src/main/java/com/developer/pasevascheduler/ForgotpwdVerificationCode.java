/*
 * Screen where the user enters the code from the forgot-password flow; on a match it moves on to
 * NewPasswordActivity. Views are bound in onCreate right after the layout is set. A tap on the
 * button runs verifyCode, which checks connectivity, then a non-empty entry, then equality with
 * the code held in preferences.
 */
package com.developer.pasevascheduler;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.base.TimeOutActivity;

public class ForgotpwdVerificationCode extends TimeOutActivity {
    @BindView(R.id.et_veryficationcode)
    EditText et_veryficationcode;
    @BindView(R.id.btn_verification)
    Button btn_verification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpwd_verification_code);
        initicomnets();
    }

    /**
     * Must run after setContentView so ButterKnife can find the views; any exception here is only
     * printed.
     */
    private void initicomnets() {
        try {
            getSupportActionBar().hide();
            ButterKnife.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order, each with its own toast: no network, blank input, wrong code. The
     * input is trimmed, so " 1234 " matches a stored "1234", while the stored value is compared as
     * it is. Exceptions are printed and swallowed, so on failure the user sees nothing.
     */
    @OnClick(R.id.btn_verification)
    public void verifyCode() {
        try {
            if (CommonFunctions.isNetworkAvailable(ForgotpwdVerificationCode.this)) {
                if (et_veryficationcode.getText().toString().trim().length() > 0) {
                    String verificationcode = CommonFunctions.getPreference(ForgotpwdVerificationCode.this, Constants.verificationcode, "");
                    if (et_veryficationcode.getText().toString().trim().equals(verificationcode)) {
                        CommonFunctions.changeActivity(ForgotpwdVerificationCode.this, "NewPasswordActivity");
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.error_forgotpassword2, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ForgotpwdVerificationCode.this, "Please Enter Verification Code", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Ends this screen and then applies the shared transition animation from CommonFunctions.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(ForgotpwdVerificationCode.this);
    }

    /**
     * Warns again each time the screen returns to the foreground without a connection.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!CommonFunctions.isNetworkAvailable(ForgotpwdVerificationCode.this))
            Toast.makeText(ForgotpwdVerificationCode.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
    }
}
