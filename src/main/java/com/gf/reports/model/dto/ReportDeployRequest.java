/*
 * Pairs a template name with the template text to deploy under it.
 */
package com.gf.reports.model.dto;

public record ReportDeployRequest(String name, String template) {
}
