/*
 * Holds a single template name, as listed among deployed templates.
 */
package com.gf.reports.model.dto;

public record ReportDeployData(String name) {
}
