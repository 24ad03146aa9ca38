package com.solrivia.nx.core.domain.http;

import java.util.List;

/**
 * One page of a paged list ({records, total, size, current, pages}); callers read the records.
 */
public class IrfPage<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
