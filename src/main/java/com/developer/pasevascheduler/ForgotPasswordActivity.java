/*
 * Shows a form with user name and e-mail fields and a send button. sendCode checks the network and
 * both fields, then posts them wrapped in a careGiver object. On a success result the screen
 * stores the returned values and moves on to the verification step. Any other result text is shown
 * as a toast, and a failed request shows the generic server error. The back arrow and the system
 * back key both finish the screen with the shared transition animation.
 */
package com.developer.pasevascheduler;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.base.TimeOutActivity;

import org.json.JSONObject;

/**
 * Asks the server for a password-reset code for the user name and e-mail typed in. The answer's
 * code is kept in the VerificationCode preference, which ForgotpwdVerificationCode compares with
 * the code the user types. The answer's AccessToken names the account to reset: it is kept in the
 * AccessToken preference, so the Authorization header of the ResetPassword call carries it.
 */
public class ForgotPasswordActivity extends TimeOutActivity {

    /**
     * Bound in initcomponets and read by sendCode when the send button is tapped.
     */
    AutoCompleteTextView et_username;
    EditText et_email;
    Button btn_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initcomponets();
    }

    /**
     * Binds the views, hides the action bar, sets the title and wires the back arrow and send
     * button; any exception during setup is only logged.
     */
    private void initcomponets() {
        try {
            getSupportActionBar().hide();
            et_username = findViewById(R.id.et_username);
            et_email = findViewById(R.id.et_email);
            btn_send = findViewById(R.id.btn_send);
            ((TextView) findViewById(R.id.title_tv)).setText(R.string.lbl_forgot_password);
            ImageView back_iv = findViewById(R.id.back_iv);
            back_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            btn_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCode();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order: network, then user name, then e-mail. Only the first failing
     * check is reported, and focus moves to that field. Text is trimmed, so a field holding only
     * spaces counts as empty.
     */
    public void sendCode() {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else if (et_username.getText().toString().trim().length() == 0) {
                Toast.makeText(this, R.string.error_login1, Toast.LENGTH_SHORT).show();
                et_username.requestFocus();
            } else if (et_email.getText().toString().trim().length() == 0) {
                Toast.makeText(this, R.string.error_forgotpassword1, Toast.LENGTH_SHORT).show();
                et_email.requestFocus();
            } else {
                // The body is nested as careGiver → {user name, e-mail}, with the key names taken
                // from Constants.
                JSONObject jo_user = new JSONObject();
                JSONObject jo_post = new JSONObject();
                jo_user.put(Constants.userName, et_username.getText().toString().trim());
                jo_user.put(Constants.email, et_email.getText().toString().trim());
                jo_post.put(Constants.careGiver, jo_user);

                String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.SendVarificationCode;
                new WebService(SERVICE_URL, jo_post, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // The comparison ignores case. A missing key makes getString throw,
                            // which the catch below only logs, so the user sees no message.
                            if (result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                CommonFunctions.setPreference(ForgotPasswordActivity.this, Constants.verificationcode,
                                        result.getString(Constants.verificationCode));
                                CommonFunctions.setPreference(ForgotPasswordActivity.this, Constants.accesstoken,
                                        result.getString(Constants.accesstoken));
                                CommonFunctions.changeActivity(ForgotPasswordActivity.this, "ForgotpwdVerificationCode");
                            } else {
                                // Any other result is shown to the user exactly as the server sent
                                // it.
                                CommonFunctions.ToastMessage(ForgotPasswordActivity.this, result.getString(Constants.result));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void OnFail(String error) {
                        // Any request failure gives only the generic message; the fields keep
                        // their text, so the user can tap send again.
                        Toast.makeText(ForgotPasswordActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from the back arrow as well as the system back key, so both exits end with the
     * shared transition animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(this);
    }
}
