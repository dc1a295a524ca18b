/*
 * Holds a template name and the template text deployed under it.
 */
package com.gf.reports.model.dto;

public record ReportMetadata(String name, String template) {
}
