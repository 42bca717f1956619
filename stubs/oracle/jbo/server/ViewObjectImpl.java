/*
 * Stand-in for ADF Business Components' ViewObjectImpl, which no registry serves: the rows live
 * in memory. Attributes added with addAttribute are the columns, the first one the key, and only
 * they are saved by a commit and brought back by a rollback; any other attribute of a row is
 * transient. The query is run over the rows held here.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class ViewObjectImpl implements ViewObject
{
    private final List<String> columns = new ArrayList<String>();
    private List<ViewRow> rows = new ArrayList<ViewRow>();
    private List<ViewRow> savedRows = new ArrayList<ViewRow>();
    private int current = -1;
    ApplicationModuleImpl applicationModule;

    public void addAttribute(String name) {
        columns.add(name);
    }

    public Row first() {
        current = rows.isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    public Row previous() {
        if (current <= 0)
            return null;
        current--;
        return getCurrentRow();
    }

    public Row next() {
        if (current >= rows.size() - 1)
            return null;
        current++;
        return getCurrentRow();
    }

    public Row last() {
        current = rows.size() - 1;
        return getCurrentRow();
    }

    public Row getCurrentRow() {
        return current < 0 ? null : rows.get(current);
    }

    public int getCurrentRowIndex() {
        return current;
    }

    public int getRowCount() {
        return rows.size();
    }

    public Row[] getAllRowsInRange() {
        return rows.toArray(new Row[rows.size()]);
    }

    public Row createRow() {
        return new ViewRow();
    }

    /** Inserts the row at the current position, and the row becomes the current one. */
    public void insertRow(Row row) {
        current = Math.max(current, 0);
        rows.add(current, (ViewRow)row);
    }

    /**
     * Runs no query, unlike ADF, which refetches rows from the database.
     */
    public void executeQuery() {
        first();
    }

    public ApplicationModule getApplicationModule() {
        return applicationModule;
    }

    boolean isDirty() {
        if (!rows.equals(savedRows))
            return true;
        for (ViewRow row : rows)
            for (String column : columns)
                if (!Objects.equals(row.values.get(column), row.saved.get(column)))
                    return true;
        return false;
    }

    /**
     * Checks only the key column, unlike ADF, which checks every mandatory attribute.
     */
    void validate() {
        for (ViewRow row : rows)
            if (row.values.get(columns.get(0)) == null)
                throw new JboException("Attribute " + columns.get(0) + " is required");
    }

    void save() {
        savedRows = new ArrayList<ViewRow>(rows);
        for (ViewRow row : rows)
            for (String column : columns)
                row.saved.put(column, row.values.get(column));
    }

    void restore() {
        rows = new ArrayList<ViewRow>(savedRows);
        for (ViewRow row : rows)
            for (String column : columns)
                row.values.put(column, row.saved.get(column));
        first();
    }

    private class ViewRow implements Row
    {
        final Map<String, Object> values = new HashMap<String, Object>();
        final Map<String, Object> saved = new HashMap<String, Object>();

        public Object getAttribute(String name) {
            return values.get(name);
        }

        public void setAttribute(String name, Object value) {
            values.put(name, value);
        }

        public void remove() {
            int index = rows.indexOf(this);
            rows.remove(index);
            if (index < current || current >= rows.size())
                current--;
        }
    }
}
