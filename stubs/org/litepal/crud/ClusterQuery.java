// Stand-in for LitePal's org.litepal.crud.ClusterQuery: the query that DataSupport.where(...) returns.
// conditions[0] is an SQL where clause, the rest are the values for its '?' placeholders.
package org.litepal.crud;

import org.litepal.crud.async.FindExecutor;

import java.util.List;
import java.util.concurrent.Callable;

public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, null);
    }

    /** The first matching row (lowest id), or null when none matches. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = DataSupport.query(modelClass, conditions, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> FindExecutor findFirstAsync(final Class<T> modelClass) {
        return new FindExecutor(new Callable<T>() {
            @Override
            public T call() {
                return findFirst(modelClass);
            }
        });
    }
}
