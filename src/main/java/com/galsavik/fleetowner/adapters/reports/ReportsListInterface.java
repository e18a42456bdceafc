/*
 * Receives the Report of a row the user tapped.
 */
package com.galsavik.fleetowner.adapters.reports;

import com.galsavik.fleetowner.models.reports.Report;

public interface ReportsListInterface {
    void onReportItemClicked(Report report);
}
