/*
 * Identifier and template name of a generated report, returned on creation and lookup.
 */
package com.gf.reports.model.dto;

public record ReportReference(String id, String name) {
}
