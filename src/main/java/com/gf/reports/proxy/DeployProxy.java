package com.gf.reports.proxy;

import com.gf.reports.model.dto.ReportDeployData;
import com.gf.reports.model.dto.ReportDeployRequest;
import com.gf.reports.model.dto.ReportMetadata;
import com.gf.util.model.dto.inquiry.ListRequest;
import com.gf.util.model.dto.inquiry.PageData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is resolved from the inttegrio.microservices.reports property; all three
 * proxies share it and differ by path, so every call here goes to /deploy/....
 */
@FeignClient(name = "${inttegrio.microservices.reports}", path = "/deploy", contextId = "deploy")
public interface DeployProxy {

    @PostMapping("/deploy")
    boolean deploy(@RequestBody ReportDeployRequest request);


    @PostMapping("/list")
    PageData<ReportDeployData> list(@RequestBody ListRequest request);

    /**
     * Sends the name as query parameter "name"; the Java parameter name is ignored.
     */
    @GetMapping("/metadata")
    ReportMetadata getMetadata(@RequestParam("name") String name);
}
