/*
 * Stand-in for ADF Faces' search binding, which no registry serves: what the page's bindings
 * hold for a query panel. A query re-runs the query of its iterator.
 */
package oracle.adfinternal.view.faces.model.binding;

import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;

public class FacesCtrlSearchBinding
{
    private final DCIteratorBinding iterator;
    private QueryModel queryModel;
    private QueryDescriptor quickQueryDescriptor;

    public FacesCtrlSearchBinding(DCIteratorBinding iterator, QueryModel queryModel, QueryDescriptor quickQueryDescriptor) {
        this.iterator = iterator;
        this.queryModel = queryModel;
        this.quickQueryDescriptor = quickQueryDescriptor;
    }

    public void processQuery(QueryEvent queryEvent) {
        // Ignores the event's criteria and only re-executes; ADF applies them first.
        iterator.getViewObject().executeQuery();
    }

    public QueryModel getQueryModel() {
        return queryModel;
    }

    public void setQueryModel(QueryModel queryModel) {
        this.queryModel = queryModel;
    }

    public QueryDescriptor getQuickQueryDescriptor() {
        return quickQueryDescriptor;
    }

    public void setQuickQueryDescriptor(QueryDescriptor quickQueryDescriptor) {
        this.quickQueryDescriptor = quickQueryDescriptor;
    }
}
