/*
 * Feign client for the reports service under /monitor, which Spring implements at runtime; a paged
 * list request returns monitor entries, and the report reference lookup and the removal each take
 * an id.
 */
package com.gf.reports.proxy;

import com.gf.reports.model.dto.ReportMonitorData;
import com.gf.reports.model.dto.ReportReference;
import com.gf.util.model.dto.inquiry.ListRequest;
import com.gf.util.model.dto.inquiry.PageData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "${inttegrio.microservices.reports}", path = "/monitor", contextId = "monitor")
public interface MonitorProxy {

    @PostMapping("/list")
    PageData<ReportMonitorData> list(@RequestBody ListRequest request);

    @GetMapping("/info")
    ReportReference info(@RequestParam("id") String id);

    /**
     * Sends the id as a query parameter on an HTTP DELETE and returns the response body read as a
     * boolean.
     */
    @DeleteMapping("/remove")
    boolean remove(@RequestParam("id") String id);
}
