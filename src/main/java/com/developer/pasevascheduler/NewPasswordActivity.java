/*
 * Lets the user enter and confirm a new password and sends it to the reset-password service. Views
 * are bound in onCreate. The save button checks, in order, that the new password is not empty,
 * that it has at least six characters after trimming, and that the retyped value matches; it shows
 * only the first failing message. A valid entry is posted under the careGiver key. A success
 * result shows a confirmation and opens the login screen, any other result shows a password error,
 * and a request failure shows a server error.
 */
package com.developer.pasevascheduler;

import android.os.Bundle;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.base.TimeOutActivity;

import org.json.JSONObject;

public class NewPasswordActivity extends TimeOutActivity {

    @BindView(R.id.et_newpassword)
    AutoCompleteTextView et_newpassword;
    @BindView(R.id.et_retypepassword)
    EditText et_retypepassword;
    @BindView(R.id.btn_save)
    Button btn_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        initcomnets();
    }

    private void initcomnets() {

        // Any exception during setup is only printed, leaving the screen open without bound views
        // if binding did not complete.
        try{
            getSupportActionBar().hide();
            ButterKnife.bind(this);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the shared activity animation for the back transition after finishing.
        CommonFunctions.showActivityAnimation(NewPasswordActivity.this);

    }

    @OnClick(R.id.btn_save)
    public void setBtn_save() {
        try{

            if(et_newpassword.getText().toString().trim().length() == 0){
                Toast.makeText(NewPasswordActivity.this,R.string.error_forgotpassword3,Toast.LENGTH_SHORT).show();
                et_newpassword.requestFocus();
            }
            else if(et_newpassword.getText().toString().trim().length() < 6){
                Toast.makeText(NewPasswordActivity.this,R.string.error_forgotpassword4,Toast.LENGTH_SHORT).show();
                et_newpassword.requestFocus();
            }
            else if(!et_retypepassword.getText().toString().trim().equals(et_newpassword.getText().toString().trim())){
                Toast.makeText(NewPasswordActivity.this,R.string.error_forgotpassword5,Toast.LENGTH_SHORT).show();
                et_retypepassword.requestFocus();
            }


            else{
                JSONObject jo_user = new JSONObject();
                JSONObject jo_post = new JSONObject();
                jo_user.put(Constants.password,et_newpassword.getText().toString().trim());
                jo_user.put(Constants.password,et_retypepassword.getText().toString().trim());
                jo_post.put(Constants.careGiver,jo_user);

                String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.ResetPassword;

                new WebService(SERVICE_URL,jo_post,NewPasswordActivity.this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // The result key is read at the top level of the reply, not inside a
                            // status object as on the login screen; a missing key throws and the
                            // catch only prints it.
                            if(result.getString(Constants.result).equalsIgnoreCase(Constants.success)){
                                CommonFunctions.ToastMessage(NewPasswordActivity.this,getString(R.string.message_forgotpassword));
                                CommonFunctions.changeActivity(NewPasswordActivity.this, "LoginActivity");
                                Log.e("12:NewPasswordActivity ",this+"LoginActivity+btnSave");
                            }
                            else{
                                CommonFunctions.ToastMessage(NewPasswordActivity.this,getResources().getString(R.string.passworderror));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void OnFail(String error) {
                        // A request failure leaves the user on this screen with both entries still
                        // in place.
                        Toast.makeText(NewPasswordActivity.this,R.string.server_error,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
