/*
 * Shows the finance screen. Its payment details section becomes visible when the
 * get-payment-details button is pressed, and the back icon leaves the screen. onCreate sets the
 * layout and hides the action bar, then has ButterKnife fill the annotated fields before any of
 * them is used.
 */
package com.developer.pasevascheduler.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.R;

public class FinanceActivity extends AppCompatActivity {
        @BindView(R.id.rl_toolbar)
        RelativeLayout rl_toolbar;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.back_iv)
        ImageView back_iv;
        @BindView(R.id.getpaymentdetails)
        Button getpaymentdetails;
        @BindView(R.id.paymentdetails)
        LinearLayout paymentdetails;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_finance);
            getSupportActionBar().hide();
            // ButterKnife resolves the fields from the view tree, so this call must come after
            // setContentView and before title_tv or getpaymentdetails is touched. Otherwise those
            // fields would still be null.
            ButterKnife.bind(this);

            title_tv.setText("Finance");

            getpaymentdetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reveals the section. Nothing shown here hides it again, so repeated
                    // clicks leave it visible.
                    paymentdetails.setVisibility(View.VISIBLE);


                }
            });
        }

        @OnClick(R.id.back_iv)
        public void gotohome(){
            onBackPressed();
        }
    }
