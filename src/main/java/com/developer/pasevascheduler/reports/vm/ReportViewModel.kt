/*
 * An empty view model that the reports layout binds to as its reportVM variable.
 */
package com.developer.pasevascheduler.reports.vm

import androidx.lifecycle.ViewModel

class ReportViewModel : ViewModel() {
}
