// In-memory stand-in for the reports service.
package com.gf.reports;

import com.gf.reports.model.dto.*;
import com.gf.util.model.dto.inquiry.ListRequest;
import com.gf.util.model.dto.inquiry.PageData;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.*;

@SpringBootApplication
@RestController
public class ReportsService {

    private final Map<String, String> templates = new ConcurrentHashMap<>();
    private final Map<String, ReportReference> reports = new ConcurrentHashMap<>();
    private final Map<String, String> texts = new ConcurrentHashMap<>();

    @PostMapping("/deploy/deploy")
    boolean deploy(@RequestBody ReportDeployRequest request) {
        return templates.put(request.name(), request.template()) == null;
    }

    @PostMapping("/deploy/list")
    PageData<ReportDeployData> deployed(@RequestBody ListRequest request) {
        return page(templates.keySet().stream().map(ReportDeployData::new).toList(), request);
    }

    @GetMapping("/deploy/metadata")
    ReportMetadata metadata(@RequestParam String name) {
        return new ReportMetadata(name, templates.get(name));
    }

    @PostMapping("/report/new")
    ReportReference newReport(@RequestBody ReportRequest request) {
        String text = templates.get(request.name());
        for (var parameter : request.parameters().entrySet()) {
            text = text.replace("${" + parameter.getKey() + "}", parameter.getValue());
        }
        var reference = new ReportReference(UUID.randomUUID().toString(), request.name());
        texts.put(reference.id(), text);
        reports.put(reference.id(), reference);
        return reference;
    }

    @RequestMapping({"/report/get", "/report/download"})
    byte[] text(@RequestParam String id) {
        return texts.get(id).getBytes();
    }

    @PostMapping("/monitor/list")
    PageData<ReportMonitorData> monitored(@RequestBody ListRequest request) {
        return page(reports.values().stream().map(r -> new ReportMonitorData(r.id(), r.name())).toList(), request);
    }

    @GetMapping("/monitor/info")
    ReportReference info(@RequestParam String id) {
        return reports.get(id);
    }

    @DeleteMapping("/monitor/remove")
    boolean remove(@RequestParam String id) {
        texts.remove(id);
        return reports.remove(id) != null;
    }

    private static <T> PageData<T> page(List<T> items, ListRequest request) {
        return new PageData<>(items.stream().skip((long) request.page() * request.size()).limit(request.size()).toList(), items.size());
    }
}
