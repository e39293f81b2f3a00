/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): query of a list request:
 * rules (all must match), sort, limit and skip, evaluated by the in-memory backend (QbStore).
 * Rule fields as the app writes them: "data[class_name]", "data[ChatCategory]" with "eq", and
 * "data[OfficeID][in]" with a comma-separated id list (the trailing [in] is the operator).
 * A later rule on the same field and operator replaces the earlier one.
 */
package com.quickblox.core.request;

import com.quickblox.stub.QbStore;

import java.util.ArrayList;
import java.util.List;

public class QBRequestGetBuilder {
    private final List<QbStore.Rule> rules = new ArrayList<>();
    private String sortField;
    private boolean sortDescending;
    private int limit;
    private int skip;

    public QBRequestGetBuilder() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void sortDesc(String field) {
        sortField = field;
        sortDescending = true;
    }

    public void addRule(String field, String op, Object value) {
        for (int i = 0; i < rules.size(); i++) {
            if (rules.get(i).field.equals(field) && rules.get(i).op.equals(op)) {
                rules.remove(i);
                break;
            }
        }
        rules.add(new QbStore.Rule(field, op, value));
    }

    /** Stand-in internal: the query as the in-memory backend reads it. */
    public QbStore.Query toStoreQuery() {
        QbStore.Query query = new QbStore.Query();
        query.rules.addAll(rules);
        query.sortField = sortField;
        query.sortDescending = sortDescending;
        query.limit = limit;
        query.skip = skip;
        return query;
    }
}
