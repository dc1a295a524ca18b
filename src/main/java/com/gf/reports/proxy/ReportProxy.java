/*
 * Feign client for the reports service under /report, which Spring implements at runtime; one call
 * starts a report from a request and locale and returns its reference, and two calls fetch content
 * by id.
 */
package com.gf.reports.proxy;

import com.gf.reports.model.dto.ReportReference;
import com.gf.reports.model.dto.ReportRequest;

import java.util.Locale;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "${inttegrio.microservices.reports}", path = "/report", contextId = "report")
public interface ReportProxy {

    /**
     * Sends the locale as query parameter "locale".
     */
    @PostMapping("/new")
    ReportReference newReport(@RequestBody ReportRequest request, @RequestParam("locale") Locale locale);

    /**
     * This and download take the same id query parameter but differ in HTTP method and path; both
     * return the body unparsed as a Resource inside a ResponseEntity, so callers also see status
     * and headers.
     */
    @GetMapping("/get")
    ResponseEntity<Resource> restGet(@RequestParam("id") String id);

    @PostMapping("/download")
    ResponseEntity<Resource> download(@RequestParam("id") String id);
}
