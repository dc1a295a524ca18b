/*
 * Page index and page size requested from a paged listing.
 */
package com.gf.util.model.dto.inquiry;

public record ListRequest(int page, int size) {
}
