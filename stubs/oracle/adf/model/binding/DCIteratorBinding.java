/*
 * Stand-in for ADF Model's DCIteratorBinding, which no registry serves: the page's binding to a
 * view object's rows.
 */
package oracle.adf.model.binding;

import oracle.jbo.ViewObject;

public class DCIteratorBinding
{
    private final ViewObject viewObject;

    public DCIteratorBinding(ViewObject viewObject) {
        this.viewObject = viewObject;
    }

    public ViewObject getViewObject() {
        return viewObject;
    }
}
