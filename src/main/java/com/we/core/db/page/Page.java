/*
 * Paging holder: 1-based page, size defaulting to 10, and fetched rows.
 */
package com.we.core.db.page;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Page<T> implements Serializable {
    private int currentPage = 1;
    private int pageSize = 10;
    private List<T> list;
}
