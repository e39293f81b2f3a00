/*
 * An activity class that adds nothing to AppCompatActivity.
 */
package com.developer.pasevascheduler.base;

import androidx.appcompat.app.AppCompatActivity;

public class TimeOutActivity extends AppCompatActivity {
}
