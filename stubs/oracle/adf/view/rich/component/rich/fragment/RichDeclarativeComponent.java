/*
 * Stand-in for ADF Faces' RichDeclarativeComponent, which no registry serves: a Trinidad
 * component, so that getAttributes() reads and writes the FacesBean that the tag fills.
 */
package oracle.adf.view.rich.component.rich.fragment;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichDeclarativeComponent extends UIXComponentBase
{
    public RichDeclarativeComponent() {
    }

    public RichDeclarativeComponent(String rendererType) {
        super(rendererType);
    }

    @Override
    public String getFamily() {
        return "oracle.adf.DeclarativeComponent";
    }
}
