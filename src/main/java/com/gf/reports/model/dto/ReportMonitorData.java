/*
 * Identifier and name pair listed for each generated report when monitoring.
 */
package com.gf.reports.model.dto;

public record ReportMonitorData(String id, String name) {
}
