/*
 * Exercises the deploy, report and monitor Feign proxies against the reports application started
 * on its configured port. One test deploys a template twice and then checks paging and metadata.
 * The other deploys a template, fills it in, reads the text through two endpoints, and then looks
 * up, lists and removes the report.
 */
package com.gf.reports.proxy;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.boot.test.context.SpringBootTest.WebEnvironment.DEFINED_PORT;

import com.gf.reports.model.dto.*;
import com.gf.util.model.dto.inquiry.ListRequest;

import java.util.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootTest(webEnvironment = DEFINED_PORT)
@EnableFeignClients
class ReportProxiesTest {

    @Autowired
    DeployProxy deployProxy;
    @Autowired
    ReportProxy reportProxy;
    @Autowired
    MonitorProxy monitorProxy;

    @Test
    void deploysListsAndDescribesTemplates() {
        assertTrue(deployProxy.deploy(new ReportDeployRequest("greeting", "Hi")));
        // Deploying an existing name is expected to return false yet still replace the template,
        // as the metadata check below shows.
        assertFalse(deployProxy.deploy(new ReportDeployRequest("greeting", "Hello ${who}")));
        var page = deployProxy.list(new ListRequest(0, 1));
        assertEquals(1, page.items().size());
        // Using the reported total as the page size makes one page hold every deployed name.
        assertTrue(deployProxy.list(new ListRequest(0, (int) page.total())).items().contains(new ReportDeployData("greeting")));
        assertEquals(new ReportMetadata("greeting", "Hello ${who}"), deployProxy.getMetadata("greeting"));
    }

    @Test
    void makesReadsFindsAndRemovesReports() throws Exception {
        deployProxy.deploy(new ReportDeployRequest("letter", "Dear ${who}"));
        var reference = reportProxy.newReport(new ReportRequest("letter", Map.of("who", "Ann")), Locale.UK);
        // "Ann" replaces ${who}, so "Dear ${who}" must come back as exactly "Dear Ann".
        assertArrayEquals("Dear Ann".getBytes(), reportProxy.restGet(reference.id()).getBody().getContentAsByteArray());
        assertArrayEquals("Dear Ann".getBytes(), reportProxy.download(reference.id()).getBody().getContentAsByteArray());
        assertEquals(reference, monitorProxy.info(reference.id()));
        assertTrue(monitorProxy.list(new ListRequest(0, 100)).items().contains(new ReportMonitorData(reference.id(), "letter")));
        assertTrue(monitorProxy.remove(reference.id()));
        // After removal, info is expected to give null rather than fail.
        assertNull(monitorProxy.info(reference.id()));
    }
}
