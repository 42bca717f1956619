/*
 * Stand-in for ADF Business Components' ViewObject, which no registry serves: the rows of a
 * query and the current row among them.
 */
package oracle.jbo;

public interface ViewObject
{
    Row first();

    Row previous();

    Row next();

    Row last();

    Row getCurrentRow();

    int getCurrentRowIndex();

    int getRowCount();

    Row createRow();

    void insertRow(Row row);

    void executeQuery();

    ApplicationModule getApplicationModule();
}
