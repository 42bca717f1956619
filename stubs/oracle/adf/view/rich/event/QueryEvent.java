/*
 * Stand-in for ADF Faces' QueryEvent, which no registry serves: the event a query panel sends
 * when the user searches.
 */
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class QueryEvent extends FacesEvent
{
    public QueryEvent(UIComponent source) {
        super(source);
    }

    @Override
    public boolean isAppropriateListener(FacesListener listener) {
        // Accepts no listener, unlike ADF's.
        return false;
    }

    @Override
    public void processListener(FacesListener listener) {
    }
}
