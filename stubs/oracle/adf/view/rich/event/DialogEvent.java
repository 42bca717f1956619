/*
 * Stand-in for ADF Faces' DialogEvent, which no registry serves: the event a dialog sends to
 * its listener.
 */
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class DialogEvent extends FacesEvent
{
    public DialogEvent(UIComponent source) {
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
