/*
 * Displays the reports screen by inflating its layout with data binding and passing an
 * activity-scoped ReportViewModel to the layout's reportVM variable.
 */
package com.developer.pasevascheduler.reports

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.developer.pasevascheduler.R
import com.developer.pasevascheduler.databinding.ActivityReportsBinding
import com.developer.pasevascheduler.reports.vm.ReportViewModel

class Reports : AppCompatActivity() {

    var binding: ActivityReportsBinding? = null
    var viewModel: ReportViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reports)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports)
        // Scoped to this activity, so the same instance is returned after configuration changes
        // such as rotation.
        viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        binding!!.apply {
            reportVM = viewModel
        }

    }
}
