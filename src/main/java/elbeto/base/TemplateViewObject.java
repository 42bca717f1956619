package elbeto.base;

import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Base view object of the project's pages. Its rows carry a transient "currentRowDMLStatus":
 * 1 for a row as saved, 2 for a row being edited.
 */
public class TemplateViewObject extends ViewObjectImpl 
{
    /**
     * A rollback leaves every row as saved, so each row gets the saved status back.
     */
    public void returnSavedStatus()
    {
        // Only rows of the current range are reset, each to a Byte of 1.
        for (Row row : getAllRowsInRange())
            row.setAttribute("currentRowDMLStatus", new Byte((byte) 1));
    }
}
