/*
 * Names a template and maps its placeholder names to the values to fill in.
 */
package com.gf.reports.model.dto;

import java.util.Map;

public record ReportRequest(String name, Map<String, String> parameters) {
}
