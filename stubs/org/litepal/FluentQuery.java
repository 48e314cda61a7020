// Stand-in for LitePal (org.litepal), not served here: the chained query of LitePal.where / LitePal.order.
package org.litepal;

import java.util.List;

import org.litepal.crud.LitePalStore;

/**
 * A query built by chaining: {@code LitePal.where("a = ? and b = ?", x, y).order("c desc").find(T.class)}.
 * Each call returns this query.
 */
public class FluentQuery {

    String[] conditions;
    String orderBy;
    String[] columns;
    String limit;
    String offset;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    /** Every matching row, in the given order (by id when none was given). */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.get().find(modelClass, columns, conditions, orderBy, limit, offset);
    }

    /** The first matching row in the given order, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePalStore.get().find(modelClass, columns, conditions, orderBy, "1", offset);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The last matching row in the given order, or null. */
    public <T> T findLast(Class<T> modelClass) {
        List<T> rows = find(modelClass);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return LitePalStore.get().count(modelClass, conditions);
    }
}
